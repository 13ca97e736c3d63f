/*
 * Pages through external vehicles from the invoice repository, 10 per page. Each page is added to
 * allVehicles, and a copy of the whole list is published to vehicleList. refreshVehicleList starts
 * again at page 1. loadMoreVehicles adds the next page unless a load-more is already running or
 * the last page came back short. The loading flags are cleared once the request returns, and an
 * error leaves the list and page unchanged.
 */
package com.lanvavik.tmsdriverside.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.model.ExternalVehicle
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.InvoiceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VehicleManagementViewModel @Inject constructor(
    private val invoiceRepository: InvoiceRepository
) : BaseViewModel() {

    val vehicleList = MutableLiveData<List<ExternalVehicle>>()
    val isLoading = MutableLiveData<Boolean>()
    val isLoadingMore = MutableLiveData<Boolean>()
    /**
     * Starts true so the first load-more is allowed before any page is known.
     */
    val hasMore = MutableLiveData<Boolean>(true)

    private var currentPage = 1L
    private val pageSize = 10L
    private val allVehicles = mutableListOf<ExternalVehicle>()

    fun refreshVehicleList() {
        currentPage = 1L
        allVehicles.clear()
        hasMore.value = true
        fetchVehicleListInternal(isRefresh = true)
    }

    fun loadMoreVehicles() {
        if (isLoadingMore.value == true || hasMore.value == false) return
        fetchVehicleListInternal(isRefresh = false)
    }

    private fun fetchVehicleListInternal(isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) {
                isLoading.value = true
            } else {
                isLoadingMore.value = true
            }

            val result = invoiceRepository.getExternalVehicleList(currentPage, pageSize)

            isLoading.value = false
            isLoadingMore.value = false

            when (result) {
                is NetResult.Success -> {
                    val newList = result.data ?: emptyList()
                    if (isRefresh) {
                        // Cleared again here because a load-more may have added items while the
                        // refresh request was pending.
                        allVehicles.clear()
                    }
                    allVehicles.addAll(newList)
                    // Publishes a copy, so later addAll calls do not change the list the adapter
                    // holds.
                    vehicleList.value = allVehicles.toList()
                    // A full page of 10 keeps hasMore true, while 7 sets it false. If the last
                    // page is exactly full, one more request is made, which returns empty.
                    hasMore.value = newList.size >= pageSize
                    if (newList.isNotEmpty()) {
                        // The page advances only when items arrived, so an empty reply asks for
                        // the same page next time.
                        currentPage++
                    }
                }

                is NetResult.Error -> {
                }
            }
        }
    }

    fun fetchVehicleList() {
        refreshVehicleList()
    }
}

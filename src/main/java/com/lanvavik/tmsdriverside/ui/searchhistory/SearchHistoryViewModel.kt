/*
 * Holds the search history for display, reading and changing it through SearchHistoryRepository
 * inside viewModelScope coroutines. Each add, remove or clear waits for its repository call and
 * then calls getHistory. getHistory reverses the repository's list and posts at most five entries
 * to vehicleHistoryLiveData. Construction also triggers one load.
 */
package com.lanvavik.tmsdriverside.ui.searchhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.repository.SearchHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchHistoryViewModel @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository
) : ViewModel() {

    val vehicleHistoryLiveData: MutableLiveData<List<String>> by lazy {
        MutableLiveData()
    }

    init {
        getHistory()
    }

    fun addHistroy(searchHistoryItem: String) {
        viewModelScope.launch {
            searchHistoryRepository.addHistroy(searchHistoryItem)
            getHistory()
        }
    }

    fun addHistroys(searchHistoryItem: List<String>) {
        viewModelScope.launch {
            searchHistoryRepository.addHistroys(searchHistoryItem.toMutableList())
            getHistory()
        }
    }

    /**
     * A null item skips the repository call but still refreshes the posted list.
     */
    fun removeHistory(searchHistoryItem: String?) {
        viewModelScope.launch {
            searchHistoryItem?.let {
                searchHistoryRepository.removeHistory(it)
            }

            getHistory()
        }
    }

    /**
     * For eight stored items a to h, reversal gives h to a, so only h, g, f, e, d are posted;
     * postValue lets the value be set from a background thread.
     */
    fun getHistory() {
        viewModelScope.launch {
            val history = searchHistoryRepository.getHistory()
            history.reverse()
            if (history.size > 5) {
                vehicleHistoryLiveData.postValue(history.subList(0, 5))
            } else {
                vehicleHistoryLiveData.postValue(history)
            }
        }
    }

    fun clearHistory() {
        viewModelScope.launch {
            searchHistoryRepository.clearHistory()
            getHistory()
        }

    }
}

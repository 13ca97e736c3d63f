/*
 * Holds the home screen's task counts and banner list as LiveData for a view to observe. One
 * coroutine refills them when the ViewModel is created and again on each refresh. A load sets the
 * first three counts to fixed values. Then, only for a driver the repository does not report as
 * internal, it suspends on the waybill index request and copies its four counts into the
 * delivery-note fields. The banner list is written last, after that request returns.
 */
package com.lanvavik.tmsdriverside.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.InvoiceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 首页ViewModel
 * 支持外部车辆和内部车辆差异化的数据展示
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val invoiceRepository: InvoiceRepository
) : ViewModel() {

    /**
     * 待完成数量
     */
    private val _pendingCount = MutableLiveData(0)
    val pendingCount: LiveData<Int> = _pendingCount

    /**
     * 执行中数量
     */
    private val _executingCount = MutableLiveData(0)
    val executingCount: LiveData<Int> = _executingCount

    /**
     * 已完成数量
     */
    private val _completedCount = MutableLiveData(0)
    val completedCount: LiveData<Int> = _completedCount

    /**
     * 待承接订单数 - 外部车辆专用
     */
    private val _pendingOrderCount = MutableLiveData(0)
    val pendingOrderCount: LiveData<Int> = _pendingOrderCount

    /**
     * 待装货数量 - 外部车辆专用（送货单）
     */
    private val _pendingLoadingCount = MutableLiveData(0)
    val pendingLoadingCount: LiveData<Int> = _pendingLoadingCount

    /**
     * 在途数量 - 外部车辆专用（送货单）
     */
    private val _inTransitCount = MutableLiveData(0)
    val inTransitCount: LiveData<Int> = _inTransitCount

    /**
     * 完成数量 - 外部车辆专用（送货单）
     */
    private val _invoiceCompletedCount = MutableLiveData(0)
    val invoiceCompletedCount: LiveData<Int> = _invoiceCompletedCount

    /**
     * 轮播图列表
     */
    private val _bannerList = MutableLiveData<List<BannerItem>>()
    val bannerList: LiveData<List<BannerItem>> = _bannerList

    /**
     * Runs when Hilt creates the ViewModel, so the first load needs no call from the view; later
     * loads come through refreshData.
     */
    init {
        loadData()
    }

    /**
     * 加载数据
     * 根据车辆类型加载不同的数据
     */
    fun loadData() {
        // LiveData.value may only be set on the main thread; viewModelScope runs on the main
        // dispatcher, so direct assignment is used instead of postValue.
        viewModelScope.launch {
            // 以下为模拟数据
            _pendingCount.value = 10
            _executingCount.value = 2
            _completedCount.value = 9

            // 外部车辆额外数据：从送货单信息页面接口获取
            if (!invoiceRepository.isInternalDriver()) {
                when (val result = invoiceRepository.getInvoiceWaybillIndex()) {
                    is NetResult.Success -> {
                        // A success can carry null data; then, as with any non-success result, the
                        // four fields keep their last values, which are 0 until a load succeeds.
                        result.data?.let { index ->
                            _pendingOrderCount.value = index.waitingAcceptCount
                            _pendingLoadingCount.value = index.waitingLoadCount
                            _inTransitCount.value = index.shippingCount
                            _invoiceCompletedCount.value = index.completedCount
                        }
                    }
                    else -> { /* 接口失败时使用默认值 */ }
                }
            }

            // 模拟轮播图数据
            val banners = listOf(
                BannerItem(1, "", "恒远DT1")
            )
            _bannerList.value = banners
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        loadData()
    }
}

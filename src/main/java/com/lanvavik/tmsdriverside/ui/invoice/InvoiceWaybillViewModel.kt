/*
 * Backs the driver's waybill screens. It loads four lists of waybills by status from
 * InvoiceRepository, turns each record into a display item, and publishes each list as LiveData
 * for the tabs. An action starts with setSelectedItem, which fixes the target waybill and resets
 * the pending photos, both time pickers and the uploaded photo URLs. Accept, reject, loading and
 * delivery all read that shared selection. Results go out as one-shot UiEvents: on success a
 * toast, a back navigation and a fresh loadData; on error the server message or a fixed fallback
 * text.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.extension.formatDisplay
import com.lanvavik.tmsdriverside.model.InvoiceWaybill
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.InvoiceRepository
import com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem
import com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillStatus
import com.luck.picture.lib.entity.LocalMedia
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Built by injection. Construction already starts the first loadData from init, so the lists begin
 * filling without any call from the screen. isLoading, isRefreshing, address and both photo lists
 * are exposed as mutable objects rather than read-only views.
 */
class InvoiceWaybillViewModel @Inject constructor(
    internal val invoiceRepository: InvoiceRepository
) : ViewModel() {

    // ========== Tab 索引 ==========
    /** 当前 Tab 索引 */
    var currentTabIndex = 0

    /** 待确认的 Tab 索引 */
    var pendingTabIndex: Int? = null

    // ========== 加载/刷新状态 ==========
    /** 加载状态 */
    val isLoading = MutableLiveData<Boolean>()

    /** 下拉刷新状态 */
    val isRefreshing = MutableLiveData<Boolean>(false)

    // ========== 四个状态列表 ==========
    /** 待接单列表 */
    private val _pendingOrderList = MutableLiveData<List<InvoiceWaybillItem>>()
    /**
     * Each of the four lists is replaced only on a successful response for its status, so a failed
     * request keeps the list already shown.
     */
    val pendingOrderList: LiveData<List<InvoiceWaybillItem>> = _pendingOrderList

    /** 待发车列表 */
    private val _pendingLoadingList = MutableLiveData<List<InvoiceWaybillItem>>()
    val pendingLoadingList: LiveData<List<InvoiceWaybillItem>> = _pendingLoadingList

    /** 运输中列表 */
    private val _inTransitList = MutableLiveData<List<InvoiceWaybillItem>>()
    val inTransitList: LiveData<List<InvoiceWaybillItem>> = _inTransitList

    /** 已完成列表 */
    private val _completedList = MutableLiveData<List<InvoiceWaybillItem>>()
    val completedList: LiveData<List<InvoiceWaybillItem>> = _completedList

    // ========== 操作相关状态 ==========
    /** 当前选中的运单（接单/拒单/装车/确认送达等操作的目标运单） */
    private val _selectedItem = MutableLiveData<InvoiceWaybillItem>()
    /**
     * Shared target of every action and of both saved-photo loaders. All of them return early
     * without doing anything while it is still unset.
     */
    val selectedItem: LiveData<InvoiceWaybillItem> = _selectedItem

    /** 定位地址 */
    val address = MutableLiveData<String>()

    /** 待上传的装车照片列表 */
    val loadingPhotoList = mutableListOf<LocalMedia>()

    /** 待上传的卸车照片列表 */
    val unloadingPhotoList = mutableListOf<LocalMedia>()

    /** 发车时间 */
    private val _loadingTime = MutableLiveData<Calendar>(Calendar.getInstance())
    /**
     * Holds the moment the view model was created until setSelectedItem resets it to the current
     * time. startLoading rejects it when it lies in the future, and confirmDelivery rejects an
     * unloading time earlier than it.
     */
    val loadingTime: LiveData<Calendar> = _loadingTime

    /** 卸车时间 */
    private val _unloadingTime = MutableLiveData<Calendar>(Calendar.getInstance())
    /**
     * Follows the same reset rule as loadingTime. confirmDelivery checks it against both the
     * current time and loadingTime.
     */
    val unloadingTime: LiveData<Calendar> = _unloadingTime

    /** UI 事件（一次性 Toast、导航等） */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    /**
     * Backed by a MutableSharedFlow with no replay and no buffer. An event emitted while nothing
     * collects is dropped, and emit waits for the active collectors to take it.
     */
    val uiEventFlow: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    /**
     * Properties declared below this block are initialised only after it runs, so loadData must
     * not touch them before its coroutine first suspends.
     */
    init {
        loadData()
    }

    // ========== 装车/卸车已上传照片 ==========
    /** 装车已上传照片 URL 列表（从 selectedItem.deliveryImageIds 加载） */
    private val _savedLoadingPhotoUrls = MutableLiveData<List<String>>()
    /**
     * Filled only by loadSavedLoadingPhotos and emptied by setSelectedItem, so it matches the
     * current selection once that loader has finished.
     */
    val savedLoadingPhotoUrls: LiveData<List<String>> = _savedLoadingPhotoUrls

    /** 卸车已上传照片 URL 列表（从 selectedItem.unloadImageIds 加载） */
    private val _savedUnloadingPhotoUrls = MutableLiveData<List<String>>()
    val savedUnloadingPhotoUrls: LiveData<List<String>> = _savedUnloadingPhotoUrls

    /** 加载已上传的装车照片 URL（根据 deliveryImageIds 批量获取文件 URL） */
    fun loadSavedLoadingPhotos() {
        // Reads the IDs of the selection at call time, so it must run after setSelectedItem.
        val item = _selectedItem.value ?: return
        val ids = item.deliveryImageIds
        // A null or empty ID string clears the URL list at once, with no network call.
        if (ids.isNullOrEmpty()) { _savedLoadingPhotoUrls.value = emptyList(); return }
        // The IDs form a comma-separated string, and any piece that is not a whole number is
        // skipped; "12, 34,x" gives [12, 34].
        val idList = ids.split(",").mapNotNull { it.trim().toLongOrNull() }
        if (idList.isEmpty()) { _savedLoadingPhotoUrls.value = emptyList(); return }
        viewModelScope.launch {
            // Any non-success result empties the list, and entries without a url are left out, so
            // the screen shows fewer photos instead of an error.
            when (val result = invoiceRepository.getFileUrls(idList)) {
                is NetResult.Success -> _savedLoadingPhotoUrls.value = result.data?.mapNotNull { it.url } ?: emptyList()
                else -> _savedLoadingPhotoUrls.value = emptyList()
            }
        }
    }

    /** 加载已上传的卸车照片 URL（根据 unloadImageIds 批量获取文件 URL） */
    fun loadSavedUnloadingPhotos() {
        // Follows the same steps as loadSavedLoadingPhotos, but reads unloadImageIds and fills the
        // unloading URL list.
        val item = _selectedItem.value ?: return
        val ids = item.unloadImageIds
        if (ids.isNullOrEmpty()) { _savedUnloadingPhotoUrls.value = emptyList(); return }
        val idList = ids.split(",").mapNotNull { it.trim().toLongOrNull() }
        if (idList.isEmpty()) { _savedUnloadingPhotoUrls.value = emptyList(); return }
        viewModelScope.launch {
            when (val result = invoiceRepository.getFileUrls(idList)) {
                is NetResult.Success -> _savedUnloadingPhotoUrls.value = result.data?.mapNotNull { it.url } ?: emptyList()
                else -> _savedUnloadingPhotoUrls.value = emptyList()
            }
        }
    }

    // ========== 运单操作 ==========
    /** 设置当前选中的运单：同步更新 selectedItem 并重置照片列表和时间 */
    fun setSelectedItem(item: InvoiceWaybillItem) { _selectedItem.value = item; loadingPhotoList.clear(); unloadingPhotoList.clear(); _loadingTime.value = Calendar.getInstance(); _unloadingTime.value = Calendar.getInstance(); _savedLoadingPhotoUrls.value = emptyList(); _savedUnloadingPhotoUrls.value = emptyList() }
    /** 设置发车时间 */
    fun setLoadingTime(calendar: Calendar) { _loadingTime.value = calendar }
    /** 设置卸车时间 */
    fun setUnloadingTime(calendar: Calendar) { _unloadingTime.value = calendar }
    /** 获取格式化的发车时间：返回 "yyyy-MM-dd HH:mm:ss" 格式字符串 */
    fun getFormattedLoadingTime(): String {
        // Falls back to the current time when the LiveData has no value. The shared dateTimeFormat
        // keeps seconds, and this string is what startLoading sends.
        val cal = _loadingTime.value ?: Calendar.getInstance()
        return dateTimeFormat.format(cal.time)
    }
    /** 获取格式化的卸车时间：返回 "yyyy-MM-dd HH:mm:ss" 格式字符串 */
    fun getFormattedUnloadingTime(): String {
        // Follows the same fallback as getFormattedLoadingTime. This string is the unload time
        // that confirmDelivery sends.
        val cal = _unloadingTime.value ?: Calendar.getInstance()
        return dateTimeFormat.format(cal.time)
    }
    /** 接单操作：成功后提示、返回上一页并刷新列表 */
    fun acceptOrder() {
        // Needs a selection whose id parses as a Long; otherwise the method returns silently, with
        // no toast.
        val item = _selectedItem.value ?: return
        val waybillId = item.id.toLongOrNull() ?: return
        viewModelScope.launch {
            // isLoading covers only the repository call. The toast, navigation and reload follow
            // after it is reset, and loadData switches it on again for the reload.
            isLoading.value = true
            val result = invoiceRepository.acceptOrder(waybillId)
            isLoading.value = false
            // A result that is neither Success nor Error produces no event at all.
            if (result is com.lanvavik.tmsdriverside.model.NetResult.Success) {
                _uiEvent.emit(UiEvent.ShowToast("接单成功"))
                _uiEvent.emit(UiEvent.NavigateBack)
                loadData()
            } else if (result is com.lanvavik.tmsdriverside.model.NetResult.Error) {
                _uiEvent.emit(UiEvent.ShowToast(result.exception.message ?: "接单失败"))
            }
        }
    }

    /** 拒单操作：成功后提示、返回上一页并刷新列表 */
    fun rejectOrder() {
        // Follows the same flow as acceptOrder, using the reject endpoint and the reject texts.
        val item = _selectedItem.value ?: return
        val waybillId = item.id.toLongOrNull() ?: return
        viewModelScope.launch {
            isLoading.value = true
            val result = invoiceRepository.rejectOrder(waybillId)
            isLoading.value = false
            if (result is com.lanvavik.tmsdriverside.model.NetResult.Success) {
                _uiEvent.emit(UiEvent.ShowToast("已拒单"))
                _uiEvent.emit(UiEvent.NavigateBack)
                loadData()
            } else if (result is com.lanvavik.tmsdriverside.model.NetResult.Error) {
                _uiEvent.emit(UiEvent.ShowToast(result.exception.message ?: "拒单失败"))
            }
        }
    }

    /** 装车操作：校验照片和发车时间后调用 API 提交装车信息 */
    fun startLoading(): Boolean {
        // Returns false on any failed check, and each failure shows its own toast except a missing
        // or non-numeric id, which is silent. true means only that the request was started, not
        // that it succeeded.
        val item = _selectedItem.value ?: return false
        val waybillId = item.id.toLongOrNull() ?: return false
        if (loadingPhotoList.isEmpty()) {
            // emit is a suspend call, so this synchronous check launches a coroutine only to send
            // the toast.
            viewModelScope.launch { _uiEvent.emit(UiEvent.ShowToast("请上传装车照片")) }
            return false
        }
        // 获取照片文件路径
        val photoPaths = loadingPhotoList.mapNotNull { it.compressPath?.takeIf { p -> p.isNotEmpty() } ?: it.availablePath }
        if (photoPaths.isEmpty()) {
            viewModelScope.launch { _uiEvent.emit(UiEvent.ShowToast("请上传装车照片")) }
            return false
        }
        // 校验发车时间不能晚于当前时间
        val nowCal = Calendar.getInstance()
        val loadingCal = _loadingTime.value ?: Calendar.getInstance()
        // Calendar.after passes a time exactly equal to now and rejects any time even slightly
        // ahead of it.
        if (loadingCal.after(nowCal)) {
            viewModelScope.launch { _uiEvent.emit(UiEvent.ShowToast("发车时间不能晚于当前时间")) }
            return false
        }
        // 提交装车信息到 API
        val deliveryTime = getFormattedLoadingTime()
        // The time string is formatted before the launch, so a later change to the picker does not
        // alter this request.
        viewModelScope.launch {
            isLoading.value = true
            // clientId is read again inside the coroutine from the selection current at that
            // moment, and becomes an empty string when there is none.
            val targetClientId = selectedItem.value?.clientId ?: ""
            val result = invoiceRepository.startLoading(waybillId, photoPaths, deliveryTime, targetClientId)
            isLoading.value = false
            if (result is com.lanvavik.tmsdriverside.model.NetResult.Success) {
                _uiEvent.emit(UiEvent.ShowToast("装车成功"))
                _uiEvent.emit(UiEvent.NavigateBack)
                loadData()
            } else if (result is com.lanvavik.tmsdriverside.model.NetResult.Error) {
                _uiEvent.emit(UiEvent.ShowToast(result.exception.message ?: "装车失败"))
            }
        }
        return true
    }

    /** 确认送达操作：校验照片和卸车时间后调用 API 提交签收信息 */
    fun confirmDelivery(): Boolean {
        // Mirrors startLoading for the unload step: the same silent id checks, the same photo path
        // rule, and true only when the request was launched.
        val item = _selectedItem.value ?: return false
        val waybillId = item.id.toLongOrNull() ?: return false
        if (unloadingPhotoList.isEmpty()) {
            viewModelScope.launch { _uiEvent.emit(UiEvent.ShowToast("请上传卸车照片")) }
            return false
        }
        // Uses the same path choice as the loading photos: a non-empty compressed path first, then
        // availablePath, and a photo with neither is dropped.
        val photoPaths = unloadingPhotoList.mapNotNull { it.compressPath?.takeIf { p -> p.isNotEmpty() } ?: it.availablePath }
        if (photoPaths.isEmpty()) {
            viewModelScope.launch { _uiEvent.emit(UiEvent.ShowToast("请上传卸车照片")) }
            return false
        }
        // 校验卸车时间：不能晚于当前时间，且不能早于发车时间（两项校验，依次 return）
        val nowCal = Calendar.getInstance()
        val unloadingCal = _unloadingTime.value ?: Calendar.getInstance()
        val loadingCal = _loadingTime.value ?: Calendar.getInstance()
        // The future check runs first. A time that fails both checks therefore shows only the "not
        // later than now" message.
        if (unloadingCal.after(nowCal)) {
            viewModelScope.launch { _uiEvent.emit(UiEvent.ShowToast("卸车时间不能晚于当前时间")) }
            return false
        }
        // Compares against the view model's own loading time, not the deliveryTime stored on the
        // waybill item.
        if (unloadingCal.before(loadingCal)) {
            viewModelScope.launch { _uiEvent.emit(UiEvent.ShowToast("卸车时间不能早于发车时间")) }
            return false
        }
        // 提交签收信息到 API
        val unloadTime = getFormattedUnloadingTime()
        viewModelScope.launch {
            isLoading.value = true
            val targetClientId = selectedItem.value?.clientId ?: ""
            val result = invoiceRepository.confirmDelivery(waybillId, photoPaths, unloadTime, targetClientId)
            isLoading.value = false
            if (result is com.lanvavik.tmsdriverside.model.NetResult.Success) {
                _uiEvent.emit(UiEvent.ShowToast("确认送达成功"))
                _uiEvent.emit(UiEvent.NavigateBack)
                loadData()
            } else if (result is com.lanvavik.tmsdriverside.model.NetResult.Error) {
                _uiEvent.emit(UiEvent.ShowToast(result.exception.message ?: "确认送达失败"))
            }
        }
        return true
    }

    // ========== 数据加载 ==========
    /** 从 API 并发加载四个状态的运单列表：四请求并发加载，成功后映射为 UI 模型 */
    fun loadData(isRefresh: Boolean = false) {
        // isRefresh decides which indicator turns on, but both are switched off when the load
        // ends.
        if (isRefresh) {
            isRefreshing.value = true
        } else {
            isLoading.value = true
        }
        viewModelScope.launch {
            // Status codes 1 to 4 correspond, in order, to the PENDING_ORDER, PENDING_LOADING,
            // IN_TRANSIT and COMPLETED values passed to toUiItem below.
            val pendingOrderDeferred = async { invoiceRepository.getInvoiceWaybillList(listOf(1)) }
            val pendingLoadingDeferred = async { invoiceRepository.getInvoiceWaybillList(listOf(2)) }
            val inTransitDeferred = async { invoiceRepository.getInvoiceWaybillList(listOf(3)) }
            val completedDeferred = async { invoiceRepository.getInvoiceWaybillList(listOf(4)) }

            // The four requests run at the same time. Awaiting them in order means the indicators
            // clear only after the slowest one returns.
            val pendingOrderResult = pendingOrderDeferred.await()
            val pendingLoadingResult = pendingLoadingDeferred.await()
            val inTransitResult = inTransitDeferred.await()
            val completedResult = completedDeferred.await()

            isLoading.value = false
            isRefreshing.value = false

            // A failed status keeps its previous list, and a success with null data becomes an
            // empty list.
            if (pendingOrderResult is com.lanvavik.tmsdriverside.model.NetResult.Success) {
                _pendingOrderList.value = pendingOrderResult.data?.map { it.toUiItem(InvoiceWaybillStatus.PENDING_ORDER) } ?: emptyList()
            }
            if (pendingLoadingResult is com.lanvavik.tmsdriverside.model.NetResult.Success) {
                _pendingLoadingList.value = pendingLoadingResult.data?.map { it.toUiItem(InvoiceWaybillStatus.PENDING_LOADING) } ?: emptyList()
            }
            if (inTransitResult is com.lanvavik.tmsdriverside.model.NetResult.Success) {
                _inTransitList.value = inTransitResult.data?.map { it.toUiItem(InvoiceWaybillStatus.IN_TRANSIT) } ?: emptyList()
            }
            if (completedResult is com.lanvavik.tmsdriverside.model.NetResult.Success) {
                _completedList.value = completedResult.data?.map { it.toUiItem(InvoiceWaybillStatus.COMPLETED) } ?: emptyList()
            }
        }
    }

    /**
     * 清空四个状态列表并标记为加载中
     */
    fun clearData() {
        // Switches the loading flag on but starts no request. A following loadData does the fetch
        // and switches the flag off.
        isLoading.value = true
        _pendingOrderList.value = emptyList()
        _pendingLoadingList.value = emptyList()
        _inTransitList.value = emptyList()
        _completedList.value = emptyList()
    }

    /** 将 Model InvoiceWaybill 映射为 UI InvoiceWaybillItem（含地址格式化、时间格式化） */
    private fun InvoiceWaybill.toUiItem(status: InvoiceWaybillStatus): InvoiceWaybillItem {
        // f is used for both formattedPrice and the action text. If f is "500", a pending order
        // shows "¥500 | 接单" and a completed one shows only "¥500".
        val f = freight.formatDisplay()
        val freightDisplay = when (status) {
            InvoiceWaybillStatus.PENDING_ORDER -> "¥$f | 接单"
            InvoiceWaybillStatus.PENDING_LOADING -> "¥$f | 发车"
            InvoiceWaybillStatus.IN_TRANSIT -> "¥$f | 送达"
            InvoiceWaybillStatus.COMPLETED -> "¥$f"
        }
        // 发货地址：去空格
        val originAddressText = (originAddress ?: "").replace(" ", "")
        // 发货信息：发货人姓名 + 空格 + 发货人电话
        val originInfoText = buildString {
            val name = shipperName
            if (!name.isNullOrEmpty()) append(name)
            val phone = shipperPhone
            if (!phone.isNullOrEmpty()) {
                if (isNotEmpty()) append(" ")
                append(phone)
            }
        }
        // 收货地址：去空格
        val destAddressText = (destinationAddress ?: "").replace(" ", "")
        // 收货信息：收货人姓名 + 空格 + 收货人电话
        val destInfoText = buildString {
            val name = receiverName
            if (!name.isNullOrEmpty()) append(name)
            val phone = receiverPhone
            if (!phone.isNullOrEmpty()) {
                if (isNotEmpty()) append(" ")
                append(phone)
            }
        }
        // Nulls become empty strings, except freight, which becomes a price of 0.0. The image ID
        // strings keep the comma format that the saved-photo loaders later split.
        return InvoiceWaybillItem(
            id = id?.toString() ?: "",
            waybillNo = waybillCode ?: "",
            dispatchTime = formatDispatchTime(dispatchTime),
            // 装货地（origin 短文本）
            startLocation = origin ?: "",
            // 卸货地/目的地（destination 短文本）
            endLocation = destination ?: "",
            loadingTime = formatLoadingTime(planLoadTime),
            goodsInfo = listOfNotNull(
                goodsName?.takeIf { it.isNotBlank() },
                goodsWeight?.let { "${it.formatDisplay()}吨" }
            ).joinToString("  |  "),
            companyName = clientName ?: "",
            price = freight ?: 0.0,
            formattedPrice = f,
            status = status,
            actionText = freightDisplay,
            vehiclePlate = vehicleCode ?: "",
            vehicleInfo = listOfNotNull(
                vehicleType?.takeIf { it.isNotBlank() },
                transportWeight?.let { "${it.formatDisplay()}Kg" }
            ).joinToString("  |  "),
            remark = remark ?: "",
            startAddress = originAddressText,
            startContact = originInfoText,
            startPhone = shipperPhone ?: "",
            endAddress = destAddressText,
            endContact = destInfoText,
            endPhone = receiverPhone ?: "",
            deliveryImageIds = deliveryImageIds ?: "",
            unloadImageIds = unloadImageIds ?: "",
            deliveryTime = deliveryTime ?: "",
            unloadTime = unloadTime ?: "",
            clientId = clientId ?: ""
        )
    }

    private fun formatDispatchTime(time: String?): String {
        // An all-digit string is read as epoch milliseconds; anything else is parsed as
        // "yyyy-MM-dd HH:mm:ss". Either way the output is "yyyy-MM-dd HH:mm", so seconds are
        // dropped.
        if (time.isNullOrEmpty()) return ""
        return try {
            val timestamp = time.toLongOrNull()
            val date = if (timestamp != null) {
                Date(timestamp)
            } else {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)
            }
            // A null parse or any exception returns the input unchanged, so data that cannot be
            // read is shown raw instead of blank.
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date ?: return time)
        } catch (_: Exception) { time }
    }

    private fun formatLoadingTime(time: String?): String {
        // Expects "yyyy-MM-dd HH:mm" and rewrites it as month, day and time. DateFormat.parse
        // reads from the start and ignores trailing text, so an input with seconds also parses and
        // loses them.
        if (time.isNullOrEmpty()) return ""
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val outFmt = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
            val date = sdf.parse(time)
            outFmt.format(date ?: return time)
        } catch (_: Exception) { time }
    }

    /**
     * Shared by getFormattedLoadingTime and getFormattedUnloadingTime. It is declared after init,
     * but neither method is called during construction.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /** 根据 Tab 索引获取对应的运单列表 LiveData（0-待接单，1-待发车，2-运输中，3-已完成） */
    fun getListByType(type: Int): LiveData<List<InvoiceWaybillItem>> {
        // Any index outside 1 to 3, such as 0 or -1, returns pendingOrderList.
        return when (type) {
            1 -> pendingLoadingList
            2 -> inTransitList
            3 -> completedList
            else -> pendingOrderList
        }
    }
}

/*
 * Holds the state behind a driver's task screens: three paged task lists, a waybill detail, filter
 * settings, and the forms that change a waybill's status, report a problem, send a return, check
 * in or sign for orders. Filter edits go to temp calendars, tempDaySelectedType and
 * tempSelectedCompanys first. changeData commits them and sets a saved filter flag, while
 * resetTempDate discards them. getTaskList reads the committed range, companies, page and saved
 * search word, and posts a JSON body through IndexRepository. Each form builds an org.json body
 * from selectedWayBill, imageIds and remark, then reports on changeStatusFlow and
 * changeStatusLiveData together.
 */
package com.lanvavik.tmsdriverside.ui.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.extension.formatTimeD
import com.lanvavik.tmsdriverside.model.CompanyInfo
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.model.OrderData
import com.lanvavik.tmsdriverside.model.Route
import com.lanvavik.tmsdriverside.model.TaskData
import com.lanvavik.tmsdriverside.model.TaskRequestData
import com.lanvavik.tmsdriverside.repository.IndexRepository
import com.lanvavik.tmsdriverside.untilities.progressInfo
import com.luck.picture.lib.entity.LocalMedia
import com.squareup.moshi.Moshi
import com.tencent.mmkv.MMKV
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Positions 0, 1 and 2 map to the to-be-implemented, in-execution and completed tabs in every
 * position-based method here; any other position maps to a fallback value or to nothing.
 */
class IndexViewModel @Inject constructor(
    internal val indexRepository: IndexRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Each tab list is replaced, not appended to, by a successful getTaskList for its position.
     */
    val toBeImplementedTaskList = MutableLiveData<List<TaskData>>()
    val inExecutionTaskList = MutableLiveData<List<TaskData>>()
    val completedTaskList = MutableLiveData<List<TaskData>>()
    val selectedWayBill = MutableLiveData<TaskData>()
    /**
     * Page numbers start at 1, are changed through setPageNumber and are read by getTaskList
     * through getPageNumber.
     */
    val toBeImplementedTaskPageNumber = MutableLiveData(1)
    val inExecutionTaskPageNumber = MutableLiveData(1)
    val completedTaskPageNumber = MutableLiveData(1)
    /**
     * Committed day-range choice, set to 4 by initDate and copied from tempDaySelectedType by
     * changeData; tempDaySelectedType is the draft, set to 4 by resetDate and 5 by getAllDate.
     */
    val daySelectedType = MutableLiveData(4)
    val tempDaySelectedType = MutableLiveData(5)
    /**
     * Ids attached to the next form request; uploadFile sets it to null first and each successful
     * form resets it to an empty list.
     */
    val imageIds = MutableLiveData<List<Int>>()
    /**
     * Has no replay, so a result reaches only collectors already subscribed; changeStatusLiveData
     * carries the same result for observers that arrive later.
     */
    private val _changeStatus = MutableSharedFlow<Boolean>()
    val changeStatusFlow: SharedFlow<Boolean> = _changeStatus.asSharedFlow()
    val changeStatusLiveData = MutableLiveData<Boolean>()

    val deviceCode = MutableLiveData<String>()
    val selectedRouteInfo = MutableLiveData<Route>()
    val selectedOrderInfo = MutableLiveData<OrderData>()
    val remark = MutableLiveData<String>()
    val orderList = MutableLiveData<List<OrderData>>()
    /**
     * Key-value store read by driverAppSignInOrder for its "userId" entry.
     */
    val mmkv: MMKV = MMKV.mmkvWithID("mmkv_user_data")

    /**
     * Per-tab loading status: 0 when a request starts, 1 on success, 2 on error. With no replay a
     * status emitted while nobody collects is lost, so collectors must subscribe before
     * getTaskList runs.
     */
    private val _toBeImplementedTaskLoadingStatus = MutableSharedFlow<Int>()
    val toBeImplementedTaskLoadingStatus: SharedFlow<Int> =
        _toBeImplementedTaskLoadingStatus.asSharedFlow()
    private val _inExecutionTaskLoadingStatus = MutableSharedFlow<Int>()
    val inExecutionTaskLoadingStatus: SharedFlow<Int> =
        _inExecutionTaskLoadingStatus.asSharedFlow()
    private val _completedTaskLoadingStatus = MutableSharedFlow<Int>()
    val completedTaskLoadingStatus: SharedFlow<Int> =
        _completedTaskLoadingStatus.asSharedFlow()
    /**
     * Detail-load status with the same 0, 1, 2 meaning, set by getWaybill and fetchWaybill and
     * cleared by resetDetailPageState.
     */
    val isLoading = MutableLiveData<Int>()
    val address = MutableLiveData<String>()
    var pendingTabIndex: Int? = null

    /**
     * companys holds the client list from findClientInfo; selectedCompanys is the committed filter
     * sent with task requests; tempSelectedCompanys is the draft edited by itemClick, selectAll
     * and selectNothing.
     */
    val companys = MutableLiveData<List<CompanyInfo>>(mutableListOf())
    val selectedCompanys = MutableLiveData<MutableList<CompanyInfo>>(mutableListOf())
    val tempSelectedCompanys = MutableLiveData<MutableList<CompanyInfo>>(mutableListOf())

    val isShowAll = MutableLiveData(false)
    /**
     * Shared detail result; getWaybill returns this same instance rather than a new one.
     */
    val taskDetailResult = MutableLiveData<TaskData>()

    /**
     * Property initializers and init blocks run in textual order, so init() here runs before
     * dayFormat, nowFormat and the check-in flow further down exist; it must not touch them.
     */
    init {
        init()
    }

    /**
     * Puts the committed and draft ranges at the default window and clears the saved filter flag;
     * initDate must run before anything reads the lateinit startCalendar or endCalendar.
     */
    fun init() {
        initDate()
        resetDate()
        clearFilterWorld()
    }

    /**
     * Setting null replaces the last value LiveData would hand to a new observer, so a reopened
     * detail page does not act on an old result.
     */
    fun resetDetailPageState() {
        changeStatusLiveData.value = null
        isLoading.value = null
    }

    /**
     * Discards draft range edits; assigning time copies the instant, so temp and committed
     * calendars stay separate objects. The draft company list is not touched here.
     */
    fun resetTempDate() {
        tempStartCalendar.time = startCalendar.time
        tempEndCalendar.time = endCalendar.time
        tempDaySelectedType.value = daySelectedType.value
    }

    lateinit var startCalendar: Calendar
    lateinit var endCalendar: Calendar
    /**
     * Default window runs from two days back at 00:00:00.000 to two days ahead at 23:59:59.000; if
     * today is day D the range is D-2 start to D+2 end.
     */
    fun initDate() {
        startCalendar = Calendar.getInstance()
        startCalendar.add(Calendar.DATE, -2)
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.DATE, 2)
        endCalendar[Calendar.HOUR_OF_DAY] = 23
        endCalendar[Calendar.MINUTE] = 59
        endCalendar[Calendar.SECOND] = 59
        endCalendar[Calendar.MILLISECOND] = 0
        daySelectedType.postValue(4)
    }

    /**
     * Rebuilds the default window from the current clock and compares milliseconds exactly, so any
     * change to the committed range, even by one millisecond, makes this false.
     */
    fun isInitialTimeRange(): Boolean {
        val initialStartCalendar = Calendar.getInstance()
        initialStartCalendar.add(Calendar.DATE, -2)
        initialStartCalendar[Calendar.HOUR_OF_DAY] = 0
        initialStartCalendar[Calendar.MINUTE] = 0
        initialStartCalendar[Calendar.SECOND] = 0
        initialStartCalendar[Calendar.MILLISECOND] = 0

        val initialEndCalendar = Calendar.getInstance()
        initialEndCalendar.add(Calendar.DATE, 2)
        initialEndCalendar[Calendar.HOUR_OF_DAY] = 23
        initialEndCalendar[Calendar.MINUTE] = 59
        initialEndCalendar[Calendar.SECOND] = 59
        initialEndCalendar[Calendar.MILLISECOND] = 0

        return startCalendar.timeInMillis == initialStartCalendar.timeInMillis &&
                endCalendar.timeInMillis == initialEndCalendar.timeInMillis
    }

    lateinit var tempStartCalendar: Calendar
    lateinit var tempEndCalendar: Calendar

    /**
     * Draft-only counterpart of initDate; posts 4 to tempDaySelectedType.
     */
    fun resetDate() {
        tempStartCalendar = Calendar.getInstance()
        tempStartCalendar.add(Calendar.DATE, -2)
        tempStartCalendar[Calendar.HOUR_OF_DAY] = 0
        tempStartCalendar[Calendar.MINUTE] = 0
        tempStartCalendar[Calendar.SECOND] = 0
        tempStartCalendar[Calendar.MILLISECOND] = 0
        tempEndCalendar = Calendar.getInstance()
        tempEndCalendar.add(Calendar.DATE, 2)
        tempEndCalendar[Calendar.HOUR_OF_DAY] = 23
        tempEndCalendar[Calendar.MINUTE] = 59
        tempEndCalendar[Calendar.SECOND] = 59
        tempEndCalendar[Calendar.MILLISECOND] = 0
        tempDaySelectedType.postValue(4)
    }

    /**
     * Wider draft window, from fourteen days back at 00:00 to fourteen days ahead at 23:59:59,
     * tagged 5.
     */
    fun getAllDate() {
        tempStartCalendar = Calendar.getInstance()
        tempStartCalendar.add(Calendar.DATE, -14)
        tempStartCalendar[Calendar.HOUR_OF_DAY] = 0
        tempStartCalendar[Calendar.MINUTE] = 0
        tempStartCalendar[Calendar.SECOND] = 0
        tempStartCalendar[Calendar.MILLISECOND] = 0
        tempEndCalendar = Calendar.getInstance()
        tempEndCalendar.add(Calendar.DATE, 14)
        tempEndCalendar[Calendar.HOUR_OF_DAY] = 23
        tempEndCalendar[Calendar.MINUTE] = 59
        tempEndCalendar[Calendar.SECOND] = 59
        tempEndCalendar[Calendar.MILLISECOND] = 0
        tempDaySelectedType.postValue(5)
    }

    /**
     * Commits the draft filter. Companies are copied element by element into the existing
     * selectedCompanys list, so later edits to the draft list do not change it. The flag ends
     * false only when the type is 4, the range equals the default window and no company is
     * selected; choosing the getAllDate window (type 5) sets it true.
     */
    fun changeData() {
        daySelectedType.value = tempDaySelectedType.value

        startCalendar.time = tempStartCalendar.time
        endCalendar.time = tempEndCalendar.time
        selectedCompanys.value?.clear()
        tempSelectedCompanys.value?.let {
            selectedCompanys.value?.addAll(it)
        }
        // Check if the time range and company conditions are the initial ones
        if (daySelectedType.value == 4 && isInitialTimeRange() && (selectedCompanys.value.isNullOrEmpty())) {
            setFilterWorld(false)
        }else{
            setFilterWorld(true)
        }
    }

    /**
     * Formats the committed range as yyyy-MM-dd; the temp variants below do the same for the draft
     * range.
     */
    fun getStartStringDate(): String {
        return dayFormat.format(startCalendar.time)
    }

    fun getEndStringDate(): String {
        return dayFormat.format(endCalendar.time)
    }

    fun getTempStartStringDate(): String {
        return dayFormat.format(tempStartCalendar.time)
    }

    fun getTempEndStringDate(): String {
        return dayFormat.format(tempEndCalendar.time)
    }

    /**
     * Current time as yyyy-MM-dd HH:mm:ss, sent as problemTime by exceptionReport.
     */
    fun getNowDate(): String {
        return nowFormat.format(Calendar.getInstance().time)
    }

    /**
     * Built with the device default locale and time zone.
     */
    private val dayFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val nowFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Fetches one page of tasks for a tab. The request carries the saved search word, committed
     * start and end times, the position itself, page size 10, the current page number, the fixed
     * status set 1 to 4 and the committed company ids. On success the tab's list is replaced and
     * status 1 emitted; on error only status 2 is emitted and the old list stays.
     */
    fun getTaskList(
        position: Int
    ) {

        viewModelScope.launch {
            emitLoadingStatus(position, 0)

            val searchWorld = getSavedSearchWorld().value
            val moshi = Moshi.Builder().build()
            val adapter =
                moshi.adapter(TaskRequestData::class.java)

            val requestData = TaskRequestData(
                searchWorld,
                startCalendar.time.formatTimeD(),
                endCalendar.time.formatTimeD(),
                position,
                10,
                getPageNumber(position),
                intArrayOf(1, 2, 3, 4),
                getSelectedCompanyIdArray()
            )
            val jsonString = adapter.toJson(requestData)
            val body = jsonString.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            // For a position outside 0 to 2 the request is still sent, but the result is stored
            // nowhere and no status is emitted.
            when (val it = indexRepository.getTaskList(body)) {
                is NetResult.Success -> {
                    val list = it.data
                    when (position) {
                        0 -> {
                            toBeImplementedTaskList.value = list
                        }

                        1 -> {
                            inExecutionTaskList.value = list
                        }

                        2 -> {
                            completedTaskList.value = list
                        }
                    }
                    emitLoadingStatus(position, 1)
                }

                is NetResult.Error -> {
                    emitLoadingStatus(position, 2)
                }
            }
        }
    }

    /**
     * Positions outside 0 to 2 emit nothing; emit suspends until every current subscriber has
     * taken the value.
     */
    private suspend fun emitLoadingStatus(
        position: Int,
        status: Int
    ) {
        when (position) {
            0 -> {
                _toBeImplementedTaskLoadingStatus.emit(status)
            }

            1 -> {
                _inExecutionTaskLoadingStatus.emit(status)
            }

            2 -> {
                _completedTaskLoadingStatus.emit(status)
            }
        }
    }

    /**
     * Unknown positions get a fresh flow that nothing ever emits to.
     */
    fun getLoadingStatusFlow(position: Int): SharedFlow<Int> {
        return when (position) {
            0 -> toBeImplementedTaskLoadingStatus
            1 -> inExecutionTaskLoadingStatus
            2 -> completedTaskLoadingStatus
            else -> MutableSharedFlow()
        }
    }

    /**
     * With images, uploadFileWorker receives this view model and the type. Without images the form
     * is sent at once: type 1 calls updateStatus, 2 exceptionReport, 3 updateBack, and any other
     * type, including null, sends nothing. imageIds is set to null first so an earlier upload's
     * ids are not reused.
     */
    fun uploadFile(images: List<LocalMedia>, type: Int?) {
        imageIds.value = null
        viewModelScope.launch {
        }
        if (images.isNotEmpty()) {
            viewModelScope.launch {
                uploadFileWorker(images, this@IndexViewModel, type)
            }
        } else {
            viewModelScope.launch {
            }
            when (type) {
                1 -> {
                    updateStatus()
                }

                2 -> {
                    exceptionReport()
                }

                3 -> {
                    updateBack()
                }
            }
        }
    }

    /**
     * Unknown positions get a new LiveData that nothing writes to.
     */
    fun getLiveData(position: Int): MutableLiveData<List<TaskData>> {
        return when (position) {
            0 -> {
                toBeImplementedTaskList
            }

            1 -> {
                inExecutionTaskList
            }

            2 -> {
                completedTaskList
            }

            else -> {
                MutableLiveData()
            }
        }
    }

    /**
     * Type 1 depends on the selected waybill's waybillType (1 gives "20", 20 gives "10"); type 2
     * gives "90", type 3 gives "01", anything else "unknown". For example type 1 with waybillType
     * 20 yields "10".
     */
    internal fun getBusinessType(type: Int?): String {
        return when (type) {
            1 -> {
                when (selectedWayBill.value?.waybillType) {
                    1 -> {
                        "20"
                    }

                    20 -> {
                        "10"
                    }

                    else -> {
                        "unknown"
                    }
                }
            }

            2 -> {
                "90"
            }

            3 -> {
                "01"
            }

            else -> {
                "unknown"
            }
        }
    }

    /**
     * Asks for the status getNextStatus derives; a waybill at status 20 requests 30 and carries a
     * deviceCode. org.json drops a key put with null, so a missing waybillCode or status is left
     * out of the body rather than sent as null.
     */
    internal fun updateStatus() {
        viewModelScope.launch {
            val json = JSONObject()
                .put("waybillCode", selectedWayBill.value?.waybillCode)
                .put("status", getNextStatus(selectedWayBill.value?.status))
            // Pictures and remark are added only when non-empty.
            imageIds.value?.let {
                if (it.isNotEmpty()) json.put("operatePicture", JSONArray(imageIds.value))
            }
            remark.value?.let {
                if (it.isNotEmpty()) json.put("remark", remark.value)
            }
            // At status 20 the deviceCode held here wins; the waybill's own deviceCode is the
            // fallback when that is null or empty, and if both are empty the key is omitted.
            if (selectedWayBill.value?.status == 20) {
                if (!deviceCode.value.isNullOrEmpty()) json.put("deviceCode", deviceCode.value)
                else
                    selectedWayBill.value?.deviceCode?.let { code ->
                        if (code.isNotEmpty()) json.put("deviceCode", selectedWayBill.value?.deviceCode)
                    }
            }
            // At status 40 the body also carries sourceType 1, and the requested status is 50.
            if (selectedWayBill.value?.status == 40) {
                json.put("sourceType", 1)
            }
            val body =
                json.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            val result = indexRepository.updateStatus(body)
            // Success clears the form, with imageIds becoming an empty list and remark an empty
            // string; on failure both keep their values.
            if (result is NetResult.Success) {
                progressInfo.emit(Pair(0, "完成"))
                _changeStatus.emit(true)
                changeStatusLiveData.postValue(true)

                // Reset values after successful update
                imageIds.postValue(mutableListOf())
                remark.postValue("")
            } else {
                _changeStatus.emit(false)
                changeStatusLiveData.postValue(false)
                progressInfo.emit(Pair(0, "失败"))
            }
        }
    }

    /**
     * True when any route with serial 1 has both coordinates present and not NaN; a null
     * coordinate makes isNaN() yield null, which is not false, so that route does not count. No
     * waybill or no routes gives false.
     */
    fun checkEndRoute(): Boolean {
        var hasEndRoute = false
        selectedWayBill.value?.waybillRoutes?.forEach {
            if(it?.serial == 1){
                if(it.pointLat?.isNaN() == false && it.pointLon?.isNaN() == false){
                    hasEndRoute = true
                }
            }
        }
        return hasEndRoute
    }

    /**
     * No replay, so a check-in result is lost if nobody is collecting.
     */
    private val _checkInResult = MutableSharedFlow<Boolean>()
    val checkInResultFlow: SharedFlow<Boolean> = _checkInResult.asSharedFlow()
    /**
     * Sends the selected waybill's code and clientId with the given point id.
     */
    fun checkIn(pointId: String) {
        viewModelScope.launch {
            val json = JSONObject()
                .put("waybillCode", selectedWayBill.value?.waybillCode)
                .put("clientId", selectedWayBill.value?.clientId)
                .put("pointId", pointId)
                .toString()
            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = indexRepository.checkIn(body)
            if (result is NetResult.Success) {
                _checkInResult.emit(true)
            } else {
                _checkInResult.emit(false)
            }
        }
    }

    /**
     * Sends the pictures, the current time and remark as the problem content; success and failure
     * are reported as in updateStatus, and success clears the form fields.
     */
    internal fun exceptionReport() {
        viewModelScope.launch {
            val json = JSONObject()
                .put("waybillCode", selectedWayBill.value?.waybillCode)
                .put("problemPicture", JSONArray(imageIds.value))
                .put("problemTime", getNowDate())
                .put("problemContent", remark.value)
                .toString()
            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = indexRepository.exceptionReport(body)
            if (result is NetResult.Success) {
                progressInfo.emit(Pair(0, "成功"))
                _changeStatus.emit(true)
                changeStatusLiveData.postValue(true)

                imageIds.postValue(mutableListOf())
                remark.postValue("")
            } else {
                progressInfo.emit(Pair(0, "失败"))
                _changeStatus.emit(false)
                changeStatusLiveData.postValue(false)
            }
        }
    }

    /**
     * Sends a return for the selected order and route, with remark and imageIds as fileIds;
     * results are handled as in exceptionReport.
     */
    internal fun updateBack() {
        viewModelScope.launch {
            val json = JSONObject()
                .put("orderCode", selectedOrderInfo.value?.orderCode)
                .put("remark", remark.value)
                .put("waybillCode", selectedWayBill.value?.waybillCode)
                .put("waybillRouteId", selectedRouteInfo.value?.id)
                .put("fileIds", JSONArray(imageIds.value))
                .toString()
            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = indexRepository.updateBack(body)
            if (result is NetResult.Success) {
                progressInfo.emit(Pair(0, "成功"))
                _changeStatus.emit(true)
                changeStatusLiveData.postValue(true)

                imageIds.postValue(mutableListOf())
                remark.postValue("")
            } else {
                progressInfo.emit(Pair(0, "失败"))
                _changeStatus.emit(false)
                changeStatusLiveData.postValue(false)
            }
        }
    }

    /**
     * Loads clients with an empty JSON body. Each returned client whose clientId matches a
     * committed selection is marked selected and appended to tempSelectedCompanys, which is not
     * cleared here; resetTempCompany empties it. Re-posting the same list object notifies
     * observers. On failure nothing changes.
     */
    fun findClientInfo() {
        viewModelScope.launch {
            val json = JSONObject().toString()
            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = indexRepository.findClientInfo(body)
            if (result is NetResult.Success) {
                selectedCompanys.value?.forEach { item1 ->
                    result.data?.forEach { item2 ->
                        if (item1.clientId == item2.clientId) {
                            item2.isSelected = true
                            tempSelectedCompanys.value?.add(item2)
                        }
                    }
                }
                tempSelectedCompanys.postValue(tempSelectedCompanys.value)
                companys.postValue(result.data)
            }
        }
    }

    /**
     * Companies without a clientId are skipped; no selection gives an empty array.
     */
    private fun getSelectedCompanyIdArray(): IntArray {
        val companyIdArray = mutableListOf<Int>()
        selectedCompanys.value?.forEach { item ->
            item.clientId?.let { companyIdArray.add(it) }
        }
        return companyIdArray.toIntArray()
    }

    /**
     * Order codes are gathered before the coroutine starts, so they reflect orderList at call
     * time, and null entries stay in the array. The user id comes from the "userId" entry in mmkv
     * and is omitted when absent. Unlike the other forms it emits no progress message.
     */
    fun driverAppSignInOrder() {
        val orderCodeList = mutableListOf<String?>()
        orderList.value?.forEach { orderItem ->
            orderCodeList.add(orderItem?.orderCode)
        }
        viewModelScope.launch {
            val json = JSONObject()
                .put("waybillCode", selectedWayBill.value?.waybillCode)
                .put("id", mmkv.decodeString("userId"))
                .put("waybillRouteId", selectedRouteInfo.value?.id)
                .put("orderCodes", JSONArray(orderCodeList))
                .toString()
            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = indexRepository.driverAppSignInOrder(body)
            if (result is NetResult.Success) {
                _changeStatus.emit(true)
                changeStatusLiveData.postValue(true)
            } else {
                _changeStatus.emit(false)
                changeStatusLiveData.postValue(false)
            }
        }
    }

    /**
     * Empties the draft list in place; the same list object stays in tempSelectedCompanys and no
     * observer is notified.
     */
    fun resetTempCompany() {
        tempSelectedCompanys.value?.clear()
    }

    /**
     * Mapping is 0 to 10, 1 to 20, 10 to 50, 20 to 30, 30 to 50, 40 to 50. Any other value,
     * including 50, comes back unchanged, and null stays null, which drops the status key in
     * updateStatus.
     */
    private fun getNextStatus(status: Int?): Int? {
        return when (status) {
            0 -> 10
            1 -> 20
            10 -> 50
            20 -> 30
            30 -> 50
            40 -> 50
            else -> status
        }
    }

    /**
     * Without a selected waybill code it shows a toast and returns. Otherwise it sends the given
     * store id and address with the waybill code and type. Errors are ignored and orderList keeps
     * its previous value.
     */
    fun listOrderDriverAppInfo(
        recStoreId: String? = "",
        recAddress: String? = ""
    ) {
        if (selectedWayBill.value?.waybillCode.isNullOrEmpty()) {
            BaseRepository.emitToast("请选择运单")
            return
        }
        viewModelScope.launch {
            val json = JSONObject()
                .put("waybillCode", selectedWayBill.value?.waybillCode)
                .put("recStoreId", recStoreId)
                .put("recAddress", recAddress)
                .put("waybillType", selectedWayBill.value?.waybillType)
                .toString()

            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            when (val result = indexRepository.listOrderDriverAppInfo(body)) {
                is NetResult.Success -> {
                    orderList.postValue(result.data)
                }
                else -> {}
            }
        }
    }


    /**
     * Captures the code before launching, so changing the selection during the 100 ms delay does
     * not change the request. Returns the shared taskDetailResult at once; data arrives later
     * through postValue while isLoading goes 0, then 1 or 2.
     */
    fun getWaybill(): MutableLiveData<TaskData> {
        val wayBillCode = selectedWayBill.value?.waybillCode
        isLoading.postValue(0)
        viewModelScope.launch {
            delay(100)
            val json = JSONObject()
                .put("waybillCode", wayBillCode)
                .put("traceQueryFlag", "1")
                .toString()
            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = indexRepository.getWaybill(body)
            if (result is NetResult.Success) {
                taskDetailResult.postValue(result.data)
                isLoading.postValue(1)
            } else {
                isLoading.postValue(2)
            }
        }
        return taskDetailResult
    }

    /**
     * Same request as getWaybill without the delay or return value; the default code is read from
     * selectedWayBill when the call is made.
     */
    fun fetchWaybill(waybillCode: String? = selectedWayBill.value?.waybillCode) {
        isLoading.postValue(0)
        viewModelScope.launch {
            val json = JSONObject()
                .put("waybillCode", waybillCode)
                .put("traceQueryFlag", "1")
                .toString()
            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = indexRepository.getWaybill(body)
            if (result is NetResult.Success) {
                taskDetailResult.postValue(result.data)
                isLoading.postValue(1)
            } else {
                isLoading.postValue(2)
            }
        }
    }

    /**
     * position must be a valid index in companys, since List.get throws otherwise. Entries added
     * to tempSelectedCompanys are the same instances held in companys, so flipping isSelected
     * shows in both; reassigning the value notifies observers of the in-place change.
     */
    fun itemClick(position: Int) {
        companys.value?.get(position)?.let {
            it.isSelected = !it.isSelected

            if (it.isSelected) {
                tempSelectedCompanys.value?.add(it)
            } else {
                tempSelectedCompanys.value?.remove(it)
            }

            tempSelectedCompanys.value = tempSelectedCompanys.value
        }
    }

    /**
     * Rebuilds the draft from every listed company, each marked selected; both LiveData are
     * reassigned so observers see the in-place changes.
     */
    fun selectAll() {
        tempSelectedCompanys.value?.clear()

        companys.value?.forEach {
            it.isSelected = true
            tempSelectedCompanys.value?.add(it)
        }

        tempSelectedCompanys.value = tempSelectedCompanys.value
        companys.value = companys.value
    }

    /**
     * Unmarks every company and swaps in a new empty draft list rather than clearing the old one.
     */
    fun selectNothing() {
        companys.value?.forEach {
            it.isSelected = false
        }

        tempSelectedCompanys.value = mutableListOf()
        companys.value = companys.value
    }

    /**
     * Draft window from tomorrow at 00:00 to day days ahead at 23:59:59; with today D and day 7
     * that is D+1 to D+7. tempDaySelectedType is left unchanged.
     */
    fun changeAfterData(day: Int) {
        tempStartCalendar = Calendar.getInstance()
        tempStartCalendar.add(Calendar.DATE, 1)
        tempStartCalendar[Calendar.HOUR_OF_DAY] = 0
        tempStartCalendar[Calendar.MINUTE] = 0
        tempStartCalendar[Calendar.SECOND] = 0
        tempStartCalendar[Calendar.MILLISECOND] = 0
        tempEndCalendar = Calendar.getInstance()
        tempEndCalendar.add(Calendar.DATE, day)
        tempEndCalendar[Calendar.HOUR_OF_DAY] = 23
        tempEndCalendar[Calendar.MINUTE] = 59
        tempEndCalendar[Calendar.SECOND] = 59
        tempEndCalendar[Calendar.MILLISECOND] = 0
    }

    /**
     * Draft window covering today only, 00:00:00.000 to 23:59:59.000; tempDaySelectedType is left
     * unchanged.
     */
    fun today() {
        tempStartCalendar = Calendar.getInstance()
        tempStartCalendar[Calendar.HOUR_OF_DAY] = 0
        tempStartCalendar[Calendar.MINUTE] = 0
        tempStartCalendar[Calendar.SECOND] = 0
        tempStartCalendar[Calendar.MILLISECOND] = 0
        tempEndCalendar = Calendar.getInstance()
        tempEndCalendar[Calendar.HOUR_OF_DAY] = 23
        tempEndCalendar[Calendar.MINUTE] = 59
        tempEndCalendar[Calendar.SECOND] = 59
        tempEndCalendar[Calendar.MILLISECOND] = 0
    }

    /**
     * A null page falls back to 1, as does any unknown position.
     */
    fun getPageNumber(position: Int): Int {
        return when (position) {
            0 -> {
                toBeImplementedTaskPageNumber.value ?: 1
            }

            1 -> {
                inExecutionTaskPageNumber.value ?: 1
            }

            2 -> {
                completedTaskPageNumber.value ?: 1
            }

            else -> {
                1
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; unknown positions are ignored.
     */
    fun setPageNumber(position: Int, pageNumber: Int) {
        when (position) {
            0 -> {
                toBeImplementedTaskPageNumber.value = pageNumber
            }

            1 -> {
                inExecutionTaskPageNumber.value = pageNumber
            }

            2 -> {
                completedTaskPageNumber.value = pageNumber
            }
        }
    }

    /**
     * Keys and defaults for the filter flag and search word kept in SavedStateHandle.
     */
    companion object {
        private const val FILTER_WORD = "IS_FILTER"
        private const val NO_WORLD = ""
        private const val FALSE_WORLD = false
        private const val SEARCH_WORD = "SEARCH_WORD"
    }

    fun setFilterWorld(isFilter: Boolean) {
        savedStateHandle[FILTER_WORD] = isFilter
    }

    fun clearFilterWorld() {
        savedStateHandle[FILTER_WORD] = FALSE_WORLD
    }

    /**
     * True unless the stored flag is false; getLiveData seeds false when the key is unset.
     */
    fun isFiltered(): Boolean {
        return getSavedFilterWorld().value != false
    }

    fun getSavedFilterWorld(): MutableLiveData<Boolean> {
        return savedStateHandle.getLiveData(FILTER_WORD, false)
    }

    /**
     * Search word read by getTaskList; the empty default means no search.
     */
    fun getSavedSearchWorld(): MutableLiveData<String> {
        return savedStateHandle.getLiveData(SEARCH_WORD, NO_WORLD)
    }

    fun setSearchWorld(searchWorld: String) {
        savedStateHandle[SEARCH_WORD] = searchWorld
    }

    fun clearSearchWorld() {
        savedStateHandle[SEARCH_WORD] = NO_WORLD
    }
    /**
     * Any non-empty stored word counts as a search.
     */
    fun isSearched(): Boolean {
        return getSavedSearchWorld().value != NO_WORLD
    }

    /**
     * Title resource for each tab; unknown positions get R.string.unknown.
     */
    fun getTabInfo(position: Int): Int = when (position) {
        0 -> R.string.to_be_implemented
        1 -> R.string.in_execution
        2 -> R.string.competed
        else -> R.string.unknown
    }
}

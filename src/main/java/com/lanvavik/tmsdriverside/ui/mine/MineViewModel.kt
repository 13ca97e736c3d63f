/*
 * A Hilt-injected view model behind the driver's "mine" screens: it reads and writes a shared MMKV
 * store for login state, profile fields and version info, and sends account, version, identity and
 * invoice requests through MineRepository. Results reach the views in two ways: LiveData posted
 * from the store, and flows fed by coroutines in viewModelScope. Most one-shot results use
 * SharedFlows without replay, so a view must be collecting before the request finishes or the
 * value is lost. removeJpush and logout are linked through unbindJob, so the unbind request
 * finishes before logout is sent. The update counter is kept in SavedStateHandle and is driven by
 * queryVersion.
 */
package com.lanvavik.tmsdriverside.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.extension.md5
import com.lanvavik.tmsdriverside.model.ExternalDriverInfo
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.model.RealNameInfo
import com.lanvavik.tmsdriverside.model.UpdateBean
import com.lanvavik.tmsdriverside.repository.MineRepository
import com.tencent.mmkv.MMKV
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@HiltViewModel
class MineViewModel @Inject constructor(
    private val mineRepository: MineRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        /**
         * Key under which the update counter is stored in SavedStateHandle, so the count survives
         * process recreation.
         */
        private const val UPDATE_NUMBER = "UPDATE_NUMBER"

        private const val DEFAULT_UPDATE_NUMBER: Int = 0
    }

    /**
     * A single named MMKV store used by every method here. Several keys, such as isLogin,
     * loginVersionCode, ext_savedPhone, userId and ext_driverId, are read but never written by
     * this class.
     */
    val mmkv = MMKV.mmkvWithID("mmkv_user_data")
    val newVersionNameLiveData: MutableLiveData<String> = MutableLiveData()
    val newVersionCodeLiveData: MutableLiveData<Long> = MutableLiveData()
    val userNameLiveData = MutableLiveData<String>()
    val savedPhoneLiveData = MutableLiveData<String>() // 已保存的登录手机号
    val password = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val reNewPassword = MutableLiveData<String>()

    val mLastTime: MutableLiveData<Long> = MutableLiveData(0L)
    /**
     * Copies cached values from the store into LiveData. postValue makes this callable from any
     * thread, but observers get the values later, on the main thread.
     */
    fun getUserInfo() {
        newVersionNameLiveData.postValue(mmkv?.decodeString("newVersionName"))
        newVersionCodeLiveData.postValue(mmkv?.decodeLong("newVersionCode"))
        userNameLiveData.postValue(mmkv?.decodeString("userName"))
        savedPhoneLiveData.postValue(mmkv?.decodeString("ext_savedPhone")) // 读取保存的登录手机号
    }

    fun isLogined(): Boolean? = mmkv?.decodeBool("isLogin")

    fun getLoginVersion(): Long? = mmkv?.decodeLong("loginVersionCode")

    /**
     * Sends an empty JSON object as the logout body. Both result branches are empty, so the caller
     * gets no success or failure signal.
     */
    fun logout() {
        viewModelScope.launch {
            // Waits for the push-unbind request from removeJpush to finish before logging out. If
            // removeJpush was never called, or returned early for an external driver, unbindJob is
            // null and nothing waits.
            unbindJob?.join()
            val json = JSONObject()
            val query = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = mineRepository.logout(query)
            if (result is NetResult.Success) {
                // 成功
            } else if (result is NetResult.Error) {
                // 失败
            }
        }
    }

    /** 外部司机登出 */
    fun externalLogout() {
        viewModelScope.launch {
            val result = mineRepository.externalLogout()
            if (result is NetResult.Success) {
                // 成功
            } else if (result is NetResult.Error) {
                // 忽略错误
            }
        }
    }

    /** 是否当前登录用户为外部司机 */
    fun isExternalDriver(): Boolean {
        // The default of true makes a missing key count as an internal driver. Only a stored false
        // returns true, and a null store also gives false.
        return mmkv?.decodeBool("isInternalDriver", true) == false
    }

    /**
     * No replay, so a true emitted while no view is collecting is dropped.
     */
    private val _changePasswordResult = MutableSharedFlow<Boolean>()
    val changePasswordResult: SharedFlow<Boolean> = _changePasswordResult.asSharedFlow()
    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast: old password
     * present, new password present, new password at least 6 characters, confirmation present and
     * equal. For example, "12345" fails the length check before the match check is reached.
     */
    fun changePassword() {
        viewModelScope.launch {
            if (password.value.isNullOrBlank()) {
                BaseRepository.emitToast("旧密码错误，请重新输入")
                return@launch
            }
            if (newPassword.value.isNullOrBlank()) {
                BaseRepository.emitToast("请输入6~16位数的密码")
                return@launch
            }
            if (newPassword.value!!.length < 6) {
                BaseRepository.emitToast("请输入6~16位数的密码")
                return@launch
            }
            if (reNewPassword.value.isNullOrBlank() || newPassword.value != reNewPassword.value) {
                BaseRepository.emitToast("两次密码输入不一致，请重新输入")
                return@launch
            }
            val json = JSONObject()
            // Both passwords are sent as MD5 hashes. The record id comes from the stored userId.
            json.put("id", mmkv.decodeString("userId")).put("oldPassword", password.value.toString().md5())
                .put("password", newPassword.value.toString().md5())
            val query = json.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = mineRepository.changePassword(query)
            if (result is NetResult.Success) {
                // The success event is emitted before the toast. A failed request gives no event
                // and no toast here.
                _changePasswordResult.emit(true)
                BaseRepository.emitToast("修改密码成功，请重新登录")
            } else if (result is NetResult.Error) {
            }
        }
    }

    /**
     * Holds the latest unbind coroutine so that logout can join it. Each call to removeJpush
     * replaces it.
     */
    private var unbindJob: Job? = null

    /**
     * Sends the device's registration id with logoutFlag 1. The call is skipped for external
     * drivers, and then unbindJob keeps its previous value.
     */
    fun removeJpush(registrationId: String) {
        // 外部司机跳过极光推送注销
        if (isExternalDriver()) return
        unbindJob = viewModelScope.launch {
            val json = JSONObject()
            json.put("jgDeviceCode", registrationId).put("logoutFlag", 1)
            val query = json.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = mineRepository.removeJpush(query)
            if (result is NetResult.Success) {
                // 成功
            } else if (result is NetResult.Error) {
                // 失败
            }
        }
    }

    fun accept() {
        mmkv?.encode("isAccepted", true)
    }

    fun isAccept(): Boolean? {
        return mmkv?.decodeBool("isAccepted")
    }

    /**
     * 如果三个小时内使用则不进行插屏广告弹窗，否则先弹出插屏广告
     */
    fun isShowAd(): Boolean? = lastAdTime()?.let { System.currentTimeMillis() - it > 3 * 60 * 60 * 1000 }

    fun lastAdTime(): Long? = mmkv?.decodeLong("lastAdTime")

    private var job: Job? = null
    private val _updateResult = MutableSharedFlow<UpdateBean?>()
    val updateResult: SharedFlow<UpdateBean?> = _updateResult.asSharedFlow()

    //查询版本
    fun queryVersion() {
        // The request asks for the latest version of platform 2.
        viewModelScope.launch {
            val json = JSONObject()
            json.put("platform", 2)
            val query = json.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = mineRepository.getLastVersion(query)
            if (result is NetResult.Success) {
                // Counts every successful query, whether or not a newer version exists.
                plusUpdateNumber()
                // The version code is stored only when present. The name is written whatever its
                // value, and the possibly null data is emitted to the view.
                result.data?.versionCode?.apply {
                    mmkv?.encode("newVersionCode", this)
                }
                mmkv?.encode("newVersionName", result.data?.versionNo)
                _updateResult.emit(result.data)
            } else if (result is NetResult.Error) {

            }
        }
    }

    // 更新次数加一
    fun plusUpdateNumber() {
        // Adds one to the counter, so 0 becomes 1 after the first successful query. If the
        // LiveData value is null, null is stored.
        savedStateHandle[UPDATE_NUMBER] = getUpdateNumber().value?.plus(1)
    }

    //版本跟新
    fun isUpdated(): Boolean {
        // True when the counter is null or non-zero, so it turns true after the first successful
        // queryVersion and stays false while the count is still 0.
        if (null == getUpdateNumber().value || getUpdateNumber().value != 0) {
            return true
        }
        return false
    }

    /**
     * Returns the same SavedStateHandle LiveData for this key, with 0 as the starting value.
     */
    fun getUpdateNumber() = savedStateHandle.getLiveData(
        UPDATE_NUMBER,
        DEFAULT_UPDATE_NUMBER,
    )

    // ── 外部司机专用 ──────────────────────────────────────
    private val _externalDriverInfo = MutableStateFlow<ExternalDriverInfo?>(null)
    val externalDriverInfo: StateFlow<ExternalDriverInfo?> = _externalDriverInfo.asStateFlow()

    /** 拉取外部司机资料并更新"我的"页面的姓名展示 */
    fun getExternalDriverInfo() {
        // On success the StateFlow takes the data even when it is null. Name and mobile are cached
        // only when present.
        viewModelScope.launch {
            val result = mineRepository.getExternalDriverInfo()
            if (result is NetResult.Success) {
                _externalDriverInfo.value = result.data
                // 更新MMKV缓存
                result.data?.driverName?.let {
                    // The name is written under driverName, but getUserInfo reads userName, so a
                    // later getUserInfo call posts that other stored value.
                    mmkv?.encode("driverName", it)
                    userNameLiveData.postValue(it)  // 立即更新"我的"页面姓名
                }
                result.data?.mobile?.let { mmkv?.encode("mobile", it) }
            } else if (result is NetResult.Error) {
                // A failure leaves the StateFlow holding its previous value.
                BaseRepository.emitToast(result.exception.message ?: "获取司机信息失败")
            }
        }
    }

    // ── 资料认证（实名/驾驶证/资格证）───────────────────────

    /** 实名认证信息 */
    private val _realNameInfo = MutableSharedFlow<RealNameInfo?>()
    val realNameInfo: SharedFlow<RealNameInfo?> = _realNameInfo.asSharedFlow()

    /** 实名信息页面专用 */
    private val _realNameInfoForView = MutableSharedFlow<RealNameInfo?>()
    val realNameInfoForView: SharedFlow<RealNameInfo?> = _realNameInfoForView.asSharedFlow()

    /** 驾驶证信息 */
    private val _driverLicenseInfo = MutableSharedFlow<RealNameInfo?>()
    val driverLicenseInfo: SharedFlow<RealNameInfo?> = _driverLicenseInfo.asSharedFlow()

    /** 从业资格证信息 */
    private val _qualificationInfo = MutableSharedFlow<RealNameInfo?>()
    val qualificationInfo: SharedFlow<RealNameInfo?> = _qualificationInfo.asSharedFlow()

    /**
     * 获取实名认证资料（编辑页面用）
     */
    fun getIdentityAuth() {
        // The four identity methods send the same request for the stored ext_driverId (0 when
        // absent). They differ only in which flow receives the result and in the toast text. The
        // body is built before the coroutine starts.
        val driverId = mmkv?.decodeLong("ext_driverId", 0L) ?: 0L
        val json = JSONObject().apply { put("id", driverId) }
        val query = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        viewModelScope.launch {
            val result = mineRepository.getIdentityAuth(query)
            if (result is NetResult.Success) {
                _realNameInfo.emit(result.data)
            } else if (result is NetResult.Error) {
                BaseRepository.emitToast(result.exception.message ?: "获取实名资料失败")
                // Only this edit-page variant emits null on failure. The three view-page variants
                // below show a toast and emit nothing.
                _realNameInfo.emit(null) // 失败时通知 UI
            }
        }
    }

    /**
     * 获取实名认证资料（信息展示页面用，独立 SharedFlow）
     */
    fun getIdentityAuthForView() {
        val driverId = mmkv?.decodeLong("ext_driverId", 0L) ?: 0L
        val json = JSONObject().apply { put("id", driverId) }
        val query = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        viewModelScope.launch {
            val result = mineRepository.getIdentityAuth(query)
            if (result is NetResult.Success) {
                _realNameInfoForView.emit(result.data)
            } else if (result is NetResult.Error) {
                BaseRepository.emitToast(result.exception.message ?: "获取实名资料失败")
            }
        }
    }

    /**
     * 获取驾驶证信息（信息展示页面用）
     */
    fun getIdentityAuthForDriverLicense() {
        val driverId = mmkv?.decodeLong("ext_driverId", 0L) ?: 0L
        val json = JSONObject().apply { put("id", driverId) }
        val query = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        viewModelScope.launch {
            val result = mineRepository.getIdentityAuth(query)
            if (result is NetResult.Success) {
                _driverLicenseInfo.emit(result.data)
            } else if (result is NetResult.Error) {
                BaseRepository.emitToast(result.exception.message ?: "获取驾驶证信息失败")
            }
        }
    }

    /**
     * 获取从业资格证信息（信息展示页面用）
     */
    fun getIdentityAuthForQualification() {
        val driverId = mmkv?.decodeLong("ext_driverId", 0L) ?: 0L
        val json = JSONObject().apply { put("id", driverId) }
        val query = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        viewModelScope.launch {
            val result = mineRepository.getIdentityAuth(query)
            if (result is NetResult.Success) {
                _qualificationInfo.emit(result.data)
            } else if (result is NetResult.Error) {
                BaseRepository.emitToast(result.exception.message ?: "获取从业资格证信息失败")
            }
        }
    }

    // ── 电子发票授权 ──────────────────────────────────────

    /** 认证Token结果（null=失败） */
    private val _verifyToken = MutableSharedFlow<String?>()
    val verifyToken: SharedFlow<String?> = _verifyToken.asSharedFlow()

    /** 获取认证Token */
    fun getVerifyToken() {
        // A success can still emit null if the response carries no data.
        viewModelScope.launch {
            val result = mineRepository.getVerifyToken()
            if (result is NetResult.Success) {
                _verifyToken.emit(result.data)
            } else if (result is NetResult.Error) {
                BaseRepository.emitToast(result.exception.message ?: "获取认证Token失败")
                _verifyToken.emit(null)
            }
        }
    }

    /** 电子发票授权提交结果; the last one is replayed to a view recreated after it came. */
    private val _invoiceAuthResult = MutableSharedFlow<Boolean>(replay = 1)
    val invoiceAuthResult: SharedFlow<Boolean> = _invoiceAuthResult.asSharedFlow()

    /** 授权PDF文件URL（信息展示页用） */
    private val _invoiceAuthPdfUrl = MutableSharedFlow<String>()
    val invoiceAuthPdfUrl: SharedFlow<String> = _invoiceAuthPdfUrl.asSharedFlow()

    /**
     * 提交电子发票授权结果
     * 1. 上传PDF协议文件，取得文件ID
     * 2. 提交授权信息
     *
     * @param pdfPath     协议PDF本地路径
     * @param verifyToken 认证Token
     * @param id          已有电子发票授权ID（更新时传入）
     */
    fun completeInvoiceAuth(pdfPath: String, verifyToken: String, id: Long?) {
        // The whole PDF is read into memory and uploaded as the multipart field "file". The
        // returned file id is then sent together with verifyToken.
        viewModelScope.launch {
            val file = File(pdfPath)
            val fileBody = file.readBytes().toRequestBody("application/pdf".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
            val uploadResult = mineRepository.uploadExternalFile(filePart)
            // A result that is neither Success nor Error returns without any emit or toast. Only
            // an Error emits false.
            if (uploadResult !is NetResult.Success) {
                if (uploadResult is NetResult.Error) {
                    BaseRepository.emitToast(uploadResult.exception.message ?: "上传协议失败")
                    _invoiceAuthResult.emit(false)
                }
                return@launch
            }
            // If the upload returns no id, an empty string is sent as agencyAgreementId.
            val externalFileId = uploadResult.data?.id?.toString() ?: ""

            val json = JSONObject().apply {
                put("agencyAgreementId", externalFileId)
                put("verifyToken", verifyToken)
                // An id is sent only when it is positive, to update an existing record. For
                // example, null or 0 is left out, while 15 is sent as "id":15.
                if (id != null && id > 0) put("id", id)
            }
            val query = json.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = mineRepository.invoiceAuth(query)
            if (result is NetResult.Success) {
                _invoiceAuthResult.emit(true)
            } else if (result is NetResult.Error) {
                BaseRepository.emitToast(result.exception.message ?: "提交认证失败")
                _invoiceAuthResult.emit(false)
            }
        }
    }

    /**
     * 获取电子发票授权信息和协议文件URL（信息展示页用）
     */
    fun getInvoiceAuthPdfUrl() {
        // Works in two steps: fetch the authorization record, then resolve its agreement file id
        // to a URL.
        viewModelScope.launch {
            val result = mineRepository.getInvoiceAuth()
            if (result is NetResult.Success) {
                val agencyAgreementId = result.data?.agencyAgreementId
                // A missing or non-positive agreement id ends the request with a toast, and the
                // file lookup is never made.
                if (agencyAgreementId == null || agencyAgreementId <= 0) {
                    BaseRepository.emitToast("未找到授权协议")
                    return@launch
                }
                val fileResult = mineRepository.getFileUrls(listOf(agencyAgreementId))
                if (fileResult is NetResult.Success) {
                    // Only the first URL in the response is used. A missing list, entry or url
                    // becomes "" and leads to the toast, not an emit.
                    val url = fileResult.data?.firstOrNull()?.url ?: ""
                    if (url.isNotEmpty()) _invoiceAuthPdfUrl.emit(url)
                    else BaseRepository.emitToast("获取协议文件失败")
                } else if (fileResult is NetResult.Error) {
                    BaseRepository.emitToast(fileResult.exception.message ?: "获取文件链接失败")
                }
            } else if (result is NetResult.Error) {
                BaseRepository.emitToast(result.exception.message ?: "获取授权信息失败")
            }
        }
    }
}

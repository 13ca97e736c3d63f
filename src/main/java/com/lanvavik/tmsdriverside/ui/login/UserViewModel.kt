/*
 * Backs the login screen for internal drivers (user name and password) and external drivers
 * (phone, captcha, registration and enterprise lookup), with every network call going through
 * LoginRepository. Each action runs in viewModelScope, shows progress through isLoading and
 * loadingMessage, and publishes its result on a SharedFlow; only the two countdowns and the
 * privacy-dialog flag use LiveData. Login results are written to one MMKV store, whose
 * isInternalDriver and ext_savedPhone keys are read back when the next instance is created.
 * Password login and the two captcha requests each keep a Job so that a new call cancels the one
 * still running.
 */
package com.lanvavik.tmsdriverside.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.extension.md5
import com.lanvavik.tmsdriverside.model.EnterpriseInfo
import com.lanvavik.tmsdriverside.model.ExternalLoginData
import com.lanvavik.tmsdriverside.model.LoginData
import com.lanvavik.tmsdriverside.model.LoginInfo
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.LoginRepository
import com.tencent.mmkv.MMKV
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@HiltViewModel
class UserViewModel @Inject constructor(private val loginRepository: LoginRepository) : BaseViewModel() {

    /**
     * Two-way bound form state; login reads the name and password from it, and saveUserInfo stores
     * the remember flag and credentials from it.
     */
    val loginInfo = LoginInfo()
    /**
     * Holds the running password login so that a second login call cancels the first one.
     */
    private var job: Job? = null
    private var registerCountdownJob: Job? = null
    private var loginCountdownJob: Job? = null
    /**
     * One MMKV store shared by every read and write here, so internal and external sessions
     * overwrite the same userName, userId and isLogin keys.
     */
    val mmkv = MMKV.mmkvWithID("mmkv_user_data")

    /**
     * Emits 0 for a normal login, 1 when the server sets reLoginFlag, and 2 on error; errorInfo is
     * set before 2 is emitted.
     */
    private val _loginResult = MutableSharedFlow<Int>()
    val loginResult: SharedFlow<Int> = _loginResult.asSharedFlow()

    val errorInfo = MutableLiveData<NetResult.Error>()

    // 登录方式切换
    val isInternalDriver = MutableLiveData<Boolean>(mmkv?.decodeBool("isInternalDriver", true) ?: true)

    // 密码可见性
    val isPasswordVisible = MutableLiveData<Boolean>(false)

    // 加载状态
    val isLoading = MutableLiveData(false)
    val loadingMessage = MutableLiveData("加载中...")

    /**
     * Initializers run in declaration order, so isInternalDriver and loginInfo above are ready
     * here; moving this block above them would read fields that are not yet set.
     */
    init {
        // 恢复外部登录用户名：使用保存的手机号
        if (isInternalDriver.value == false) {
            val savedPhone = mmkv?.decodeString("ext_savedPhone")
            if (!savedPhone.isNullOrEmpty()) {
                loginInfo.userName.set(savedPhone)
            }
        }
    }
    /**
     * These shared flows keep no replay, so a result emitted while nothing is collecting is lost
     * rather than delivered later.
     */
    private val _captchaResult = MutableSharedFlow<NetResult<Any>>()
    val captchaResult = _captchaResult.asSharedFlow()

    private val _registerCountdown = MutableLiveData(0)
    val registerCountdown: LiveData<Int> = _registerCountdown

    private val _loginCaptchaResult = MutableSharedFlow<NetResult<Any>>()
    val loginCaptchaResult = _loginCaptchaResult.asSharedFlow()

    private val _loginCountdown = MutableLiveData(0)
    val loginCountdown: LiveData<Int> = _loginCountdown

    private val _captchaLoginResult = MutableSharedFlow<NetResult<ExternalLoginData>>()
    val captchaLoginResult = _captchaLoginResult.asSharedFlow()

    private val _registerResult = MutableSharedFlow<NetResult<ExternalLoginData>>()
    val registerResult = _registerResult.asSharedFlow()

    private val _enterpriseInfoResult = MutableSharedFlow<NetResult<EnterpriseInfo>>()
    val enterpriseInfoResult = _enterpriseInfoResult.asSharedFlow()

    // 隐私政策对话框：记录待显示状态，便于恢复
    private val _showPrivacyDialog = MutableLiveData(false)
    val showPrivacyDialog: LiveData<Boolean> = _showPrivacyDialog
    /**
     * Records which flow asked for the dialog so that it can be reopened for the same purpose.
     */
    var privacyDialogForLogin: Boolean = true

    /**
     * The 60-second countdown starts only after a successful send; on a failure the button state
     * is left to the caller through captchaResult.
     */
    fun getRegisterCaptcha(mobilePhone: String) {
        viewModelScope.launch {
            val result = loginRepository.getRegisterCaptcha(mobilePhone)
            _captchaResult.emit(result)
            if (result is NetResult.Success) {
                startRegisterCountdown()
            }
        }
    }

    /**
     * The loop posts 61 values, 60 down to 0, and sleeps between them but not after 0, so it ends
     * about 60 seconds after it starts; a new call cancels the old loop first.
     */
    private fun startRegisterCountdown() {
        registerCountdownJob?.cancel()
        registerCountdownJob = viewModelScope.launch {
            for (i in 60 downTo 0) {
                _registerCountdown.postValue(i)
                if (i > 0) delay(1000L)
            }
        }
    }

    /**
     * Uses its own Job and LiveData, so the login and register countdowns run independently.
     */
    fun getLoginCaptcha(mobilePhone: String) {
        viewModelScope.launch {
            val result = loginRepository.getLoginCaptcha(mobilePhone)
            _loginCaptchaResult.emit(result)
            if (result is NetResult.Success) {
                startLoginCountdown()
            }
        }
    }

    private fun startLoginCountdown() {
        loginCountdownJob?.cancel()
        loginCountdownJob = viewModelScope.launch {
            for (i in 60 downTo 0) {
                _loginCountdown.postValue(i)
                if (i > 0) delay(1000L)
            }
        }
    }

    /**
     * Only emits the result; nothing is persisted here, and saveExternalLoginInfo is the method
     * that stores ExternalLoginData.
     */
    fun loginWithCaptcha(mobilePhone: String, code: String) {
        viewModelScope.launch {
            loadingMessage.postValue("登录中...")
            isLoading.postValue(true)
            val result = loginRepository.loginWithCaptcha(mobilePhone, code)
            _captchaLoginResult.emit(result)
            isLoading.postValue(false)
        }
    }

    /**
     * isLoading is cleared only after emit returns, so the spinner stays up while collectors
     * handle the result.
     */
    fun registerDriver(mobilePhone: String, code: String, enterpriseId: String) {
        viewModelScope.launch {
            loadingMessage.postValue("注册中...")
            isLoading.postValue(true)
            val result = loginRepository.registerDriver(mobilePhone, code, enterpriseId)
            _registerResult.emit(result)
            isLoading.postValue(false)
        }
    }

    fun getEnterpriseInfo(clientId: String, code: String) {
        viewModelScope.launch {
            loadingMessage.postValue("获取企业信息...")
            isLoading.postValue(true)
            val result = loginRepository.getEnterpriseInfo(clientId, code)
            _enterpriseInfoResult.emit(result)
            isLoading.postValue(false)
        }
    }

    /**
     * The pending flag outlives the view, so a recreated screen can ask shouldRestorePrivacyDialog
     * and show the dialog again until onPrivacyDialogShown clears it.
     */
    fun requestShowPrivacyDialog(forLogin: Boolean) {
        privacyDialogForLogin = forLogin
        _showPrivacyDialog.value = true
    }

    fun onPrivacyDialogShown() {
        _showPrivacyDialog.value = false
    }

    fun shouldRestorePrivacyDialog(): Boolean {
        return _showPrivacyDialog.value == true
    }

    fun togglePasswordVisibility() {
        isPasswordVisible.value = !(isPasswordVisible.value ?: false)
    }

    /**
     * Assigns only on change so that observers are not notified again with the same mode; the
     * choice is persisted only when a login is saved.
     */
    fun setInternalDriver(isInternal: Boolean) {
        if (isInternalDriver.value != isInternal) {
            isInternalDriver.value = isInternal
        }
    }

    /**
     * Loading is switched on synchronously, before the coroutine starts, so the UI shows it at
     * once; the finally block clears it even on error or cancellation.
     */
    fun login(versionCode: Long, isReLogin: Boolean) {
        job?.cancel()
        loadingMessage.value = "登录中..."
        isLoading.value = true
        job = viewModelScope.launch {
            try {
                val driverName = "${loginInfo.userName.get()}"
                val clientSecret = "${loginInfo.userPass.get()}".md5()
                // On re-login, the jti stored by the last saveUserInfo is sent back; a first login
                // sends null.
                val jti = if (isReLogin) mmkv.decodeString("jti") else null
                val result = loginRepository.login(driverName, clientSecret, jti)
                // A result that is neither Success nor Error emits nothing, and the loading flag
                // is then only cleared by the finally block.
                if (result is NetResult.Success) {
                    val loginData = result.data
                    saveUserInfo(loginData, versionCode)
                    if (loginData?.reLoginFlag == true) {
                        _loginResult.emit(1)
                    } else {
                        _loginResult.emit(0)
                    }
                } else if (result is NetResult.Error) {
                    errorInfo.value = result
                    _loginResult.emit(2)
                }
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Sends {"jgDeviceCode": id, "logoutFlag": 0} as a JSON body, and only in internal-driver
     * mode.
     */
    fun updateJPush(registrationId: String) {
        // 外部司机不需要更新极光推送设备码
        if (isInternalDriver.value == false) return
        viewModelScope.launch {
            val jsonBody =
                JSONObject().put("jgDeviceCode", registrationId).put("logoutFlag", 0).toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val result = loginRepository.updateJPush(jsonBody)
            if (result is NetResult.Success) {

            } else if (result is NetResult.Error) {

            }
        }
    }

    /**
     * Copies the stored flag into loginInfo whenever MMKV returns one, and returns true only when
     * that value is true.
     */
    fun isRemembered(): Boolean {
        val isRemember = mmkv?.decodeBool("isRemember")
        isRemember?.let {
            loginInfo.isRemember.set(it)
            if (it) {
                return true
            }
        }
        return false
    }

    fun isUserNameOrPasswordEmpty(): Boolean {
        return loginInfo.userName.get().isNullOrBlank() ||
                loginInfo.userPass.get().isNullOrBlank()
    }

    /**
     * Returns the raw stored flag, which saveUserInfo and saveExternalLoginInfo write.
     */
    fun isLogin(): Boolean? {
        return mmkv?.decodeBool("isLogin")
    }

    fun getSavedInfo() {
        loginInfo.userName.set(mmkv?.decodeString("userName"))
        loginInfo.userPass.set(mmkv?.decodeString("userPass"))
    }

    /**
     * Writes the token fields as received, even when they are null; the four account flags are
     * written only when present, so older values for them remain otherwise.
     */
    private fun saveUserInfo(loginData: LoginData?, versionCode: Long) {
        mmkv?.encode("access_token", loginData?.access_token)
        mmkv?.encode("token_type", loginData?.token_type)
        mmkv?.encode("refresh_token", loginData?.refresh_token)
        mmkv?.encode("expires_in", loginData?.expires_in)
        mmkv?.encode("scope", loginData?.scope)
        mmkv?.encode("userType", loginData?.userType)
        mmkv?.encode("clientIds", loginData?.clientIds)
        mmkv?.encode("driverIds", loginData?.driverIds)
        mmkv?.encode("status", loginData?.status)
        loginData?.reLoginFlag?.let {
            mmkv?.encode("reLoginFlag", it)
        }
        loginData?.accountNonLocked?.let {
            mmkv?.encode("accountNonLocked", it)
        }
        loginData?.accountNonExpired?.let {
            mmkv?.encode("accountNonExpired", it)
        }
        loginData?.credentialsNonExpired?.let {
            mmkv?.encode("credentialsNonExpired", it)
        }
        // A login that requires re-login is stored as not logged in; with a null loginData the
        // check is not true, so isLogin becomes true.
        if(loginData?.reLoginFlag != true){
            mmkv?.encode("isLogin", true)
        }else{
            mmkv?.encode("isLogin", false)
        }

        mmkv?.encode("jti", loginData?.jti)
        mmkv?.encode("loginVersionCode", versionCode)
        mmkv?.encode("userId", loginData?.userId)
        mmkv?.encode("isRemember", loginInfo.isRemember.get())
        mmkv?.encode("userName", loginInfo.userName.get())
        // The password is kept only when the user chose to remember it, and otherwise the old
        // value is deleted, so getSavedInfo cannot restore it.
        if (loginInfo.isRemember.get()) {
            mmkv?.encode("userPass", loginInfo.userPass.get())
        } else {
            mmkv?.removeValueForKey("userPass")
        }
        // Persisting the mode here is what makes the isInternalDriver initializer reopen the
        // screen in the same mode.
        mmkv?.encode("isInternalDriver", isInternalDriver.value ?: true)
    }

    /**
     * 保存外部登录信息 — 使用扁平结构 + "ext_" 前缀
     * 同时写入内部登录兼容字段
     */
    fun saveExternalLoginInfo(loginData: ExternalLoginData?) {
        // 外部登录专属字段
        mmkv?.encode("ext_tokenValue", loginData?.tokenValue)
        mmkv?.encode("ext_tokenName", loginData?.tokenName)
        // Numeric and boolean fields fall back to fixed defaults (0, false or true) when missing,
        // while string fields are written as received.
        mmkv?.encode("ext_tokenTimeout", loginData?.tokenTimeout ?: 0L)
        mmkv?.encode("ext_userId", loginData?.userId)
        mmkv?.encode("ext_driverId", loginData?.driverId ?: 0L)
        mmkv?.encode("ext_driverName", loginData?.driverName)
        mmkv?.encode("ext_mobile", loginData?.mobile)
        mmkv?.encode("ext_username", loginData?.username)
        mmkv?.encode("ext_userType", loginData?.userType)
        mmkv?.encode("ext_sex", loginData?.sex ?: 0)
        mmkv?.encode("ext_reLoginFlag", loginData?.reLoginFlag ?: false)
        mmkv?.encode("ext_accountNonLocked", loginData?.accountNonLocked ?: true)
        mmkv?.encode("ext_accountNonExpired", loginData?.accountNonExpired ?: true)
        mmkv?.encode("ext_credentialsNonExpired", loginData?.credentialsNonExpired ?: true)

        // 保存手机号用于登录页恢复
        mmkv?.encode("ext_savedPhone", loginData?.mobile)

        // 兼容内部登录字段（使用手机号作为 userName）
        mmkv?.encode("userName", loginData?.mobile)
        // These shared keys let isLogin, userName and userId checks work the same way after either
        // login path, and isInternalDriver false makes the next init restore ext_savedPhone.
        mmkv?.encode("userId", loginData?.userId)
        mmkv?.encode("isLogin", true)
        mmkv?.encode("isInternalDriver", false)
        mmkv?.encode("useSaToken", true)
    }
}

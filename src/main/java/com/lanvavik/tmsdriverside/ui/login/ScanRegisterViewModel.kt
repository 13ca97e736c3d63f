/*
 * Drives the scan-to-register screen for a driver, using an enterprise id and name that the caller
 * passes in through setEnterpriseInfo. Register input is checked for phone, code, enterprise and
 * agreement, in that order, and then sent through LoginRepository. A successful login payload is
 * written to MMKV. Screen state goes out as a StateFlow, while toasts, the privacy dialog and
 * navigation go out as one-shot events on a SharedFlow. getCaptcha starts a 60-second countdown
 * that writes to both uiState and countdown.
 */
package com.lanvavik.tmsdriverside.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.model.ExternalLoginData
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.LoginRepository
import com.tencent.mmkv.MMKV
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 扫码注册页面ViewModel
 *
 * 管理注册界面的业务逻辑，包括：
 * - 验证码获取
 * - 注册信息验证
 * - 注册请求
 * - 扫码信息管理
 */
@HiltViewModel
class ScanRegisterViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Nullable, so saveLoginInfo silently writes nothing when no instance is returned.
     */
    private val mmkv: MMKV? = MMKV.mmkvWithID("mmkv_user_data")

    /**
     * Moves between Idle, Loading, CaptchaCountdown(n) and RegisterSuccess.
     */
    private val _uiState = MutableStateFlow<ScanRegisterUiState>(ScanRegisterUiState.Idle)
    val uiState: StateFlow<ScanRegisterUiState> = _uiState.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _events = MutableSharedFlow<ScanRegisterEvent>()
    val events: SharedFlow<ScanRegisterEvent> = _events.asSharedFlow()

    private val _countdown = MutableStateFlow(0)
    val countdown: StateFlow<Int> = _countdown.asStateFlow()

    /**
     * Kept so that a new countdown or onCleared can cancel the running loop.
     */
    private var countdownJob: Job? = null

    /**
     * 扫码获取的企业信息
     */
    var enterpriseId: String = ""
        private set
    var enterpriseName: String = ""
        private set

    // ========== 数据设置方法 ==========

    /**
     * 设置企业信息
     */
    fun setEnterpriseInfo(id: String, name: String) {
        // Must run before attemptRegister, otherwise validateEnterprise rejects the request with a
        // prompt to rescan.
        enterpriseId = id
        enterpriseName = name
    }

    // ========== 业务逻辑方法 ==========

    /**
     * 手机号码验证
     */
    private fun validatePhone(phone: String?): ValidationResult {
        // Eleven digits, starting with 1 and then a digit from 3 to 9. For example, 13812345678
        // passes and 12812345678 fails.
        val phonePattern = "^1[3-9]\\d{9}$".toRegex()
        return when {
            phone.isNullOrBlank() -> ValidationResult.Invalid("请输入手机号")
            !phone.matches(phonePattern) -> ValidationResult.Invalid("请输入正确的手机号")
            else -> ValidationResult.Valid
        }
    }

    /**
     * 验证码验证
     */
    private fun validateCode(code: String?): ValidationResult {
        return when {
            code.isNullOrBlank() -> ValidationResult.Invalid("请输入验证码")
            // Only the length is checked, so any six characters, such as "abc123", pass.
            code.length != 6 -> ValidationResult.Invalid("请输入正确的验证码")
            else -> ValidationResult.Valid
        }
    }

    /**
     * 企业信息验证
     */
    private fun validateEnterprise(): ValidationResult {
        return when {
            enterpriseId.isBlank() -> ValidationResult.Invalid("企业信息获取失败，请重新扫码")
            else -> ValidationResult.Valid
        }
    }

    /**
     * 获取注册验证码
     */
    fun getCaptcha(phone: String?) {
        val validation = validatePhone(phone)
        // An invalid number only raises a toast, and no request is sent.
        if (validation is ValidationResult.Invalid) {
            viewModelScope.launch {
                _events.emit(ScanRegisterEvent.ShowToast(validation.message))
            }
            return
        }

        viewModelScope.launch {
            // Loading is not reset on success, because startCountdown immediately replaces it with
            // CaptchaCountdown(60).
            _uiState.value = ScanRegisterUiState.Loading
            // The non-null assertion holds because validatePhone rejects null.
            when (val result = loginRepository.getRegisterCaptcha(phone!!)) {
                is NetResult.Success -> {
                    _events.emit(ScanRegisterEvent.ShowToast("验证码已发送"))
                    startCountdown()
                }
                is NetResult.Error -> {
                    // A failed request returns to Idle without a toast.
                    _uiState.value = ScanRegisterUiState.Idle
                }
            }
        }
    }

    /**
     * 启动验证码倒计时
     */
    private fun startCountdown() {
        // Cancels any earlier countdown so that two loops never write the state at once.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            var second = 60
            // Emits 60 down to 0, which is 61 values separated by 60 one-second delays. No delay
            // follows 0.
            while (second >= 0) {
                _countdown.value = second
                _uiState.value = ScanRegisterUiState.CaptchaCountdown(second)
                if (second > 0) {
                    delay(1000)
                }
                second--
            }
            // Afterwards countdown stays at 0 and the state returns to Idle.
            _uiState.value = ScanRegisterUiState.Idle
        }
    }

    /**
     * 尝试注册
     */
    fun attemptRegister(phone: String?, code: String?, isAgreementChecked: Boolean) {
        // 验证手机号
        val phoneValidation = validatePhone(phone)
        // Only the first failing check is reported, and later checks are skipped.
        if (phoneValidation is ValidationResult.Invalid) {
            viewModelScope.launch {
                _events.emit(ScanRegisterEvent.ShowToast(phoneValidation.message))
            }
            return
        }

        // 验证验证码
        val codeValidation = validateCode(code)
        if (codeValidation is ValidationResult.Invalid) {
            viewModelScope.launch {
                _events.emit(ScanRegisterEvent.ShowToast(codeValidation.message))
            }
            return
        }

        // 验证企业信息
        val enterpriseValidation = validateEnterprise()
        if (enterpriseValidation is ValidationResult.Invalid) {
            viewModelScope.launch {
                _events.emit(ScanRegisterEvent.ShowToast(enterpriseValidation.message))
            }
            return
        }

        // 检查是否同意服务协议（isAgreementChecked 为 false 表示未同意）
        if (!isAgreementChecked) {
            // An unchecked agreement opens the privacy dialog instead of a toast. performRegister
            // is public, so the dialog's handler can call it directly.
            viewModelScope.launch {
                _events.emit(ScanRegisterEvent.ShowPrivacyDialog)
            }
            return
        }

        // The assertions hold because validatePhone and validateCode have already rejected null.
        performRegister(phone!!, code!!)
    }

    /**
     * 执行注册
     */
    fun performRegister(phone: String, code: String) {
        // Runs no validation of its own and sends whatever enterpriseId currently holds.
        viewModelScope.launch {
            _uiState.value = ScanRegisterUiState.Loading
            when (val result = loginRepository.registerDriver(phone, code, enterpriseId)) {
                is NetResult.Success -> {
                    val loginData = result.data
                    // Registration succeeded but returned no session, so the user is sent back to
                    // log in and uiState stays Loading.
                    if (loginData == null) {
                        _events.emit(ScanRegisterEvent.ShowToast("注册成功，请重新登录"))
                        _events.emit(ScanRegisterEvent.NavigateBack)
                    } else {
                        // 保存登录信息到MMKV
                        saveLoginInfo(loginData)
                        _uiState.value = ScanRegisterUiState.RegisterSuccess(loginData)
                        _events.emit(ScanRegisterEvent.NavigateToMain)
                    }
                }
                is NetResult.Error -> {
                    _uiState.value = ScanRegisterUiState.Idle
                    // Falls back to a generic message when the exception has none.
                    _events.emit(ScanRegisterEvent.ShowToast(result.exception.message ?: "注册失败"))
                }
            }
        }
    }

    /**
     * 保存登录信息到MMKV
     */
    private fun saveLoginInfo(loginData: ExternalLoginData) {
        mmkv?.apply {
            // Token相关信息
            encode("ext_tokenValue", loginData.tokenValue)
            encode("ext_tokenName", loginData.tokenName)
            // Null optional fields are stored as defaults: 0 for timeout, driverId and sex, false
            // for reLoginFlag and true for the account flags.
            encode("ext_tokenTimeout", loginData.tokenTimeout ?: 0L)

            // 用户信息
            encode("ext_userId", loginData.userId)
            encode("ext_driverId", loginData.driverId ?: 0L)
            encode("ext_driverName", loginData.driverName)
            encode("ext_mobile", loginData.mobile)
            encode("ext_username", loginData.username)
            encode("ext_userType", loginData.userType)
            encode("ext_sex", loginData.sex ?: 0)

            // 账户状态
            encode("ext_reLoginFlag", loginData.reLoginFlag ?: false)
            encode("ext_accountNonLocked", loginData.accountNonLocked ?: true)
            encode("ext_accountNonExpired", loginData.accountNonExpired ?: true)
            encode("ext_credentialsNonExpired", loginData.credentialsNonExpired ?: true)

            // 登录状态
            encode("ext_savedPhone", loginData.mobile)
            // The mobile number is also stored under ext_mobile, ext_savedPhone and userName.
            encode("userName", loginData.mobile)
            // These flags mark an external driver as logged in with SaToken authentication.
            encode("isLogin", true)
            encode("isInternalDriver", false)           // 外部司机标志
            encode("useSaToken", true)                  // 使用 SaToken 认证
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown loop when the ViewModel is cleared.
        countdownJob?.cancel()
    }
}

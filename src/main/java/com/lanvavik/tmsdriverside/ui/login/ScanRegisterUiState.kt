/*
 * Closed set of states, so a `when` over it must handle idle, loading, both captcha countdown
 * cases, success and error.
 */
package com.lanvavik.tmsdriverside.ui.login

import com.lanvavik.tmsdriverside.model.ExternalLoginData

sealed class ScanRegisterUiState {
    object Idle : ScanRegisterUiState()
    object Loading : ScanRegisterUiState()
    data class CaptchaSent(val countdown: Int) : ScanRegisterUiState()
    data class CaptchaCountdown(val countdown: Int) : ScanRegisterUiState()
    /**
     * Success carries the ExternalLoginData it produced.
     */
    data class RegisterSuccess(val loginData: ExternalLoginData) : ScanRegisterUiState()
    data class Error(val message: String) : ScanRegisterUiState()
}

/*
 * Closed set of four events: two navigations, a toast carrying its text, and a privacy dialog.
 */
package com.lanvavik.tmsdriverside.ui.login

sealed class ScanRegisterEvent {
    object NavigateToMain : ScanRegisterEvent()
    object NavigateBack : ScanRegisterEvent()
    data class ShowToast(val message: String) : ScanRegisterEvent()
    object ShowPrivacyDialog : ScanRegisterEvent()
}

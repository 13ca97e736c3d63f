/*
 * Sealed set of UI actions, a toast or navigating back, so `when` over them can be exhaustive.
 */
package com.lanvavik.tmsdriverside.ui.invoice

sealed class UiEvent {
    data class ShowToast(val message: String) : UiEvent()
    object NavigateBack : UiEvent()
}

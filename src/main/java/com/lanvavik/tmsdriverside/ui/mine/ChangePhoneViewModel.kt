package com.lanvavik.tmsdriverside.ui.mine

import androidx.lifecycle.MutableLiveData
import com.lanvavik.tmsdriverside.base.BaseViewModel
import javax.inject.Inject

class ChangePhoneViewModel @Inject constructor() : BaseViewModel() {

    val newPhone = MutableLiveData<String>()
    val smsCode = MutableLiveData<String>()
    val isSubmitting = MutableLiveData(false)
    /**
     * Starts false, and the fragment reacts only when it becomes true.
     */
    val updateSuccess = MutableLiveData(false)

    fun submit() {
        val phone = newPhone.value
        val code = smsCode.value
        // Missing or blank input leaves every state untouched, so the UI gets no feedback.
        if (phone.isNullOrBlank() || code.isNullOrBlank()) return

        isSubmitting.value = true
        updateSuccess.value = true
        isSubmitting.value = false
    }

    fun getSmsCode_2() {
    }
}

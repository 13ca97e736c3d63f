package com.lanvavik.tmsdriverside.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.model.BaseModel
import com.lanvavik.tmsdriverside.network.ApiClient
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ChangePhoneViewModel @Inject constructor(private val apiClient: ApiClient) : BaseViewModel() {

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
        val body = JSONObject().put("id", MMKV.mmkvWithID("mmkv_user_data")?.decodeLong("ext_driverId")).put("mobile", phone).put("code", code)
        request({ apiClient.identityAuth(body.toString().toRequestBody("application/json".toMediaTypeOrNull())) }) { updateSuccess.value = true }
    }

    fun getSmsCode_2() {
        val body = JSONObject().put("mobilePhone", newPhone.value).toString().toRequestBody("application/json".toMediaTypeOrNull())
        request({ apiClient.getRegisterCaptcha(body) }) { BaseRepository.emitToast("验证码已发送") }
    }

    private fun request(call: suspend () -> BaseModel<Any>, onSuccess: () -> Unit) {
        viewModelScope.launch {
            val result = runCatching { call() }.getOrNull()
            if (result?.code == "200") onSuccess() else BaseRepository.emitToast(result?.msg ?: "网络异常，请稍后重试")
            isSubmitting.value = false
        }
    }
}

/*
 * Holds the change-phone form state and sends two requests. getSmsCode_2 asks the login repository
 * for a code for newPhone. submit posts the stored driver id, the mobile number and the code as
 * JSON to identityAuth. Callers must set newPhone, and smsCode for submit, before calling.
 * updateSuccess becomes true only on NetResult.Success, and isSubmitting is true while the submit
 * request runs.
 */
package com.lanvavik.tmsdriverside.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.LoginRepository
import com.lanvavik.tmsdriverside.repository.MineRepository
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ChangePhoneViewModel @Inject constructor(
    private val mineRepository: MineRepository,
    private val loginRepository: LoginRepository
) : BaseViewModel() {

    val newPhone = MutableLiveData<String>()
    val smsCode = MutableLiveData<String>()
    val isSubmitting = MutableLiveData(false)
    val updateSuccess = MutableLiveData(false)

    fun submit() {
        val phone = newPhone.value
        val code = smsCode.value
        if (phone.isNullOrBlank() || code.isNullOrBlank()) return

        isSubmitting.value = true
        // If the MMKV store is null, the id value is null, and org.json's put then removes the
        // "id" key from the body.
        val body = JSONObject().put("id", MMKV.mmkvWithID("mmkv_user_data")?.decodeLong("ext_driverId")).put("mobile", phone).put("code", code)
        viewModelScope.launch {
            if (mineRepository.identityAuth(body.toString().toRequestBody("application/json".toMediaTypeOrNull())) is NetResult.Success) {
                updateSuccess.value = true
            }
            // Cleared after both success and error results, so the flag does not stay set after a
            // failed submit.
            isSubmitting.value = false
        }
    }

    fun getSmsCode_2() {
        viewModelScope.launch {
            // If newPhone was never set, an empty string is sent as the phone number.
            if (loginRepository.getRegisterCaptcha(newPhone.value.orEmpty()) is NetResult.Success) {
                BaseRepository.emitToast("验证码已发送")
            }
        }
    }
}

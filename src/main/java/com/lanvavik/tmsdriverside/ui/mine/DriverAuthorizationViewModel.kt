/*
 * Fetches a face-authentication URL for the userId stored in MMKV. isLoading is set to true before
 * the request and back to false once the result arrives. A success emits the URL through a
 * SharedFlow and an error posts a message to errorLiveData. The flow is created with default
 * settings, so it has no replay or buffer: a URL emitted while nothing is collecting is dropped,
 * and late collectors never see it.
 */
package com.lanvavik.tmsdriverside.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.MineRepository
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DriverAuthorizationViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : BaseViewModel() {

    /** MMKV */
    private val mmkv = MMKV.mmkvWithID("mmkv_user_data")

    /** SharedFlow，发出人脸认证链接 */
    private val _faceAuthUrl = MutableSharedFlow<String>()
    val faceAuthUrl: SharedFlow<String> = _faceAuthUrl.asSharedFlow()

    /** loading 状态 */
    val isLoading = MutableLiveData(false)

    /** error 信息 */
    val errorLiveData = MutableLiveData<String>()

    /**
     * 获取人脸认证链接
     */
    fun getFaceAuthUrl_2() {
        isLoading.value = true

        viewModelScope.launch {
            val json = JSONObject().apply {
                // If the store is null or has no userId, the null value removes the key and the
                // body is just "{}".
                put("userId", mmkv?.decodeString("userId"))
            }

            val body = json.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            val result = mineRepository.getFaceAuthUrl(body)
            // Cleared before the branch, so loading ends on both outcomes.
            isLoading.value = false

            when (result) {
                is NetResult.Success -> {
                    _faceAuthUrl.emit(result.data)
                }
                is NetResult.Error -> {
                    // Falls back to a fixed message when the exception carries none.
                    errorLiveData.postValue(result.exception.message ?: "获取认证链接失败")
                }
            }
        }
    }
}

package com.lanvavik.tmsdriverside.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.InvoiceRepository
import com.lanvavik.tmsdriverside.repository.MineRepository
import com.lanvavik.tmsdriverside.untilities.progressInfo
import com.tencent.mmkv.MMKV
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds the form for a driver's qualification certificate: a local photo path or an already stored
 * photo id, plus the certificate number. It submits them in two network steps and reports progress
 * through progressInfo.
 */
class QualificationCertificateViewModel @Inject constructor(
    private val mineRepository: MineRepository,
    private val invoiceRepository: InvoiceRepository
) : BaseViewModel() {

    /**
     * Supplies the driver id that submit reads under the key ext_driverId, defaulting to 0 when it
     * is absent.
     */
    private val mmkv = MMKV.mmkvWithID("mmkv_user_data")

    val photoPath = MutableLiveData<String?>()
    val qualificationCode = MutableLiveData<String>()
    val isSubmitting = MutableLiveData(false)
    val submitSuccess = MutableLiveData(false)
    val errorLiveData = MutableLiveData<String?>()

    /**
     * Id of a photo already stored on the server. Submit sends it when no local path is set, so
     * choosing a new photo must clear it.
     */
    var existingPhotoId: Long? = null
    var existingPhotoUrl: String? = null

    /**
     * A new local photo replaces the stored one, so the stored id is dropped and submit will
     * upload this file instead.
     */
    fun setPhoto(path: String) {
        photoPath.value = path
        existingPhotoId = null
    }

    /**
     * Resets both photo sources, so isFormValid fails until another photo is set.
     */
    fun clearPhoto() {
        photoPath.value = null
        existingPhotoId = null
        existingPhotoUrl = null
    }

    /**
     * Checks the form, uploads the photo if a local one exists, then sends the driver id, photo id
     * and number as JSON. The outcome arrives through submitSuccess or errorLiveData.
     */
    fun submit() {
        if (!isFormValid()) {
            // The missing number is reported first, so when both fields are empty only that
            // message appears.
            errorLiveData.value = if (qualificationCode.value.isNullOrBlank()) {
                "请输入从业资格证号"
            } else {
                "请先上传从业资格证照片"
            }
            return
        }

        viewModelScope.launch {
            isSubmitting.value = true
            try {
                progressInfo.emit(1 to "准备上传从业资格证...")
                
                // 1. 上传照片（若路径不为空则上传）
                val imgId = if (photoPath.value != null) {
                    progressInfo.emit(2 to "正在上传从业资格证照片...")
                    val file = File(photoPath.value!!)
                    // The whole file is read into memory and always labelled image/jpeg, whatever
                    // its real format.
                    val requestFile = file.readBytes().toRequestBody("image/jpeg".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                    
                    when (val result = mineRepository.uploadExternalFile(body)) {
                        is NetResult.Success -> {
                            // A success that carries no data yields photo id 0.
                            result.data?.id ?: 0L
                        }
                        else -> {
                            progressInfo.emit(0 to "上传失败")
                            errorLiveData.value = "从业资格证照片上传失败"
                            isSubmitting.value = false
                            // Leaves the coroutine early; the finally block still runs.
                            return@launch
                        }
                    }
                } else {
                    // With no local path, the stored id is reused, or 0 if none is set.
                    existingPhotoId ?: 0L
                }

                progressInfo.emit(2 to "正在提交从业资格证信息...")
                // 2. 提交认证
                val regId = mmkv?.decodeLong("ext_driverId", 0L) ?: 0L
                
                // For example, driver 42, photo 7 and number A1 produce a body carrying id 42,
                // qualificationId 7 and qualificationCode A1.
                val jsonObj = JSONObject()
                jsonObj.put("id", regId)
                jsonObj.put("qualificationId", imgId)
                jsonObj.put("qualificationCode", qualificationCode.value)
                
                val jsonBody = jsonObj.toString().toRequestBody("application/json".toMediaTypeOrNull())
                
                val result = mineRepository.identityAuth(jsonBody)
                // Step 0 is emitted on every finish, whether success or failure, as it also is
                // after a failed upload and in the catch block.
                progressInfo.emit(0 to if (result is NetResult.Success) "完成" else "失败")
                // Only Success and Error change the result LiveData; any other NetResult leaves
                // both untouched.
                when (result) {
                    is NetResult.Success -> {
                        submitSuccess.value = true
                    }
                    is NetResult.Error -> {
                        errorLiveData.value = result.exception.message ?: "提交失败"
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                progressInfo.emit(0 to "失败")
                errorLiveData.value = e.message ?: "提交失败"
            } finally {
                // Runs on every exit path, including the early return after a failed upload, so
                // the submitting flag is always reset.
                isSubmitting.value = false
            }
        }
    }

    /**
     * A photo counts whether it is local or stored, and the number must contain at least one
     * non-blank character.
     */
    fun isFormValid(): Boolean {
        val hasPhoto = photoPath.value != null || existingPhotoId != null
        val hasCode = !qualificationCode.value.isNullOrBlank()
        return hasPhoto && hasCode
    }

    /**
     * Looks up a single file's URL and passes it to callback. The callback gets null on failure or
     * when the response lists no entries.
     */
    fun getFileUrl(fileId: Long, callback: (String?) -> Unit) {
        viewModelScope.launch {
            when (val result = invoiceRepository.getFileUrls(listOf(fileId))) {
                is NetResult.Success -> {
                    callback(result.data?.firstOrNull()?.url)
                }
                else -> {
                    callback(null)
                }
            }
        }
    }
}

/*
 * Collects both sides of an identity card for a real-name check: the image paths the UI picks,
 * plus the name, ID number, issue date and expiry date, all held in LiveData the screen observes.
 * submit checks the form, then uploads each newly picked image to get a file ID, or reuses an ID
 * already on record when no new image was picked. It then posts the details as JSON through
 * identityAuth. Progress, success and errors go back through isSubmitting, submitSuccess and
 * errorLiveData. getFileUrl separately turns a stored file ID into a display URL through the
 * invoice repository.
 */
package com.lanvavik.tmsdriverside.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.model.ExternalFileUploadResult
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.InvoiceRepository
import com.lanvavik.tmsdriverside.repository.MineRepository
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RealNameVerificationViewModel @Inject constructor(
    private val mineRepository: MineRepository,
    private val invoiceRepository: InvoiceRepository
) : BaseViewModel() {

    /**
     * This store is read only in submit, to get the driver ID sent as the id field.
     */
    private val mmkv = MMKV.mmkvWithID("mmkv_user_data")
    
    // State to hold existing file IDs and URLs for display
    var existingFrontId: Long? = null
    var existingBackId: Long? = null
    var existingFrontUrl: String? = null
    var existingBackUrl: String? = null
    
    /**
     * Setting a path makes submit upload this image, and dropping the ID stops an earlier upload
     * from being reused; the old URL field is left as it was.
     */
    fun setPortraitImage(path: String) {
        portraitImagePath.value = path
        existingFrontId = null // Clear existing if new image is set
    }
    
    fun setEmblemImage(path: String) {
        emblemImagePath.value = path
        existingBackId = null // Clear existing if new image is set
    }

    /**
     * Clearing a side also blanks the fields taken from that side, so isFormValid fails until a
     * new image and new values are given.
     */
    fun clearPortraitImage() {
        portraitImagePath.value = null
        existingFrontId = null
        existingFrontUrl = null
        name.value = ""
        idNumber.value = ""
    }

    fun clearEmblemImage() {
        emblemImagePath.value = null
        existingBackId = null
        existingBackUrl = null
        issueDate.value = ""
        expiryDate.value = ""
    }
    
    // Portrait Side Data
    val portraitImagePath = MutableLiveData<String?>()
    val name = MutableLiveData<String>()
    val idNumber = MutableLiveData<String>()
    
    // Emblem Side Data
    val emblemImagePath = MutableLiveData<String?>()
    val issueDate = MutableLiveData<String>()
    val expiryDate = MutableLiveData<String>()
    
    // OCR Status
    val recognitionFailed = MutableLiveData(false)
    
    // Submission Status
    val isSubmitting = MutableLiveData(false)
    val submitSuccess = MutableLiveData(false)
    val errorLiveData = MutableLiveData<String?>()

    /**
     * A side counts as present when it has either a new path or a stored ID. For example,
     * existingFrontId 12 with no portrait path passes the front check, and a blank value in any of
     * the four text fields fails the form.
     */
    fun isFormValid(): Boolean {
        val front = portraitImagePath.value != null || existingFrontId != null
        val back = emblemImagePath.value != null || existingBackId != null
        val fields = !name.value.isNullOrBlank() && 
               !idNumber.value.isNullOrBlank() && 
               !issueDate.value.isNullOrBlank() && 
               !expiryDate.value.isNullOrBlank()
        return fields && front && back
    }

    fun submit() {
        // On failure only the error is set and no coroutine starts, so isSubmitting never changes.
        if (!isFormValid()) {
            errorLiveData.value = "请先完善所有信息并上传照片"
            return
        }

        viewModelScope.launch {
            isSubmitting.value = true
            
            var frontId: Long? = null
            // With no new path, isFormValid has already required existingFrontId, so the stored ID
            // is reused without an upload.
            if (portraitImagePath.value == null) {
                frontId = existingFrontId
            } else {
                // The front is uploaded before the back. If either file can't be read or its upload
                // fails, identityAuth is never called and isSubmitting is reset on that exit path.
                val uploadResult = uploadImage(portraitImagePath.value!!)
                if (uploadResult is NetResult.Success) {
                    // A success that carries no data leaves frontId null, and it is later sent as
                    // 0.
                    frontId = uploadResult.data?.id
                } else {
                    errorLiveData.value = "身份证正面上传失败"
                    isSubmitting.value = false
                    return@launch
                }
            }

            var backId: Long? = null
            if (emblemImagePath.value == null) {
                backId = existingBackId
            } else {
                val uploadResult = uploadImage(emblemImagePath.value!!)
                if (uploadResult is NetResult.Success) {
                    backId = uploadResult.data?.id
                } else {
                    errorLiveData.value = "身份证反面上传失败"
                    isSubmitting.value = false
                    return@launch
                }
            }

            // 2. Submit identity info
            val id = mmkv?.decodeLong("ext_driverId", 0L) ?: 0L
            // Null file IDs become 0, and the text and date fields go as the raw LiveData strings
            // the user left.
            val jsonObj = JSONObject().apply {
                put("id", id)
                put("idCode", idNumber.value)
                put("idcardBackId", backId ?: 0L)
                put("idcardExpireDate", expiryDate.value)
                put("idcardFrontId", frontId ?: 0L)
                put("idcardIssueDate", issueDate.value)
                put("idcardName", name.value)
            }
            val body = jsonObj.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val result = mineRepository.identityAuth(body)
            if (result is NetResult.Success) {
                submitSuccess.value = true
            } else if (result is NetResult.Error) {
                // A result that is neither Success nor Error sets no message, but the line below
                // still clears isSubmitting.
                errorLiveData.value = result.exception.message ?: "提交失败"
            }
            isSubmitting.value = false
        }
    }

    /**
     * The whole file is read into memory, off the main thread, and sent as image/jpeg whatever its
     * extension; null when the file can't be read.
     */
    private suspend fun uploadImage(path: String): NetResult<ExternalFileUploadResult>? {
        val file = File(path)
        val bytes = try {
            withContext(Dispatchers.IO) { file.readBytes() }
        } catch (e: IOException) {
            return null
        }
        val reqFile = bytes.toRequestBody(
            "image/jpeg".toMediaTypeOrNull()
        )
        // The part is sent under the form name file and keeps the file's own name.
        val part = MultipartBody.Part.createFormData("file", file.name, reqFile)
        return mineRepository.uploadExternalFile(part)
    }

    /**
     * The callback runs inside viewModelScope, so it is skipped if the ViewModel is cleared first.
     * It receives the first URL returned, or null on failure or an empty list.
     */
    fun getFileUrl(fileId: Long, callback: (String?) -> Unit) {
        viewModelScope.launch {
            val result = invoiceRepository.getFileUrls(listOf(fileId))
            if (result is NetResult.Success) {
                callback(result.data?.firstOrNull()?.url)
            } else {
                callback(null)
            }
        }
    }
}

/*
 * Lets a driver submit both sides of a driving licence by uploading any newly picked images and
 * then posting the resulting file ids with the form fields as JSON. Each side is either a new
 * local image path or an id from an earlier upload, and the setters and clearers keep these two
 * consistent. isFormValid gates submit, and submit reports progress through the shared
 * progressInfo flow while isSubmitting, submitSuccess and errorLiveData carry the outcome to the
 * UI. getFileUrl resolves a stored file id to a display URL.
 */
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

class DriverLicenseViewModel @Inject constructor(
    private val mineRepository: MineRepository,
    private val invoiceRepository: InvoiceRepository
) : BaseViewModel() {

    /**
     * Read only in submit for the driver id; if this store is null, the id sent is 0.
     */
    private val mmkv: MMKV? = MMKV.mmkvWithID("mmkv_user_data")

    // Local image paths for main and sub sides
    val mainSideImagePath = MutableLiveData<String?>()
    val subSideImagePath = MutableLiveData<String?>()

    // Previously uploaded file IDs and URLs
    var existingMainId: Long? = null
    var existingMainUrl: String? = null

    /**
     * As with the main side, a non-null id lets isFormValid and submit accept this side without a
     * new local image.
     */
    var existingSubId: Long? = null
    var existingSubUrl: String? = null

    // Form fields
    val name = MutableLiveData<String>()
    val vehicleType = MutableLiveData<String>()
    val validUntil = MutableLiveData<String>()
    val validFrom = MutableLiveData<String>()
    val licenseNo = MutableLiveData<String>()

    val recognitionFailed = MutableLiveData(false)

    // states
    val isSubmitting = MutableLiveData(false)
    val submitSuccess = MutableLiveData(false)
    /**
     * Holds the last user-facing message from validation, an upload failure, a server error or a
     * caught exception.
     */
    val errorLiveData = MutableLiveData<String?>()

    /**
     * Dropping the stored id makes submit upload the new file instead; the stored URL is left
     * unchanged.
     */
    fun setMainSideImage(path: String) {
        mainSideImagePath.value = path
        existingMainId = null
    }

    fun setSubSideImage(path: String) {
        subSideImagePath.value = path
        existingSubId = null
    }

    /**
     * Also blanks all five form fields, so isFormValid fails until name, vehicle type and end date
     * are entered again.
     */
    fun clearMainSideImage() {
        mainSideImagePath.value = null
        existingMainId = null
        existingMainUrl = null
        name.value = ""
        vehicleType.value = ""
        validUntil.value = ""
        validFrom.value = ""
        licenseNo.value = ""
    }

    fun clearSubSideImage() {
        subSideImagePath.value = null
        existingSubId = null
        existingSubUrl = null
    }

    /**
     * isSubmitting stays true from launch until the finally block, including the early
     * return@launch exits on upload failure.
     */
    fun submit() {
        if (!isFormValid()) {
            errorLiveData.value = "请先完善所有信息并上传照片"
            return
        }

        viewModelScope.launch {
            isSubmitting.value = true
            try {
                progressInfo.emit(Pair(1, "准备上传驾驶证..."))

                // 1. Resolve Main IDs
                val mainFileId = if (mainSideImagePath.value == null) {
                    existingMainId ?: 0L
                } else {
                    progressInfo.emit(Pair(2, "正在上传驾驶证主页..."))
                    val file = File(mainSideImagePath.value!!)
                    val requestBody = file.readBytes().toRequestBody("image/jpeg".toMediaTypeOrNull())
                    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    val uploadResult = mineRepository.uploadExternalFile(part)
                    // A Success with null data yields id 0; any non-Success result ends the
                    // coroutine before the identity request is sent.
                    if (uploadResult is NetResult.Success) uploadResult.data?.id ?: 0L
                    else {
                         progressInfo.emit(Pair(0, "上传失败"))
                         errorLiveData.value = "驾驶证主页上传失败"
                         isSubmitting.value = false
                         return@launch
                    }
                }

                // 2. Resolve Sub IDs
                val subFileId = if (subSideImagePath.value == null) {
                    existingSubId ?: 0L
                } else {
                    progressInfo.emit(Pair(2, "正在上传驾驶证副页..."))
                    val file = File(subSideImagePath.value!!)
                    val requestBody = file.readBytes().toRequestBody("image/jpeg".toMediaTypeOrNull())
                    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    val uploadResult = mineRepository.uploadExternalFile(part)
                    if (uploadResult is NetResult.Success) uploadResult.data?.id ?: 0L
                    else {
                         progressInfo.emit(Pair(0, "上传失败"))
                         errorLiveData.value = "驾驶证副页上传失败"
                         isSubmitting.value = false
                         return@launch
                    }
                }

                progressInfo.emit(Pair(2, "正在提交驾驶证信息..."))
                // A missing key also falls back to 0.
                val driverId = mmkv?.decodeLong("ext_driverId", 0L) ?: 0L
                
                // On Android's org.json, putting a null value removes that key, so unset fields
                // are left out of the body rather than sent as null.
                val body = JSONObject().apply {
                    put("id", driverId)
                    put("driverLicenseFileId", mainFileId)
                    put("driverLicenseSubId", subFileId)
                    put("driverName", name.value)
                    put("driverLicenseNo", licenseNo.value)
                    put("drivingType", vehicleType.value)
                    put("driverLicenseBeginTime", validFrom.value)
                    put("driverLicenseEndTime", validUntil.value)
                }
                val result = mineRepository.identityAuth(body.toString().toRequestBody("application/json".toMediaTypeOrNull()))
                
                // The final progress value is 0 for both outcomes; only the message differs.
                progressInfo.emit(Pair(0, if (result is NetResult.Success) "完成" else "失败"))
                
                if (result is NetResult.Success) {
                    submitSuccess.value = true
                } else if (result is NetResult.Error) {
                    errorLiveData.value = result.exception.message ?: "提交失败"
                }
            } catch (e: Exception) {
                progressInfo.emit(Pair(0, "失败"))
                errorLiveData.value = e.message ?: "提交失败"
            } finally {
                isSubmitting.value = false
            }
        }
    }

    /**
     * Only name, vehicle type and end date must be non-blank; each side needs either a local path
     * or an existing id.
     */
    fun isFormValid(): Boolean {
        val hasMain = mainSideImagePath.value != null || existingMainId != null
        val hasSub = subSideImagePath.value != null || existingSubId != null
        return !name.value.isNullOrBlank() && !vehicleType.value.isNullOrBlank() &&
               !validUntil.value.isNullOrBlank() && hasMain && hasSub
    }

    /**
     * The callback gets the URL of the first entry returned, or null on failure or an empty list;
     * it runs inside viewModelScope.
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

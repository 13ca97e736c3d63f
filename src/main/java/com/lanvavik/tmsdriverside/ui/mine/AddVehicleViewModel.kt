/*
 * Holds the state of the form for adding or editing a vehicle. It has four image slots, each
 * tracked by a LiveData of a local file path plus a stored server file id and URL. Choosing a new
 * image drops the stored id. Clearing an image also blanks the form fields taken from it.
 * fetchVehicleDetail fills the fields and stored ids from the server, then signals the screen to
 * reload images. submit uploads any local files, then sends an update or a save request depending
 * on editingId. It reports progress as number-and-message pairs through progressInfo, and results
 * through isSubmitting, submitSuccess and submitError.
 */
package com.lanvavik.tmsdriverside.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.extension.formatDisplay
import com.lanvavik.tmsdriverside.model.ExternalVehicleSaveRequest
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.InvoiceRepository
import com.lanvavik.tmsdriverside.untilities.progressInfo
import com.tencent.mmkv.MMKV
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddVehicleViewModel @Inject constructor(
    private val invoiceRepository: InvoiceRepository
) : BaseViewModel() {

    /**
     * The store is nullable. When it is null, or the key is absent, submit sends driverId 0.
     */
    private val mmkv: MMKV? = MMKV.mmkvWithID("mmkv_user_data")

    // 编辑时已存在的图片 ID（用于复用，避免重复上传）
    var existingLicenseMainId: Long? = null
    var existingLicenseSubId: Long? = null
    var existingTransportLicenseId: Long? = null
    var existingVehicleFrontId: Long? = null

    // 编辑时图片 URL（用于显示回显）
    var existingLicenseMainUrl: String? = null
    var existingLicenseSubUrl: String? = null
    var existingTransportLicenseUrl: String? = null
    var existingVehicleFrontUrl: String? = null

    /**
     * A slot's path is uploaded on submit only when it is non-blank and the file exists. Otherwise
     * the request uses the stored id for that slot.
     */
    val licenseMainPath = MutableLiveData<String?>()
    val licenseSubPath = MutableLiveData<String?>()
    val transportLicensePath = MutableLiveData<String?>()
    val vehicleFrontPath = MutableLiveData<String?>()

    val plateNumber = MutableLiveData<String>()
    val licenseNo = MutableLiveData<String>()
    val grossMass = MutableLiveData<String>()
    val vehicleType = MutableLiveData<String>()
    val transportLicenseNo = MutableLiveData<String>()
    val transportType = MutableLiveData<String>()
    /** 所有人姓名 */
    val owner = MutableLiveData<String>()
    /** 车架号(VIN) */
    val vin = MutableLiveData<String>()
    /** 发动机号 */
    val engineNumber = MutableLiveData<String>()
    /** 编辑时传入的车辆ID */
    val editingId = MutableLiveData<Long?>()

    /**
     * Goes true at the start of submit and back to false once the repository answers or an
     * exception is caught.
     */
    val isSubmitting = MutableLiveData(false)
    val submitSuccess = MutableLiveData(false)
    val submitError = MutableLiveData<String?>()

    // 详情加载后通知 Fragment 刷新图片
    private val _triggerImageRefresh = MutableLiveData<Boolean>()
    val triggerImageRefresh: LiveData<Boolean> = _triggerImageRefresh

    /**
     * The request already prefers a fresh upload's id, so nulling the stored id matters when the
     * file is gone at submit time. That slot is then sent as null instead of the old id.
     */
    fun setLicenseMainImage(path: String) {
        licenseMainPath.value = path
        existingLicenseMainId = null
    }

    fun setLicenseSubImage(path: String) {
        licenseSubPath.value = path
        existingLicenseSubId = null
    }

    fun setTransportLicenseImage(path: String) {
        transportLicensePath.value = path
        existingTransportLicenseId = null
    }

    fun setVehicleFrontImage(path: String) {
        vehicleFrontPath.value = path
        existingVehicleFrontId = null
    }

    /**
     * licenseNo is also blanked by clearLicenseSubImage, so clearing either licence page empties
     * it.
     */
    fun clearLicenseMainImage() {
        licenseMainPath.value = null
        existingLicenseMainId = null
        existingLicenseMainUrl = null
        // 清除主页带出的字段
        plateNumber.value = ""
        licenseNo.value = ""
        vehicleType.value = ""
        owner.value = ""
        vin.value = ""
        engineNumber.value = ""
    }

    fun clearLicenseSubImage() {
        licenseSubPath.value = null
        existingLicenseSubId = null
        existingLicenseSubUrl = null
        // 清除副页带出的字段
        grossMass.value = ""
        licenseNo.value = ""
    }

    fun clearTransportLicenseImage() {
        transportLicensePath.value = null
        existingTransportLicenseId = null
        existingTransportLicenseUrl = null
    }

    fun clearVehicleFrontImage() {
        vehicleFrontPath.value = null
        existingVehicleFrontId = null
        existingVehicleFrontUrl = null
    }

    /**
     * Runs as one coroutine in order: upload images, read driverId, parse weight, then send the
     * request.
     */
    fun submit() {
        viewModelScope.launch {
            isSubmitting.value = true
            submitError.value = null
            try {
                // 1. 上传图片获取 id（若有本地选择的图片则上传，否则复用已有 id）
                progressInfo.emit(Pair(1, "准备上传图片..."))
                // Uploads run one after another in this order. The first failed upload throws into
                // the catch, so later images are not uploaded and no request is sent.
                val licenseMainId = uploadImageIfExists(licenseMainPath.value, "行驶证主页")
                val licenseSubId = uploadImageIfExists(licenseSubPath.value, "行驶证副页")
                val transportLicenseId = uploadImageIfExists(transportLicensePath.value, "道路运输许可证")
                val vehicleFrontId = uploadImageIfExists(vehicleFrontPath.value, "车头正面照片")

                // 2. 获取当前登录用户的 driverId
                val driverId = mmkv?.decodeLong("ext_driverId", 0L) ?: 0L

                // 3. 解析载重（去掉 kg 单位）
                val weightStr = grossMass.value?.replace("kg", "")?.replace("KG", "")?.trim() ?: "0"
                val weight = weightStr.toDoubleOrNull()

                // 4. 构建请求：已有 id 时复用，无 id 时才用新上传的
                progressInfo.emit(Pair(2, "正在提交车辆信息..."))
                // Owner, VIN and engine number are not passed into this request.
                val request = ExternalVehicleSaveRequest(
                    id = editingId.value,
                    carImageId = vehicleFrontId ?: existingVehicleFrontId,
                    driverId = driverId,
                    drivingPlateBackId = licenseSubId ?: existingLicenseSubId,
                    drivingPlateCode = licenseNo.value,
                    drivingPlateFrontId = licenseMainId ?: existingLicenseMainId,
                    transportPermitCode = transportLicenseNo.value,
                    transportPermitImageId = transportLicenseId ?: existingTransportLicenseId,
                    transportType = transportType.value,
                    transportWeight = weight,
                    vehicleCode = plateNumber.value,
                    vehicleType = vehicleType.value
                )
                // 5. 有 ID 时调整车辆，无 ID 时新增
                val result = if (editingId.value != null && editingId.value!! > 0L) {
                    // Update applies only when editingId is above 0. A null, zero or negative id
                    // takes the save path.
                    invoiceRepository.updateExternalVehicle(request)
                } else {
                    invoiceRepository.saveExternalVehicle(request)
                }
                progressInfo.emit(Pair(0, if (result is NetResult.Success) "完成" else "失败"))
                isSubmitting.value = false

                // Sets only the success flag. Nothing in this class resets it to false.
                if (result is NetResult.Success) submitSuccess.value = true
                else if (result is NetResult.Error) submitError.value = result.exception.message ?: "保存失败"
            } catch (e: Exception) {
                // Reached by an upload failure, with the message built in uploadImageIfExists, or
                // by any other exception in the steps above.
                progressInfo.emit(Pair(0, "失败"))
                isSubmitting.value = false
                submitError.value = e.message ?: "保存失败"
            }
        }
    }

    // 获取车辆详情并回显
    fun fetchVehicleDetail(id: Long) {
        viewModelScope.launch {
            // A Success with null data returns without changing anything and without triggering an
            // image refresh.
            val result = invoiceRepository.getExternalVehicleInfo(id)
            if (result is NetResult.Success) {
                val detail = result.data ?: return@launch
                // 回显表单字段
                plateNumber.value = detail.vehicleCode ?: ""
                licenseNo.value = detail.drivingPlateCode ?: ""
                grossMass.value = detail.transportWeight.formatDisplay()
                vehicleType.value = detail.vehicleType ?: ""
                transportLicenseNo.value = detail.transportPermitCode ?: ""
                transportType.value = detail.transportType ?: ""
                // 保存ID引用（编辑时复用，不重复上传）
                existingLicenseMainId = detail.drivingPlateFrontId
                existingLicenseSubId = detail.drivingPlateBackId
                existingTransportLicenseId = detail.transportPermitImageId
                existingVehicleFrontId = detail.carImageId
                // Falls back to the requested id, so a later submit with an id above 0 takes the
                // update path.
                editingId.value = detail.id ?: id
                // 通知界面刷新图片
                _triggerImageRefresh.value = true
            } else if (result is NetResult.Error) {
                submitError.value = result.exception.message ?: "获取详情失败"
            }
        }
    }

    // 根据 fileId 获取文件 URL
    fun getFileUrl(fileId: Long, callback: (String?) -> Unit) {
        // The callback runs inside the coroutine after the request. It gets null when the request
        // is not a Success, the data is null, or the list is empty.
        viewModelScope.launch {
            val result = invoiceRepository.getFileUrls(listOf(fileId))
            if (result is NetResult.Success) {
                val url = result.data?.firstOrNull()?.url
                callback(url)
            } else {
                callback(null)
            }
        }
    }

    /** 若路径非空且文件存在则上传获取 id，否则返回 null */
    private suspend fun uploadImageIfExists(path: String?, imageName: String, ): Long? {
        // A null or blank path, or a missing file, returns null without a network call. The caller
        // then falls back to the stored id.
        if (path.isNullOrBlank()) return null
        val file = File(path)
        if (!file.exists()) return null
        progressInfo.emit(Pair(2, "正在上传${imageName}..."))
        val uploadResult = invoiceRepository.uploadFile(file)
        // An Error becomes an exception whose message names the image. submit's catch shows that
        // message as submitError.
        return when (uploadResult) {
            is NetResult.Success -> uploadResult.data
            is NetResult.Error -> throw Exception("${imageName}上传失败: ${uploadResult.exception.message}")
        }
    }
}

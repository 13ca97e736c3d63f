/*
 * Builds request bodies for the waybill and external-vehicle endpoints and sends each one to
 * ApiClient inside callRequest and handleResponse, returning a NetResult. Most methods put their
 * arguments into a JSONObject, turn it into an application/json RequestBody and make one call.
 * startLoading and confirmDelivery work in two steps. They upload each image in turn as a
 * multipart part, collect the returned ids, then submit them comma-joined with the waybill id and
 * a time, reporting each stage through progressInfo. isInternalDriver reads a flag from the
 * client's mmkv store rather than from the network.
 */
package com.lanvavik.tmsdriverside.repository

import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.model.ExternalVehicle
import com.lanvavik.tmsdriverside.model.ExternalVehicleSaveRequest
import com.lanvavik.tmsdriverside.model.FileUrlInfo
import com.lanvavik.tmsdriverside.model.InvoiceWaybill
import com.lanvavik.tmsdriverside.model.InvoiceWaybillIndex
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.network.ApiClient
import com.lanvavik.tmsdriverside.network.exception.ResultException
import com.lanvavik.tmsdriverside.untilities.progressInfo

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class InvoiceRepository @Inject constructor(
    private val apiClient: ApiClient
) : BaseRepository() {

    suspend fun getInvoiceWaybillList(statusList: List<Int>): NetResult<List<InvoiceWaybill>> {
        val jsonObject = JSONObject()
        // JSONArray keeps the list order, so statusList [1, 3] becomes {"statusList":[1,3]}; an
        // empty list still sends the key with an empty array.
        jsonObject.put("statusList", JSONArray(statusList))
        val json = jsonObject.toString()
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        return callRequest {
            handleResponse(apiClient.getInvoiceWaybillList(requestBody))
        }
    }

    suspend fun getInvoiceWaybillIndex(): NetResult<InvoiceWaybillIndex> =
        callRequest {
            handleResponse(apiClient.getInvoiceWaybillIndex())
        }

    fun isInternalDriver(): Boolean {
        // Falls back to true in two ways: decodeBool returns the given default when the key was
        // never written, and the elvis covers a null mmkv. A missing store or a missing key both
        // read as true.
        return apiClient.mmkv?.decodeBool("isInternalDriver", true) ?: true
    }

    /**
     * Shares the handleInvoiceOrder endpoint with rejectOrder, and only the status value differs
     * (2 here, 6 there), so that number alone tells the two calls apart.
     */
    suspend fun acceptOrder(waybillId: Long): NetResult<Any> {
        val jsonObject = JSONObject()
            .put("id", waybillId)
            .put("status", 2)
        val json = jsonObject.toString()
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        return callRequest {
            handleResponse(apiClient.handleInvoiceOrder(requestBody))
        }
    }

    suspend fun rejectOrder(waybillId: Long): NetResult<Any> {
        val jsonObject = JSONObject()
            .put("id", waybillId)
            .put("status", 6)
        val json = jsonObject.toString()
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        return callRequest {
            handleResponse(apiClient.handleInvoiceOrder(requestBody))
        }
    }

    suspend fun uploadFile(file: File): NetResult<Long?> {
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return when (val result = callRequest { handleResponse(apiClient.uploadExternalFile(part)) }) {
            is NetResult.Success -> NetResult.Success(result.data?.id)
            is NetResult.Error -> result
        }
    }

    /**
     * 开始装车：
     * 1. 逐个上传图片 → 拿到 ExternalFileUploadResult.id
     * 2. 调用 departureOrder(id=waybillId, deliveryImageIds=ids, deliveryTime=time)
     */
    suspend fun startLoading(
        waybillId: Long,
        imagePaths: List<String>,
        deliveryTime: String,
        clientId: String
    ): NetResult<Any> {
        // Ids are stored as strings so they can be comma-joined into deliveryImageIds.
        val uploadedImageIds = mutableListOf<String>()

        // 第一步：逐个上传图片
        progressInfo.emit(Pair(1, "正在上传第1张图片"))
        // Uploads run one after another in path order, so the ids keep the order of imagePaths. A
        // success without an id is skipped silently, so the joined list can be shorter than
        // imagePaths. The first image gets two progress messages: the stage 1 message before the
        // loop and the stage 2 message for index 0.
        imagePaths.forEachIndexed { index, imagePath ->
            progressInfo.emit(Pair(2, "正在上传第${index + 1}张图片"))
            val file = File(imagePath)
            val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            when (val result = callRequest { handleResponse(apiClient.uploadExternalFileMini(part, clientId)) }) {
                is NetResult.Success -> {
                    result.data?.id?.let { uploadedImageIds.add(it.toString()) }
                }
                is NetResult.Error -> {
                    // Stops at the first failed upload. Images uploaded before it are never
                    // submitted, departureOrder is not called, and the caller gets a generic
                    // ResultException rather than the upload's own error.
                    progressInfo.emit(Pair(0, "上传失败"))
                    return NetResult.Error(ResultException(null, "图片上传失败"))
                }
            }
        }
        progressInfo.emit(Pair(2, "图片上传完成，正在提交装车信息"))
        // 第二步：调用 departureOrder
        val jsonObject = JSONObject()
        jsonObject.put("id", waybillId)
        // Worked example: uploaded ids 11 and 12 are sent as "11,12"; with no image paths the
        // field is sent as an empty string.
        jsonObject.put("deliveryImageIds", uploadedImageIds.joinToString(","))
        jsonObject.put("deliveryTime", deliveryTime)
        val json = jsonObject.toString()
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        val result = callRequest {
            handleResponse(apiClient.departureOrder(requestBody))
        }
        // Stage 0 closes the progress sequence on both outcomes and is emitted only after
        // departureOrder has answered, so listeners see the end once the server call is done.
        progressInfo.emit(Pair(0, if (result is NetResult.Success) "完成" else "失败"))
        return result
    }

    /**
     * The ids go to refreshUrlByIds as a list rather than as a JSON body built here.
     */
    suspend fun getFileUrls(ids: List<Long>): NetResult<List<FileUrlInfo>> =
        callRequest {
            handleResponse(apiClient.refreshUrlByIds(ids))
        }

    /**
     * 确认送达：
     * 1. 逐个上传卸货图片 → 拿到 ExternalFileUploadResult.id
     * 2. 调用 shippingCompletion(id=waybillId, unloadImageIds=ids, unloadTime=time)
     */
    suspend fun confirmDelivery(
        waybillId: Long,
        imagePaths: List<String>,
        unloadTime: String,
        clientId: String
    ): NetResult<Any> {
        // Same two-step flow as startLoading, except that the ids go into unloadImageIds together
        // with unloadTime and are posted to shippingCompletion. Keep the progress stages and
        // failure handling of the two methods matching when changing either.
        val ids = mutableListOf<String>()
        progressInfo.emit(Pair(1, "正在上传第1张图片"))
        imagePaths.forEachIndexed { index, path ->
            progressInfo.emit(Pair(2, "正在上传第${index + 1}张图片"))
            val file = File(path)
            val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            when (val result = callRequest { handleResponse(apiClient.uploadExternalFileMini(part, clientId)) }) {
                is NetResult.Success -> result.data?.id?.let { ids.add(it.toString()) }
                is NetResult.Error -> {
                    progressInfo.emit(Pair(0, "上传失败"))
                    // As in startLoading, the first failed upload returns at once and
                    // shippingCompletion is never called.
                    return NetResult.Error(ResultException(null, "图片上传失败"))
                }
            }
        }
        progressInfo.emit(Pair(2, "图片上传完成，正在提交送达信息"))
        val jsonObject = JSONObject()
                .put("id", waybillId)
                .put("unloadImageIds", ids.joinToString(","))
                .put("unloadTime", unloadTime)
        val json = jsonObject.toString()
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        val result = callRequest {
            handleResponse(apiClient.shippingCompletion(requestBody))
        }
        progressInfo.emit(Pair(0, if (result is NetResult.Success) "完成" else "失败"))
        return result
    }

    // ─── 外部车辆相关 ───

    suspend fun getExternalVehicleList(
        pageIndex: Long,
        pageSize: Long
    ): NetResult<List<ExternalVehicle>> {
        // pageIndex and pageSize are sent exactly as given; no range check happens here.
        val jsonObject = JSONObject()
            .put("pageIndex", pageIndex)
            .put("pageSize", pageSize)
        val json = jsonObject.toString()
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        return callRequest {
            handleResponse(apiClient.getExternalVehicleList(requestBody))
        }
    }

    @Throws(JSONException::class)
    suspend fun saveExternalVehicle(request: ExternalVehicleSaveRequest): NetResult<Any> {
        // Only non-null fields are put, so unset fields are left out of the JSON rather than sent
        // as null; a request with every field null posts {}.
        val jsonObject = JSONObject()
        request.carImageId?.let { jsonObject.put("carImageId", it) }
        request.driverId?.let { jsonObject.put("driverId", it) }
        request.drivingPlateBackId?.let { jsonObject.put("drivingPlateBackId", it) }
        request.drivingPlateCode?.let { jsonObject.put("drivingPlateCode", it) }
        request.drivingPlateFrontId?.let { jsonObject.put("drivingPlateFrontId", it) }
        request.invoicePlatformId?.let { jsonObject.put("invoicePlatformId", it) }
        request.transportPermitCode?.let { jsonObject.put("transportPermitCode", it) }
        request.transportPermitImageId?.let { jsonObject.put("transportPermitImageId", it) }
        request.transportType?.let { jsonObject.put("transportType", it) }
        request.transportWeight?.let { jsonObject.put("transportWeight", it) }
        request.vehicleCode?.let { jsonObject.put("vehicleCode", it) }
        request.vehicleType?.let { jsonObject.put("vehicleType", it) }
        val json = jsonObject.toString()
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        return callRequest {
            handleResponse(apiClient.saveExternalVehicle(requestBody))
        }
    }

    @Throws(JSONException::class)
    suspend fun updateExternalVehicle(request: ExternalVehicleSaveRequest): NetResult<Any> {
        val jsonObject = JSONObject()
        // Same field mapping as saveExternalVehicle plus id. A null id is left out like any other
        // field, so the body then carries no id at all.
        request.id?.let { jsonObject.put("id", it) }
        request.carImageId?.let { jsonObject.put("carImageId", it) }
        request.driverId?.let { jsonObject.put("driverId", it) }
        request.drivingPlateBackId?.let { jsonObject.put("drivingPlateBackId", it) }
        request.drivingPlateCode?.let { jsonObject.put("drivingPlateCode", it) }
        request.drivingPlateFrontId?.let { jsonObject.put("drivingPlateFrontId", it) }
        request.invoicePlatformId?.let { jsonObject.put("invoicePlatformId", it) }
        request.transportPermitCode?.let { jsonObject.put("transportPermitCode", it) }
        request.transportPermitImageId?.let { jsonObject.put("transportPermitImageId", it) }
        request.transportType?.let { jsonObject.put("transportType", it) }
        request.transportWeight?.let { jsonObject.put("transportWeight", it) }
        request.vehicleCode?.let { jsonObject.put("vehicleCode", it) }
        request.vehicleType?.let { jsonObject.put("vehicleType", it) }
        val json = jsonObject.toString()
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        return callRequest {
            handleResponse(apiClient.updateExternalVehicle(requestBody))
        }
    }

    suspend fun getExternalVehicleInfo(id: Long): NetResult<ExternalVehicleSaveRequest> {
        // Only the id is sent. The response is decoded as ExternalVehicleSaveRequest, the same
        // type that saveExternalVehicle and updateExternalVehicle take as input.
        val jsonObject = JSONObject().put("id", id)
        val json = jsonObject.toString()
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        return callRequest {
            handleResponse(apiClient.getExternalVehicleInfo(requestBody))
        }
    }
}

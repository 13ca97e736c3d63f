/*
 * Exposes the driver app's server calls (task and order lists, sign-in, waybill, file upload,
 * status and return updates, exception reports, client lookup, check-in) as suspend functions that
 * return NetResult values. Each public method passes a lambda to callRequest from BaseRepository.
 * That lambda calls a private helper, which hands the matching ApiClient response to
 * handleResponse with an explicit payload type. The injected apiClient is the only state the class
 * holds.
 */
package com.lanvavik.tmsdriverside.repository

import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.model.CompanyInfo
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.model.OrderData
import com.lanvavik.tmsdriverside.model.TaskData
import com.lanvavik.tmsdriverside.network.ApiClient
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IndexRepository @Inject constructor(private val apiClient: ApiClient) : BaseRepository() {

    /**
     * The public method passes the request body on unchanged and does no work of its own apart
     * from delegating through callRequest.
     */
    suspend fun getTaskList(requestBody: RequestBody): NetResult<List<TaskData>> =
        callRequest { requestTaskList(requestBody) }

    /**
     * The helper's return type is inferred from the type argument given to handleResponse, so that
     * argument must stay in step with the public NetResult type above.
     */
    private suspend fun requestTaskList(requestBody: RequestBody) =
        handleResponse<List<TaskData>>(apiClient.getTaskList(requestBody))

    suspend fun listOrderDriverAppInfo(requestBody: RequestBody): NetResult<List<OrderData>> =
        callRequest { requestListOrderDriverAppInfo(requestBody) }

    private suspend fun requestListOrderDriverAppInfo(requestBody: RequestBody) =
        handleResponse<List<OrderData>>(apiClient.listOrderDriverAppInfo(requestBody))

    /**
     * Any is used as the payload type here because the response body is not read as a specific
     * model.
     */
    suspend fun driverAppSignInOrder(requestBody: RequestBody): NetResult<Any> =
        callRequest { requestDriverAppSignInOrder(requestBody) }

    private suspend fun requestDriverAppSignInOrder(requestBody: RequestBody) =
        handleResponse<Any>(apiClient.driverAppSignInOrder(requestBody))

    suspend fun getWaybill(requestBody: RequestBody): NetResult<TaskData> =
        callRequest { requestWaybill(requestBody) }

    private suspend fun requestWaybill(requestBody: RequestBody) =
            handleResponse<TaskData>(apiClient.getWaybill(requestBody))

    /**
     * Unlike the other calls, this one takes a multipart part and a businessType string, and both
     * are forwarded unchanged; the typed payload is an Int.
     */
    suspend fun uploadFile(file: MultipartBody.Part, businessType: String): NetResult<Int> =
        callRequest { requestUploadFile(file, businessType) }

    private suspend fun requestUploadFile(file: MultipartBody.Part, businessType: String) =
        handleResponse<Int>(apiClient.uploadFile(file, businessType))

    suspend fun updateStatus(requestBody: RequestBody): NetResult<Any> =
        callRequest { requestUpdateStatus(requestBody) }

    private suspend fun requestUpdateStatus(requestBody: RequestBody) =
        handleResponse<Any>(apiClient.updateStatus(requestBody))

    suspend fun updateBack(requestBody: RequestBody): NetResult<Any> =
        callRequest { requestUpdateBack(requestBody) }

    private suspend fun requestUpdateBack(requestBody: RequestBody) =
        handleResponse<Any>(apiClient.updateBack(requestBody))

    suspend fun exceptionReport(requestBody: RequestBody): NetResult<Any> =
        callRequest { requestExceptionReport(requestBody) }

    private suspend fun requestExceptionReport(requestBody: RequestBody) =
        handleResponse<Any>(apiClient.exceptionReport(requestBody))

    suspend fun findClientInfo(requestBody: RequestBody): NetResult<List<CompanyInfo>> =
        callRequest { requestClientInfo(requestBody) }

    private suspend fun requestClientInfo(requestBody: RequestBody) =
        handleResponse<List<CompanyInfo>>(apiClient.findClientInfo(requestBody))

    /**
     * Check-in follows the same two-step pattern of callRequest wrapping a handleResponse call.
     */
    suspend fun checkIn(requestBody: RequestBody): NetResult<Any> =
        callRequest { requestCheckIn(requestBody) }

    private suspend fun requestCheckIn(requestBody: RequestBody) =
        handleResponse<Any>(apiClient.checkIn(requestBody))
}

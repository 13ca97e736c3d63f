/*
 * Wraps ApiClient's account, version, identity, invoice and file endpoints as suspend calls that
 * each return a NetResult. Every public method runs inside callRequest from BaseRepository,
 * fetches the response from apiClient there, and passes it to handleResponse, whose value becomes
 * the result. The first five methods do this through a private request helper, while the rest
 * inline the same two steps. No state is kept beyond the injected apiClient, so the calls need no
 * particular order.
 */
package com.lanvavik.tmsdriverside.repository

import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.model.ExternalDriverInfo
import com.lanvavik.tmsdriverside.model.ExternalFileUploadResult
import com.lanvavik.tmsdriverside.model.FileUrlInfo
import com.lanvavik.tmsdriverside.model.InvoiceAuthInfo
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.model.RealNameInfo
import com.lanvavik.tmsdriverside.model.UpdateBean
import com.lanvavik.tmsdriverside.network.ApiClient
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The ApiClient is supplied by injection. Request bodies and multipart parts are forwarded as the
 * caller built them, so each body's content is set by the caller.
 */
class MineRepository @Inject constructor(private val apiClient: ApiClient) : BaseRepository() {

    suspend fun logout(requestBody: RequestBody): NetResult<Any> = callRequest {
        requestLogout(requestBody)
    }

    private suspend fun requestLogout(requestBody: RequestBody): NetResult<Any> {
        val model = apiClient.logout(requestBody)
        return handleResponse(model)
    }

    suspend fun changePassword(requestBody: RequestBody): NetResult<Any> = callRequest {
        requestChangePassword(requestBody)
    }

    private suspend fun requestChangePassword(requestBody: RequestBody): NetResult<Any> {
        val model = apiClient.changePassword(requestBody)
        return handleResponse(model)
    }

    suspend fun getLastVersion(requestBody: RequestBody): NetResult<UpdateBean> = callRequest {
        requestLastVersion(requestBody)
    }

    private suspend fun requestLastVersion(requestBody: RequestBody): NetResult<UpdateBean> {
        val model = apiClient.getLastVersion(requestBody)
        return handleResponse(model)
    }

    /**
     * Forwards to apiClient.bindRegisterCode rather than to a separate removal endpoint, passing
     * the caller's body as given.
     */
    suspend fun removeJpush(requestBody: RequestBody): NetResult<Any> = callRequest {
        requestRemoveJpush(requestBody)
    }

    private suspend fun requestRemoveJpush(requestBody: RequestBody): NetResult<Any> {
        val model = apiClient.bindRegisterCode(requestBody)
        return handleResponse(model)
    }

    suspend fun getFaceAuthUrl(requestBody: RequestBody): NetResult<String> = callRequest {
        requestFaceAuthUrl(requestBody)
    }

    private suspend fun requestFaceAuthUrl(requestBody: RequestBody): NetResult<String> {
        val model = apiClient.getFaceAuthUrl(requestBody)
        return handleResponse(model)
    }

    /**
     * Takes no arguments and sends nothing from the caller. From here down, each method inlines
     * the callRequest and handleResponse steps instead of using a private helper.
     */
    suspend fun getExternalDriverInfo(): NetResult<ExternalDriverInfo> = callRequest {
        val model = apiClient.getExternalDriverInfo()
        handleResponse(model)
    }

    /**
     * Sends the single multipart part as built, so the caller sets the form field name and file
     * there.
     */
    suspend fun uploadExternalFile(file: MultipartBody.Part): NetResult<ExternalFileUploadResult> = callRequest {
        val model = apiClient.uploadExternalFile(file)
        handleResponse(model)
    }

    suspend fun identityAuth(requestBody: RequestBody): NetResult<Any> = callRequest {
        val model = apiClient.identityAuth(requestBody)
        handleResponse(model)
    }

    suspend fun getIdentityAuth(requestBody: RequestBody): NetResult<RealNameInfo> = callRequest {
        val model = apiClient.getIdentityAuth(requestBody)
        handleResponse(model)
    }

    /**
     * The token comes back as a plain String inside the NetResult and is not parsed here.
     */
    suspend fun getVerifyToken(): NetResult<String> = callRequest {
        val model = apiClient.getVerifyToken()
        handleResponse(model)
    }

    suspend fun invoiceAuth(requestBody: RequestBody): NetResult<Any> = callRequest {
        val model = apiClient.invoiceAuth(requestBody)
        handleResponse(model)
    }

    suspend fun externalLogout(): NetResult<Any> = callRequest {
        val model = apiClient.externalLogout()
        handleResponse(model)
    }

    suspend fun getInvoiceAuth(): NetResult<InvoiceAuthInfo> = callRequest {
        val model = apiClient.getInvoiceAuth()
        handleResponse(model)
    }

    /**
     * Sends the whole id list in one call and yields a single list of FileUrlInfo, not one result
     * per id.
     */
    suspend fun getFileUrls(ids: List<Long>): NetResult<List<FileUrlInfo>> = callRequest {
        val model = apiClient.refreshUrlByIds(ids)
        handleResponse(model)
    }

}

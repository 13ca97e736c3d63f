/*
 * Fetches message lists and counts, deletes messages and updates their read flag through
 * ApiClient. Each public method passes the caller's request body to a private helper, which calls
 * the matching ApiClient endpoint and hands the response to handleResponse. That helper runs
 * inside callRequest. Both callRequest and handleResponse are inherited from BaseRepository.
 */
package com.lanvavik.tmsdriverside.repository

import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.model.MessageData
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.network.ApiClient
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * ApiClient is injected and shared by all four calls; the class holds no other state.
 */
class MessageRepository @Inject constructor(val apiClient: ApiClient) : BaseRepository() {

    suspend fun showMessageList(requestBody: RequestBody): NetResult<List<MessageData>> = callRequest {
        requestMessageList(requestBody)
    }

    private suspend fun requestMessageList(requestBody: RequestBody): NetResult<List<MessageData>> {
        val response = apiClient.getMessageList(requestBody)
        return handleResponse(response)
    }

    suspend fun getMessageCount(requestBody: RequestBody): NetResult<Int> = callRequest {
        requestMessageCount(requestBody)
    }

    private suspend fun requestMessageCount(requestBody: RequestBody): NetResult<Int> {
        val response = apiClient.getMessageCount(requestBody)
        return handleResponse(response)
    }

    /**
     * Delete and read-flag updates return NetResult<Any>, so callers get no typed payload from
     * them.
     */
    suspend fun delMessage(requestBody: RequestBody): NetResult<Any> = callRequest {
        requestDelMessage(requestBody)
    }

    private suspend fun requestDelMessage(requestBody: RequestBody): NetResult<Any> {
        val response = apiClient.delMessage(requestBody)
        return handleResponse(response)
    }

    suspend fun updateReadFlag(requestBody: RequestBody): NetResult<Any> = callRequest {
        requestUpdateReadFlag(requestBody)
    }

    private suspend fun requestUpdateReadFlag(requestBody: RequestBody): NetResult<Any> {
        val response = apiClient.updateReadFlag(requestBody)
        return handleResponse(response)
    }

}

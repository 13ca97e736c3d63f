/*
 * Sends user feedback to the server: saveFeedback hands requestSaveFeedback to callRequest, which
 * calls ApiClient.saveFeedback and turns its raw reply into a NetResult through handleResponse.
 */
package com.lanvavik.tmsdriverside.repository

import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.network.ApiClient

import javax.inject.Inject

class FeedbackRepository @Inject constructor(
    private val apiClient: ApiClient
) : BaseRepository() {

    /**
     * Any of the three arguments may be null; each is passed on unchanged to the API call.
     */
    suspend fun saveFeedback(content: String?, personName: String?, contact: String?): NetResult<Any> {
        return callRequest { requestSaveFeedback(content, personName, contact) }
    }

    private suspend fun requestSaveFeedback(content: String?, personName: String?, contact: String?): NetResult<Any> {
        val result = apiClient.saveFeedback(content, personName, contact)
        return handleResponse(result)
    }
}

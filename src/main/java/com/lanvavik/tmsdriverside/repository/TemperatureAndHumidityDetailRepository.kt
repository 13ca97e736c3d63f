/*
 * Loads temperature and humidity chart data from the API, passing the request body through
 * unchanged and returning the reply wrapped in a NetResult.
 */
package com.lanvavik.tmsdriverside.repository

import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.model.TemparetureAndHumidityChartData
import com.lanvavik.tmsdriverside.network.ApiClient
import okhttp3.RequestBody
import javax.inject.Inject

class TemperatureAndHumidityDetailRepository @Inject constructor(
    private val apiClient: ApiClient
) : BaseRepository() {

    /**
     * Suspends for the network call, so it must be called from a coroutine.
     */
    suspend fun temperatureAndHumidityChart(body: RequestBody): NetResult<TemparetureAndHumidityChartData> =
        callRequest { handleResponse(apiClient.temperatureAndHumidityChart(body)) }
}

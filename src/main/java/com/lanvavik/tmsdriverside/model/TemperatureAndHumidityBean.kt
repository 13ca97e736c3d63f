/*
 * Holds one temperature and humidity record response: its time range, sampling interval and item
 * list, all nullable so that absent JSON fields take their defaults.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
//温湿度记录数据
data class TemperatureAndHumidityBean(
    @Json(name = "total") val total: String? = null,
    @Json(name = "startTime") val startTime: String? = null,
    @Json(name = "endTime") val endTime: String? = null,
    @Json(name = "nowTime") val nowTime: String? = null,
    @Json(name = "samplingInterval") val samplingInterval: Long? = null,
    @Json(name = "vehicleTmpDetailInfoList") val vehicleTmpDetailInfoList: List<TemperatureAndHumidityItem>? = arrayListOf()
)

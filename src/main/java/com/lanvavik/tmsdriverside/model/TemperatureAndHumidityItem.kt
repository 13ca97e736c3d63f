/*
 * Holds one record of vehicle sensor and position readings, decoded from JSON by Moshi. Numbered
 * temperature and humidity channels and ppm arrive as Float, while coordinates, speed and gpsTime
 * stay as String, so any code that computes with them must parse them first.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureAndHumidityItem(

    @Json(name = "hum1")
    val hum1: Float? = null,

    @Json(name = "hum3")
    val hum3: Float? = null,

    @Json(name = "hum2")
    val hum2: Float? = null,

    @Json(name = "hum4")
    val hum4: Float? = null,

    @Json(name = "pointName")
    val pointName: String? = null,

    @Json(name = "latitude")
    val latitude: String? = null,

    @Json(name = "passUp")
    val passUp: String? = null,

    @Json(name = "remarkVehicleNo")
    val remarkVehicleNo: String? = null,

    @Json(name = "deviceNo")
    val deviceNo: String? = null,

    @Json(name = "gpsTime")
    val gpsTime: String? = null,

    @Json(name = "temperature4")
    val temperature4: Float? = null,

    @Json(name = "luminousFlux")
    val luminousFlux: String? = null,

    @Json(name = "speed")
    val speed: String? = null,

    @Json(name = "ppm")
    val ppm: Float? = null,

    @Json(name = "vehicleNo")
    val vehicleNo: String? = null,

    @Json(name = "temperature3")
    val temperature3: Float? = null,

    @Json(name = "temperatures")
    val temperatures: String? = null,

    @Json(name = "temperature2")
    val temperature2: Float? = null,

    @Json(name = "temperature1")
    val temperature1: Float? = null,

    @Json(name = "location")
    val location: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "vehicleId")
    val vehicleId: Int? = null,

    @Json(name = "humiditys")
    val humiditys: String? = null,

    @Json(name = "timeStatus")
    val timeStatus: String? = null,

    @Json(name = "longitude")
    val longitude: String? = null
)

package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 外协车辆
@JsonClass(generateAdapter = true)
data class ExternalVehicle(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "driverId") val driverId: Long? = null,
    @Json(name = "driverName") val driverName: String? = null,
    @Json(name = "driverPhone") val driverPhone: String? = null,
    @Json(name = "transportWeight") val transportWeight: Double? = null,
    @Json(name = "vehicleCode") val vehicleCode: String? = null,
    @Json(name = "vehicleType") val vehicleType: String? = null
)

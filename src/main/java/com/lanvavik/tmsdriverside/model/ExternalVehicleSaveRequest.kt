package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 车头信息保存请求体
 */
@JsonClass(generateAdapter = true)
data class ExternalVehicleSaveRequest(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "vehicleId") val vehicleId: Long? = null,
    @Json(name = "carImageId") val carImageId: Long? = null,
    @Json(name = "driverId") val driverId: Long? = null,
    @Json(name = "drivingPlateBackId") val drivingPlateBackId: Long? = null,
    @Json(name = "drivingPlateCode") val drivingPlateCode: String? = null,
    @Json(name = "drivingPlateFrontId") val drivingPlateFrontId: Long? = null,
    @Json(name = "invoicePlatformId") val invoicePlatformId: Long? = null,
    @Json(name = "transportPermitCode") val transportPermitCode: String? = null,
    @Json(name = "transportPermitImageId") val transportPermitImageId: Long? = null,
    @Json(name = "transportType") val transportType: String? = null,
    @Json(name = "transportWeight") val transportWeight: Double? = null,
    @Json(name = "vehicleCode") val vehicleCode: String? = null,
    @Json(name = "vehicleType") val vehicleType: String? = null
)

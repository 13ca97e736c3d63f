/*
 * Holds one driver record decoded from JSON with Moshi, covering identity, licence, vehicle,
 * carrier and audit data. Times stay as the raw strings from the payload, and status and flag
 * values stay as plain integers, so any parsing or interpretation happens wherever these objects
 * are read.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalDriverInfo(
    @Json(name = "age")
    val age: Int? = 0,
    @Json(name = "carrierIds")
    val carrierIds: List<Long>? = null,
    @Json(name = "carrierInfoList")
    val carrierInfoList: List<CarrierInfo>? = null,
    @Json(name = "clientId")
    val clientId: Long? = null,
    @Json(name = "createTime")
    val createTime: String? = null,
    @Json(name = "createUser")
    val createUser: String? = null,
    @Json(name = "deleteAt")
    val deleteAt: Int? = null,
    @Json(name = "driverId")
    val driverId: Long? = null,
    @Json(name = "driverLicenseBeginTime")
    val driverLicenseBeginTime: String? = null,
    @Json(name = "driverLicenseEndTime")
    val driverLicenseEndTime: String? = null,
    @Json(name = "driverLicenseFileId")
    val driverLicenseFileId: Long? = null,
    @Json(name = "driverLicenseNo")
    val driverLicenseNo: String? = null,
    @Json(name = "driverName")
    val driverName: String? = null,
    @Json(name = "drivingType")
    val drivingType: String? = null,
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "idCode")
    val idCode: String? = null,
    @Json(name = "identityAuthStatus")
    val identityAuthStatus: Int? = null,
    @Json(name = "invoiceAuthFlag")
    val invoiceAuthFlag: Int? = null,
    @Json(name = "invoiceAuthId")
    val invoiceAuthId: Long? = null,
    @Json(name = "invoiceAuthStatus")
    val invoiceAuthStatus: Int? = null,
    @Json(name = "invoiceDriverFlag")
    val invoiceDriverFlag: Int? = null,
    @Json(name = "mobile")
    val mobile: String? = null,
    @Json(name = "sex")
    val sex: Int? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "updateTime")
    val updateTime: String? = null,
    @Json(name = "updateUser")
    val updateUser: String? = null,
    @Json(name = "vehicleId")
    val vehicleId: Long? = null,
    @Json(name = "vehicleNo")
    val vehicleNo: String? = null,
    @Json(name = "yearOfBirth")
    val yearOfBirth: Int? = null,
    @Json(name = "driverLicenseStatus")
    val driverLicenseStatus: Int? = null,
    @Json(name = "driverQualificationStatus")
    val driverQualificationStatus: Int? = null,
    @Json(name = "vehicleRegisterStatus")
    val vehicleRegisterStatus: Int? = null,
)

package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 承运商实体 */
@JsonClass(generateAdapter = true)
data class CarrierInfo(
    @Json(name = "address") val address: String? = null,
    @Json(name = "carrierName") val carrierName: String? = null,
    @Json(name = "carrierNo") val carrierNo: String? = null,
    @Json(name = "carrierRoleId") val carrierRoleId: Long? = null,
    @Json(name = "carrierType") val carrierType: Int? = null,
    @Json(name = "clientId") val clientId: Long? = null,
    @Json(name = "createTime") val createTime: String? = null,
    @Json(name = "createUser") val createUser: String? = null,
    @Json(name = "deleteAt") val deleteAt: Int? = null,
    @Json(name = "fileIds") val fileIds: String? = null,
    @Json(name = "id") val id: Long? = null,
    @Json(name = "invoicePlatformId") val invoicePlatformId: Long? = null,
    @Json(name = "leaderName") val leaderName: String? = null,
    @Json(name = "mobile") val mobile: String? = null,
    @Json(name = "simpleName") val simpleName: String? = null,
    @Json(name = "status") val status: Int? = null,
    @Json(name = "updateTime") val updateTime: String? = null,
    @Json(name = "updateUser") val updateUser: String? = null,
    @Json(name = "userId") val userId: Long? = null
)

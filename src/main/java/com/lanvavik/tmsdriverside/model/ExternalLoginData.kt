package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 外站登入成功 → 回傳資料模型 */
@JsonClass(generateAdapter = true)
data class ExternalLoginData(
    @Json(name = "reLoginFlag") val reLoginFlag: Boolean? = false,
    @Json(name = "credentialsNonExpired") val credentialsNonExpired: Boolean? = true,

    @Json(name = "sex") val sex: Int? = 0,
    @Json(name = "mobile") val mobile: String? = null,

    @Json(name = "tokenName") val tokenName: String? = null,

    @Json(name = "tokenTimeout") val tokenTimeout: Long? = null,

    @Json(name = "userId") val userId: String? = null,
    @Json(name = "driverId") val driverId: Long? = null,
    @Json(name = "accountNonExpired") val accountNonExpired: Boolean? = true,
    @Json(name = "driverName") val driverName: String? = null,
    @Json(name = "userType") val userType: String? = null,
    @Json(name = "tokenValue") val tokenValue: String? = null,
    @Json(name = "accountNonLocked") val accountNonLocked: Boolean? = true,
    @Json(name = "username") val username: String? = null
)

package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonClass

// 登录返回的完整用户信息
@JsonClass(generateAdapter = true)
data class LoginFeatureData(
    val access_token: String? = null,
    val token: String? = null,
    val token_type: String? = null,
    val refresh_token: String? = null,
    val expires_in: String? = null,
    val scope: String? = null,
    val clientIds: Set<String>? = null,
    val userType: String? = null,
    val userName: String? = null,
    val userId: String? = null,
    val driverIds: Set<String>? = null,
    val status: String? = null,
    val jti: String? = null,
    val reLoginFlag: Boolean? = null,
    val accountNonLocked: Boolean? = null,
    val accountNonExpired: Boolean? = null,
    val credentialsNonExpired: Boolean? = null,
    val sessionId: String? = null,
    val unbinding: Boolean? = null,
    val nickName: String? = null,
    val loginClientName: String? = null,
    val loginClientId: String? = null,
    val orgManagerFlag: String? = null,
    val orgId: Int? = null,
    val orgName: String? = null,
    val primaryFlag: Int? = null
)

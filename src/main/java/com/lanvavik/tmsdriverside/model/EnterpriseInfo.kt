package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 企业信息（Bean：使用 Json 注解映射服务端字段）
 */
@JsonClass(generateAdapter = true)
data class EnterpriseInfo(
    @Json(name = "id")
    val id: Long? = null,

    @Json(name = "clientId")
    val clientId: Long? = null,

    @Json(name = "enterpriseName")
    val enterpriseName: String? = null,

    @Json(name = "enterpriseCode")
    val enterpriseCode: String? = null,

    @Json(name = "invoicePlatformId")
    val invoicePlatformId: Long? = null,

    @Json(name = "legalPersonName")
    val legalPersonName: String? = null,

    @Json(name = "contactName")
    val contactName: String? = null,

    @Json(name = "contactPhone")
    val contactPhone: String? = null,
)

package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 企业/公司信息
 */
@JsonClass(generateAdapter = true)
data class CompanyInfo(
    @Json(name = "clientId") val clientId: Int? = null,
    @Json(name = "clientCompany") val clientCompany: String? = null,
    var isSelected: Boolean = false
)

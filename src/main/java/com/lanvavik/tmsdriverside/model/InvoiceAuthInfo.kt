package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 发票授权信息
 */
@JsonClass(generateAdapter = true)
data class InvoiceAuthInfo(

        @Json(name = "agencyAgreementId") val agencyAgreementId: Long? = null,
        @Json(name = "verifyToken") val verifyToken: String? = null,
        /**
         * 司机id
         */
        @Json(name = "driverId") val driverId: Long? = null,
        /**
         * 状态
         */
        @Json(name = "status") val status: Int? = null
)

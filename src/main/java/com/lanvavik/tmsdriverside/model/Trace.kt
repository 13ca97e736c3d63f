package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 轨迹信息
 */
@JsonClass(generateAdapter = true)
data class Trace(
    @Json(name = "operateContent") val operateContent: String? = null,//操作说明
    @Json(name = "operateTime") val operateTime: String? = null,//操作时间
    @Json(name = "operateType") val operateType: String? = null//操作类型
)

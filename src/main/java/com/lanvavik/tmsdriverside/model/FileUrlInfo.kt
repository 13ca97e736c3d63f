package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 文件URL信息
 *
 * @property id 文件ID
 * @property url 文件URL
 * @property fileName 文件名
 */
@JsonClass(generateAdapter = true)
data class FileUrlInfo(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "fileName") val fileName: String? = null
)

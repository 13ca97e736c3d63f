/*
 * Holds the fifteen fields of one JSON record (dates, users, download location, version data,
 * flags and id), each nullable and defaulting to null so that any key may be absent.
 * @JsonClass(generateAdapter = true) makes Moshi use UpdateBeanJsonAdapter for this class.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every property has a null default, building an instance never requires a value. The
 * three numeric fields are boxed Int or Long, so JSON null fits them too.
 */
@JsonClass(generateAdapter = true)
data class UpdateBean(
    @Json(name = "releaseDate") val releaseDate: String? = null,
    @Json(name = "downloadUrl") val downloadUrl: String? = null,
    @Json(name = "range") val range: String? = null,
    @Json(name = "updateUser") val updateUser: String? = null,
    @Json(name = "remark") val remark: String? = null,
    @Json(name = "updateTime") val updateTime: String? = null,
    @Json(name = "releaseContent") val releaseContent: String? = null,
    @Json(name = "deleteFlag") val deleteFlag: Int? = null,
    @Json(name = "fileSign") val fileSign: String? = null,
    @Json(name = "createTime") val createTime: String? = null,
    @Json(name = "versionNo") val versionNo: String? = null,
    @Json(name = "versionCode") val versionCode: Long? = null,
    @Json(name = "createUser") val createUser: String? = null,
    @Json(name = "forceFlag") val forceFlag: Int? = null,
    @Json(name = "id") val id: Int? = null
)

/*
 * Generic response envelope with a code, a message read into msg, and a data payload.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseModel<T>(
    @Json(name = "code") val code: String,
    @Json(name = "message") val msg: String,
    @Json(name = "data") val data: T
)

/*
 * Moshi-serialized advertisement with link, name and picture address, each nullable and defaulting
 * to null.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdBean(
    @Json(name = "linkAdress") val linkAdress: String? = null,
    @Json(name = "advName") val advName: String? = null,
    @Json(name = "pictureAdress") val pictureAdress: String? = null
)

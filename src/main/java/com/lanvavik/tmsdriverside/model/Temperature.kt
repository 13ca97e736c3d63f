/*
 * Holds optional integer earlyFlag, min and max values from JSON; each is null when absent.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Temperature(
        @Json(name = "earlyFlag")
        val earlyFlag: Int? = null,
        @Json(name = "min")
        val min: Int? = null,
        @Json(name = "max")
        val max: Int? = null
)

/*
 * Maps one JSON rule object onto a Kotlin value through Moshi. Every property is nullable with a
 * null default, so a key that is missing or sent as null leaves that property null instead of
 * failing the parse, and readers must null-check each value.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rule(
    @Json(name = "clientId")
    val clientId: Int? = null,
    @Json(name = "deleteAt")
    val deleteAt: Int? = null,
    @Json(name = "effectiveEndTime")
    val effectiveEndTime: String? = null,
    @Json(name = "updateUser")
    val updateUser: String? = null,
    @Json(name = "atSite")
    val atSite: Int? = null,
    @Json(name = "updateTime")
    val updateTime: String? = null,
    @Json(name = "temperature4")
    val temperature4: Temperature? = null,
    @Json(name = "continuousOverTime")
    val continuousOverTime: Int? = null,
    @Json(name = "effectiveStartTime")
    val effectiveStartTime: String? = null,
    @Json(name = "continuousOver")
    val continuousOver: Int? = null,
    @Json(name = "temperature3")
    val temperature3: Temperature? = null,
    @Json(name = "createTime")
    val createTime: String? = null,
    @Json(name = "temperature2")
    val temperature2: Temperature? = null,
    @Json(name = "atRegion")
    val atRegion: Int? = null,
    @Json(name = "temperature1")
    val temperature1: Temperature? = null,
    @Json(name = "leaveRegionTime")
    val leaveRegionTime: Int? = null,
    @Json(name = "createUser")
    val createUser: String? = null,
    @Json(name = "leaveSite")
    val leaveSite: Int? = null,
    @Json(name = "leaveRegion")
    val leaveRegion: Int? = null,
    @Json(name = "vehicleId")
    val vehicleId: Int? = null,
    @Json(name = "leaveSiteTime")
    val leaveSiteTime: Int? = null,
    @Json(name = "dataSource")
    val dataSource: String? = null
)

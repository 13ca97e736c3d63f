/*
 * Carries an optional perpayTime plus start and end province, city and county strings read from
 * JSON through a generated Moshi adapter. The two computed properties derive display strings from
 * perpayTime through the formatTimeM and formatTimeD extensions.
 */
package com.lanvavik.tmsdriverside.model

import com.lanvavik.tmsdriverside.extension.formatTimeD
import com.lanvavik.tmsdriverside.extension.formatTimeM
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageExtend(
    @Json(name = "perpayTime")
    val perpayTime: Long? = null,
    @Json(name = "waybillType")
    val waybillType: Int? = null,
    @Json(name = "startCity")
    val startCity: String? = "",
    @Json(name = "startProvince")
    val startProvince: String? = "",
    @Json(name = "startCounty")
    val startCounty: String? = "",
    @Json(name = "endCity")
    val endCity: String? = "",
    @Json(name = "endProvince")
    val endProvince: String? = "",
    @Json(name = "endCounty")
    val endCounty: String? = ""
) {
    /**
     * Null whenever perpayTime is null, and recomputed on each access.
     */
    val prepareFormatedMTime: String?
        get() = perpayTime?.formatTimeM()

    val prepareFormatedDTime: String?
        get() = perpayTime?.formatTimeD()
}

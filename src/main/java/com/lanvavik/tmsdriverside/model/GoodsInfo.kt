package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 货物信息
 */
@JsonClass(generateAdapter = true)
data class GoodsInfo(

    /**
     * 规格
     */
    @Json(name = "standard") val standard: String? = null,

    /**
     * 数量
     */
    @Json(name = "number") val number: Int? = null,

    /**
     * 货物名称
     */
    @Json(name = "cargoName") val cargoName: String? = null,

    /**
     * 货物重量
     */
    @Json(name = "cargoWeight") val cargoWeight: String? = null,

    /**
     * 货源客户
     */
    @Json(name = "sourceCustomer") val sourceCustomer: String? = null,

    /**
     * 总件数
     */
    @Json(name = "totalNum") val totalNum: String? = null,

    /**
     * 货物代码
     */
    @Json(name = "cargoCode") val cargoCode: String? = null,

    /**
     * 当前货物是不是已经完成
     */
    @Json(name = "finished") val finished: Boolean? = null,

    /**
     * 货物大包数
     */
    @Json(name = "largeCount") val largeCount: String? = null,

    /**
     * 小包数
     */
    @Json(name = "smallCount") val smallCount: Int? = null,

    /**
     * 货物体积
     */
    @Json(name = "cargoVolume") val cargoVolume: String? = null,

    /**
     * 货物件数
     */
    @Json(name = "cargoNumDesc") val cargoNumDesc: String? = null
)

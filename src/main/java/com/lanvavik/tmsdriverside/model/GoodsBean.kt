package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 委托配载信息
 */
@JsonClass(generateAdapter = true)
data class GoodsBean(
    @Json(name = "cargoNum") val cargoNum: String? = null, // 货物编号
    @Json(name = "cargoName") val cargoName: String? = null, // 名称
    @Json(name = "tmpType") val tmpType: Int? = null, // 温度
    @Json(name = "orderId") val orderId: Int? = null, //订单编号
    @Json(name = "cargoRemark") val cargoRemark: String? = null, // 备注
    @Json(name = "cargoCode") val cargoCode: String? = null, // 编码
    @Json(name = "finished") val finished: Boolean? = null, // 已完成
    @Json(name = "largeCount") val largeCount: String? = null, // 总数
    @Json(name = "smallCount") val smallCount: Int? = null,
    @Json(name = "cargoNumDesc") val cargoNumDesc: String? = null, // 总件数
    @Json(name = "sourceCustomerName") val sourceCustomerName: String? = null, //客户
    @Json(name = "specification") val specification: String? = null, //规格
    @Json(name = "price") val price: String? = null, //单价
    @Json(name = "taxPrice") val taxPrice: String? = null, //含税单价
)

/*
 * Holds one order's details as parsed from JSON: cargo, quantities, consignee, states and a list
 * of bound goods. Every property is nullable.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi serializes this class through OrderDataJsonAdapter, which it
 * finds by class name, instead of by reflection.
 */
@JsonClass(generateAdapter = true)
data class OrderData
/**
 * The defaults ("--" for volume, num, weight and connName, an empty list for bindCargoVos, null
 * elsewhere) apply only when an argument is omitted. An explicit null, including a JSON null,
 * replaces them.
 */
constructor(
    @Json(name = "volume")  val volume: String? = "--",//体积
    @Json(name = "cargoName")  val cargoName: String? = null,//货物名称
    @Json(name = "transferState")  val transferState: Int? = null,//装卸状态
    @Json(name = "recStoreName")  val recStoreName: String? = null,//收货仓库
    @Json(name = "recAddress")  val recAddress: String? = null,//收货地址
    @Json(name = "goodsPayment")  val goodsPayment: String? = null,
    @Json(name = "tmpType")  val tmpType: Int? = null,//温层
    @Json(name = "backFlag")  val backFlag: Int? = null,//是否为返程单
    @Json(name = "needUploadReceipt")  val needUploadReceipt: Boolean? = null,//是否需要上传回单
    @Json(name = "num")  val num: String? = "--",//件数
    @Json(name = "weight")  val weight: String? = "--",//重量
    @Json(name = "orderCode")  val orderCode: String? = null,//订单编号
    @Json(name = "customerOrderCode")  val customerOrderCode: String? = null,//客户订单号
    @Json(name = "connName")  val connName: String? = "--",//收货人姓名
    @Json(name = "connPhone")  val connPhone: String? = null,//收货人电话
    @Json(name = "orderState")  val orderState: Int? = null,//订单状态
    @Json(name = "orderRemark")  val orderRemark: String? = null,//备注
    @Json(name = "bindCargoVos")  val bindCargoVos: List<GoodsBean>? = ArrayList()//绑定货物列表
)

/*
 * Holds one waybill row for the invoice screen as an immutable value, with equality, hashing and
 * copy generated from every constructor property.
 */
package com.lanvavik.tmsdriverside.ui.invoice.model

/**
 * price and formattedPrice are passed in separately and nothing here keeps them matching; the
 * address, image, time and client fields default to empty strings when callers omit them.
 */
data class InvoiceWaybillItem(
    val id: String,
    val waybillNo: String,
    val dispatchTime: String,
    val startLocation: String,
    val endLocation: String,
    val loadingTime: String,
    val goodsInfo: String,
    val companyName: String,
    val price: Double,
    val formattedPrice: String,
    val status: InvoiceWaybillStatus,
    val actionText: String,
    val vehiclePlate: String,
    val vehicleInfo: String,
    val remark: String,
    // 地址相关
    val startAddress: String = "",
    val startContact: String = "",
    val startPhone: String = "",
    val endAddress: String = "",
    val endContact: String = "",
    val endPhone: String = "",
    // 图片相关
    val deliveryImageIds: String = "",
    val unloadImageIds: String = "",
    // 时间相关
    val deliveryTime: String = "",
    val unloadTime: String = "",
    // 客户端ID
    val clientId: String = "",
)

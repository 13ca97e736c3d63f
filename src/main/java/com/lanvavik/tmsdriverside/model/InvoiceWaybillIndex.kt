/*
 * Holds four waybill counts by state; Moshi serializes it through InvoiceWaybillIndexJsonAdapter,
 * and any count missing from JSON defaults to zero.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceWaybillIndex(
  @Json(name = "completedCount")
  val completedCount: Int = 0,
  @Json(name = "shippingCount")
  val shippingCount: Int = 0,
  @Json(name = "waitingAcceptCount")
  val waitingAcceptCount: Int = 0,
  @Json(name = "waitingLoadCount")
  val waitingLoadCount: Int = 0
)

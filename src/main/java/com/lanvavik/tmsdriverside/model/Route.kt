/*
 * Models one stop on a driver's route, parsed from JSON by Moshi, with helpers that turn its raw
 * timestamps and stop duration into display text. Most fields are read-only, but arrive state,
 * straight-line distance and the local flags distance, unfolded and lastArrived stay mutable, so
 * they can be changed after parsing.
 */
package com.lanvavik.tmsdriverside.model

import android.text.Html
import android.text.Spanned
import com.lanvavik.tmsdriverside.extension.formatMinutes
import com.lanvavik.tmsdriverside.extension.formatTimeS
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Route(
        @Json(name = "driverId")
        val driverId: Int? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "pointAddress")
        val pointAddress: String? = null,
        //是否超温
        @Json(name = "overTmpTag")
        val overTmpTag: Boolean? = null,
        //付款方式
        @Json(name = "goodsPayment")
        val goodsPayment: String? = null,
        //托运备注
        @Json(name = "orderRemark")
        val orderRemark: String? = null,
        //网点名称
        @Json(name = "pointName")
        val pointName: String? = null,
        //网点类型
        @Json(name = "pointType")
        val pointType: String? = null,
        //网点范围
        @Json(name = "pointRadius")
        val pointRadius: Double? = null,
        //网点纬度
        @Json(name = "pointLat")
        val pointLat: Double? = null,
        //网点经度
        @Json(name = "pointLon")
        val pointLon: Double? = null,
        //点到状态
        @Json(name = "arriveState")
        var arriveState: Int? = null,
        //直线距离
        @Json(name = "straightLineDistance")
        var straightLineDistance: String? = null,
        //点到类型 "2":"打卡"
        @Json(name = "arriveType")
        val arriveType: String? = null,
        //托运客户id
        @Json(name = "clientId")
        val clientId: Int? = null,
        //关联网点ID
        @Json(name = "pointId")
        val pointId: String? = null,
        //停留时间
        @Json(name = "stopTime")
        val stopTime: Long? = null,
        //预到时间
        @Json(name = "prepayArriveTime")
        val prepayArriveTime: String? = null,
        //到点时间
        @Json(name = "arriveTime")
        val arriveTime: Long? = null,
        //离点时间
        @Json(name = "leaveTime")
        val leaveTime: Long? = null,
        //序列
        @Json(name = "serial")
        val serial: Int? = null,
        //运单号
        @Json(name = "waybillCode")
        val waybillCode: String? = null,

        var distance: Float? = null,
        var unfolded: Boolean = false,
        var lastArrived: Boolean = false
) {
    // A null arriveTime yields null rather than a formatted string.
    fun formatArriveTime() = arriveTime?.formatTimeS()

    fun formatLeaveTime() = leaveTime?.formatTimeS()

    // A null stopTime yields null rather than a formatted string.
    fun formatStopTime() = stopTime?.formatMinutes()

    // Only arriveType "2" selects the clock-in label; any other value, including null, gets the
    // arrival label.
    fun getArriveTimeTitle() = if (arriveType == "2") "打卡时间：" else "到点时间："

    // The template needs one specifier such as %s for the stop time; if stopTime is null, %s
    // inserts the text "null" before HTML parsing.
    fun getFormatedStopTimeHtml(template: String): Spanned =
            Html.fromHtml(String.format(template, formatStopTime()))

    // Flips the expanded state, so two calls restore the original value.
    fun fold() {
        unfolded = !unfolded
    }
}

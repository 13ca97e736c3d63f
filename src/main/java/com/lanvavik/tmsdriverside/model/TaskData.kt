/*
 * Holds one planned transport task as decoded from JSON by a Moshi-generated adapter, with each
 * property bound to the JSON key of the same name. Every property is nullable. When a key is
 * absent from the JSON, the Kotlin default applies: most fields fall back to null, the quantity,
 * weight and volume fields to "--", and the four lists to empty lists. An explicit JSON null still
 * yields null. The waybill codes and temperature type are var, and the route list is mutable, so
 * callers can change those values after decoding. The four functions at the end turn the
 * epoch-style Long times into display text using the formatTimeM and formatTimeD extensions.
 */
package com.lanvavik.tmsdriverside.model

import com.lanvavik.tmsdriverside.extension.formatTimeD
import com.lanvavik.tmsdriverside.extension.formatTimeM
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 计划运输任务数据
 */
@JsonClass(generateAdapter = true)
data class TaskData(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "orgId")
    val orgId: Int? = null,
    @Json(name = "billSourceType")
    val billSourceType: Int? = null,
    @Json(name = "vehicleId")
    val vehicleId: Int? = null,
    @Json(name = "deviceCode")
    val deviceCode: String? = null,
    // 是否超温 true超温
    @Json(name = "overTmpTag")
    val overTmpTag: Boolean? = false,
    @Json(name = "startProvince")
    val startProvince: String? = null,
    // 计划开始地点的纬度
    @Json(name = "startPointLat")
    val startPointLat: Double? = null,
    // 计划开始地点的经度
    @Json(name = "startPointLon")
    val startPointLon: Double? = null,
    // 计划开始地点的范围
    @Json(name = "startPointRadius")
    val startPointRadius: Int? = null,
    // 起点联系人
    @Json(name = "startContactMan")
    val startContactMan: String? = null,
    // 起点联系人联系方式
    @Json(name = "startContactTel")
    val startContactTel: String? = null,
    // 计划开始地点
    @Json(name = "startPointId")
    val startPointId: Int? = null,
    // 计划开始地点名称
    @Json(name = "startPointName")
    val startPointName: String? = null,
    @Json(name = "fixedLineId")
    val fixedLineId: Int? = null,
    @Json(name = "fixedLineName")
    val fixedLineName: String? = null,
    @Json(name = "remark")
    val remark: String? = null,
    @Json(name = "endCity")
    val endCity: String? = null,
    // 接收人
    @Json(name = "endContactMan")
    val endContactMan: String? = null,
    @Json(name = "endContactTel")
    val endContactTel: String? = null,
    // 运单类型
    @Json(name = "waybillType")
    val waybillType: Int? = null,
    // 终点id
    @Json(name = "endPointId")
    val endPointId: Int? = null,
    @Json(name = "maxTemp")
    val maxTemp: String? = null,
    @Json(name = "minTemp")
    val minTemp: String? = null,
    @Json(name = "startCity")
    val startCity: String? = null,
    @Json(name = "clientId")
    val clientId: Int? = null,
    // 计划开始地点
    @Json(name = "startAddress")
    val startAddress: String? = null,
    @Json(name = "endProvince")
    val endProvince: String? = null,
    // 车牌号
    @Json(name = "vehicleCode")
    val vehicleCode: String? = null,
    @Json(name = "updateTime")
    val updateTime: String? = null,
    @Json(name = "version")
    val version: Int? = null,
    // 签到类型
    @Json(name = "checkInType")
    val checkInType: Int? = null,
    @Json(name = "driverId")
    val driverId: Int? = null,
    @Json(name = "createTime")
    val createTime: String? = null,
    // 准备配载时间
    @Json(name = "prepareTime")
    val prepareTime: Long? = null,
    // 开始运输的时间
    @Json(name = "startTime")
    val startTime: Long? = null,
    @Json(name = "waybillCode")
    var waybillCode: String? = null,
    @Json(name = "customerWaybillCode")
    var customerWaybillCode: String? = null,
    @Json(name = "createUser")
    val createUser: String? = null,
    @Json(name = "driverName")
    val driverName: String? = null,
    // 司机联系电话
    @Json(name = "driverPhone")
    val driverPhone: String? = null,
    @Json(name = "dataSource")
    val dataSource: String? = null,
    @Json(name = "endAddress")
    val endAddress: String? = null,
    @Json(name = "status")
    val status: Int? = null,
    // 物流标识
    @Json(name = "logisticId")
    val logisticId: String? = null,
    // 物流公司
    @Json(name = "clientCompany")
    val clientCompany: String? = null,
    // 订单总数
    @Json(name = "totalOrderNum")
    val totalOrderNum: String? = null,
    // 件数
    @Json(name = "totalQty")
    val totalQty: String? = "--",
    // 重量
    @Json(name = "totalWeight")
    val totalWeight: String? = "--",
    // 体积
    @Json(name = "totalVolume")
    val totalVolume: String? = "--",
    // 总节点
    @Json(name = "totalPointNum")
    val totalPointNum: String? = null,
    // 总里程
    @Json(name = "totalMile")
    val totalMile: String? = null,
    // 任务温度类型
    @Json(name = "tmpType")
    var tmpType: Int? = null,
    @Json(name = "waybillTraceList")
    val waybillTraceList: List<Trace?>? = arrayListOf(),
    @Json(name = "waybillRoutes")
    val waybillRoutes: MutableList<Route?>? = arrayListOf(),
    @Json(name = "checkInList")
    val checkInList: List<Route?>? = arrayListOf(),
    // 每种商品详情
    @Json(name = "printDataVoList")
    val printDataVoList: List<GoodsInfo>? = arrayListOf(),
    // 截止时间
    @Json(name = "endTime")
    val endTime: Long? = null,
    @Json(name = "rule")
    val rule: Rule? = null,
    @Json(name = "endPointName")
    val endPointName: String? = null
) {
    // Uses a safe call, so it returns null without calling formatTimeM when prepareTime is
    // missing, and otherwise passes the Long straight through. Because it is a plain function
    // rather than a constructor property, it is not part of equals, copy or the JSON adapter's
    // fields.
    fun getPrepareFormatedTimeM() = prepareTime?.formatTimeM()
    // Formats the same prepareTime as the function above, but through formatTimeD. Callers can
    // therefore show two renderings of one preparation time, and the two stay consistent because
    // both read the same field.
    fun getPrepareFormatedTimeD() = prepareTime?.formatTimeD()
    // The deadline is rendered only through formatTimeM; there is no formatTimeD variant for
    // endTime. It gives null when endTime was absent from the JSON.
    fun getEndFormatedTime() = endTime?.formatTimeM()
    // Follows the same null-propagating pattern for startTime with formatTimeM, so a task that has
    // not started yet produces null here instead of a formatted value.
    fun getStartFormatedTimeM() = startTime?.formatTimeM()
}

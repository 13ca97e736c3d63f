package tmsserver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

private typealias Row = MutableMap<String, Any?>

/** Next status per current one, as the app's IndexViewModel moves a waybill on. */
private val NEXT = mapOf(0L to 10L, 1L to 20L, 10L to 50L, 20L to 30L, 30L to 50L, 40L to 50L)

/** Statuses per list tab: to be implemented, in execution, completed. */
private val TABS = mapOf(0L to setOf(0L, 1L), 1L to setOf(10L, 11L, 20L, 30L, 40L), 2L to setOf(50L, 90L))

private val TIME_KEYS = setOf("prepareTime", "startTime", "endTime", "arriveTime", "leaveTime")

private fun day(ms: Any?) = SimpleDateFormat("yyyy-MM-dd").format(Date(ms as Long))

/** A seeded time: "D-1 08:30" is a day relative to today, anything else is "yyyy-MM-dd HH:mm:ss". */
private fun seedTime(v: String): Long {
    if (!v.startsWith("D")) return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(v).time
    val (h, m) = v.substringAfter(' ').split(':').map { it.toInt() }
    return Calendar.getInstance().apply {
        add(Calendar.DATE, v.substring(1).substringBefore(' ').toInt())
        set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

@Suppress("UNCHECKED_CAST")
private fun seedTimes(row: Row) {
    for ((k, v) in row) {
        if (k in TIME_KEYS && v is String) row[k] = seedTime(v)
        if (v is List<*>) v.filterIsInstance<MutableMap<*, *>>().forEach { seedTimes(it as Row) }
    }
}

@Suppress("UNCHECKED_CAST")
private fun routes(task: Row) = task["waybillRoutes"] as? List<Row> ?: emptyList()

private fun arrive(route: Row, type: String) {
    route["arriveTime"] = System.currentTimeMillis()
    route["arriveState"] = 3L
    route["arriveType"] = type
}

@Suppress("UNCHECKED_CAST")
private fun trace(task: Row, type: String, content: String) {
    val list = task.getOrPut("waybillTraceList") { ArrayList<Any?>() } as MutableList<Any?>
    list += mapOf("operateType" to type, "operateContent" to content,
        "operateTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
}

internal fun TmsServer.taskRoutes() {
    db.putAll(seed("task"))
    table("tasks").forEach { seedTimes(it) }
    table("orders").forEach { seedTimes(it) }

    fun drivers(call: TmsServer.Call) = (call.account()["driverIds"] as? List<*>).orEmpty().map { it.toString() }
    fun task(call: TmsServer.Call): Row {
        val mine = drivers(call)
        return table("tasks").firstOrNull { it["waybillCode"] == call.str("waybillCode") && it["driverId"].toString() in mine }
            ?: throw Fail("500", "运单不存在")
    }
    fun stored(ids: List<Any?>): List<Long> = ids.map { (it as Number).toLong() }
        .onEach { if (!files.containsKey(it)) throw Fail("500", "文件不存在：$it") }
    fun orders(task: Row) = table("orders").filter { it["waybillCode"] == task["waybillCode"] }

    route("getTaskList") { call ->
        val mine = drivers(call)
        val word = call.str("waybillCode").orEmpty()
        val range = (call.str("beginTime") ?: "")..(call.str("endTime") ?: "9")
        val types = call.list("waybillTypes").map { (it as Number).toLong() }
        val clients = call.list("clientIds").map { (it as Number).toLong() }
        val statuses = TABS[call.long("taskStatus")] ?: throw Fail("500", "任务状态错误")
        val size = (call.long("pageSize") ?: 10).toInt()
        val page = (call.long("pageIndex") ?: 1).toInt()
        table("tasks").filter { t ->
            t["driverId"].toString() in mine && t["status"] as Long in statuses && t["waybillType"] as Long in types &&
                (clients.isEmpty() || t["clientId"] as Long in clients) && day(t["prepareTime"]) in range &&
                (word.isEmpty() || listOf(t["waybillCode"], t["customerWaybillCode"]).any { it?.toString()?.contains(word) == true })
        }.drop((page - 1) * size).take(size)
    }
    route("getWaybill") { call ->
        val t = task(call)
        LinkedHashMap(t).apply {
            if (call.str("traceQueryFlag") != "1") remove("waybillTraceList")
            if (t["dataSource"] == "2") put("checkInList", routes(t))
        }
    }
    route("uploadFile") { call ->
        call.account()
        val type = call.str("businessType")
        val file = call.file ?: throw Fail("500", "请选择文件")
        store(file).also { table("uploads") += mutableMapOf("id" to it, "businessType" to type, "name" to file.name) }
    }
    route("updateStatus") { call ->
        val t = task(call)
        val from = t["status"] as Long
        val to = call.long("status")
        if (to == null || NEXT[from] != to) throw Fail("500", "运单状态已变更，请刷新后重试")
        val pictures = stored(call.list("operatePicture"))
        call.str("deviceCode")?.let { t["deviceCode"] = it }
        if (from == 30L) routes(t).filter { it["serial"] == 1L }.forEach { arrive(it, "1") }
        t["status"] = to
        if (t["startTime"] == null) t["startTime"] = System.currentTimeMillis()
        if (to == 50L) t["endTime"] = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        (t.getOrPut("operatePictures") { ArrayList<Any?>() } as MutableList<Any?>).addAll(pictures)
        trace(t, to.toString(), call.str("remark").orEmpty())
        null
    }
    route("exceptionReport") { call ->
        val t = task(call)
        val content = call.str("problemContent")
        val pictures = stored(call.list("problemPicture"))
        if (content.isNullOrEmpty() || pictures.isEmpty()) throw Fail("500", "请完善异常说明和取证")
        table("exceptionReports") += mutableMapOf("waybillCode" to t["waybillCode"], "problemContent" to content,
            "problemPicture" to pictures, "problemTime" to call.str("problemTime"))
        trace(t, "exception", content)
        null
    }
    route("findClientInfo") { call ->
        val mine = (call.account()["clientIds"] as? List<*>).orEmpty().map { it.toString() }
        table("companies").filter { it["clientId"].toString() in mine }
    }
    route("checkIn") { call ->
        val t = task(call)
        if (t["dataSource"] != "2") throw Fail("500", "该运单无需打卡")
        if (call.long("clientId") != t["clientId"]) throw Fail("500", "客户信息不匹配")
        val point = routes(t).firstOrNull { it["pointId"] == call.str("pointId") } ?: throw Fail("500", "打卡点不存在")
        if (point["arriveTime"] != null) throw Fail("500", "该站点已打卡")
        arrive(point, "2")
        if (routes(t).all { it["arriveTime"] != null }) {
            t["status"] = 50L
            t["endTime"] = System.currentTimeMillis()
        }
        trace(t, "checkIn", point["pointName"].toString())
        null
    }
    route("listOrderDriverAppInfo") { call ->
        val store = call.str("recStoreId").orEmpty()
        orders(task(call)).filter { store.isEmpty() || it["routeId"] == store }
    }
    route("driverAppSignInOrder") { call ->
        val t = task(call)
        if (call.str("id") != call.account()["userId"]) throw Fail("500", "签到人信息不匹配")
        val route = routes(t).firstOrNull { it["id"] == call.str("waybillRouteId") } ?: throw Fail("500", "站点不存在")
        val codes = call.list("orderCodes").map { it.toString() }
        val signed = orders(t).filter { it["routeId"] == route["id"] && it["orderCode"] in codes }
        if (signed.isEmpty()) throw Fail("500", "请选择订单")
        signed.forEach { it["orderState"] = if (t["status"] == 10L) 30L else 50L }
        arrive(route, "1")
        trace(t, "signIn", route["pointName"].toString())
        null
    }
    route("updateBack") { call ->
        val t = task(call)
        val order = orders(t).firstOrNull { it["orderCode"] == call.str("orderCode") } ?: throw Fail("500", "订单不存在")
        val ids = stored(call.list("fileIds"))
        if (ids.isEmpty()) throw Fail("500", "请上传回单照片")
        order["backFlag"] = 2L
        order["needUploadReceipt"] = false
        order["receiptFileIds"] = ids
        order["receiptRemark"] = call.str("remark")
        null
    }
}

package tmsserver

import java.time.Duration
import java.time.LocalDateTime
import java.util.Locale

private fun time(s: Any?) = LocalDateTime.parse(s.toString().replace(' ', 'T'))

private fun fmt(v: Double) = String.format(Locale.ROOT, "%.1f", v)

internal fun TmsServer.chartRoutes() {
    db.putAll(seed("chart"))
    route("temperatureAndHumidityChart") { call ->
        call.account()
        val deviceNo = call.str("deviceNo")
        if (deviceNo.isNullOrEmpty()) throw Fail("500", "设备编号不能为空")
        val from = time(call.str("startTime") ?: throw Fail("500", "开始时间不能为空"))
        val to = time(call.str("endTime") ?: throw Fail("500", "结束时间不能为空"))
        val rows = table("thReadings").filter { it["deviceNo"] == deviceNo && time(it["gpsTime"]) in from..to }
            .sortedBy { time(it["gpsTime"]) }
        val out = linkedMapOf<String, Any?>(
            "gpsTime" to rows.map { it["gpsTime"] }, "locationList" to rows.map { it["location"] },
            "total" to rows.size.toString(),
            "samplingInterval" to if (rows.size > 1) Duration.between(time(rows[0]["gpsTime"]), time(rows[1]["gpsTime"])).seconds else null
        )
        for (key in listOf("tmp1", "tmp2", "tmp3", "tmp4", "hum1", "hum2", "hum3", "hum4", "ppm")) {
            val series = rows.map { (it[key] as Number?)?.toDouble() }
            val values = series.filterNotNull()
            if (values.isEmpty()) continue
            val (kind, n) = if (key == "ppm") "ppm" to "" else key.dropLast(1) to key.takeLast(1)
            out[key] = series
            out["${kind}Max$n"] = fmt(values.max())
            out["${kind}Min$n"] = fmt(values.min())
            out["${kind}Avg$n"] = fmt(values.average())
        }
        out
    }
}

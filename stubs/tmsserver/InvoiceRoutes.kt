package tmsserver

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import javax.imageio.ImageIO

/** Invoice waybills of external drivers: status 1 pending order, 2 pending loading, 3 in transit, 4 completed, 6 rejected. */
internal fun TmsServer.invoiceRoutes() {
    db.putAll(seed("invoice"))
    // Every seeded invoice file is served as the same blank 64×64 JPEG, whatever its file name,
    // whereas a real backend would return the photo that was actually uploaded.
    val photo = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
    table("invoiceFiles").forEach { files[it["id"] as Long] = StoredFile(it["fileName"].toString(), "image/jpeg", photo) }

    fun mine(call: TmsServer.Call) = call.account()["driverId"].let { id -> table("invoiceWaybills").filter { it["driverId"] == id } }

    /** The caller's waybill [call].id, which must be in status [from]. */
    fun waybill(call: TmsServer.Call, from: Long): MutableMap<String, Any?> {
        val bill = mine(call).firstOrNull { it["id"] == call.long("id") } ?: throw Fail("500", "运单不存在")
        if (bill["status"] != from) throw Fail("500", "运单状态已变更，请刷新")
        return bill
    }

    /** The photo ids the request sends as [key], all stored files, at least one. */
    fun photos(call: TmsServer.Call, key: String): String {
        val ids = call.str(key).orEmpty().split(',').filter { it.isNotBlank() }.map { it.trim().toLongOrNull() }
        if (ids.isEmpty() || ids.any { it == null || !files.containsKey(it) }) throw Fail("500", "请上传照片")
        return ids.joinToString(",")
    }

    route("getInvoiceWaybillList") { call ->
        val statuses = call.list("statusList")
        mine(call).filter { statuses.isEmpty() || it["status"] in statuses }.sortedByDescending { it["dispatchTime"].toString() }
    }
    route("getInvoiceWaybillIndex") { call ->
        val count = mine(call).groupingBy { it["status"] }.eachCount()
        mapOf("waitingAcceptCount" to (count[1L] ?: 0), "waitingLoadCount" to (count[2L] ?: 0),
            "shippingCount" to (count[3L] ?: 0), "completedCount" to (count[4L] ?: 0))
    }
    route("handleInvoiceOrder") { call ->
        val status = call.long("status")
        if (status != 2L && status != 6L) throw Fail("500", "操作无效")
        waybill(call, 1).putAll(mapOf("status" to status, "acceptTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())))
        null
    }
    route("departureOrder") { call ->
        val bill = waybill(call, 2)
        bill.putAll(mapOf("deliveryImageIds" to photos(call, "deliveryImageIds"), "deliveryTime" to call.str("deliveryTime"), "status" to 3L))
        null
    }
    route("shippingCompletion") { call ->
        val bill = waybill(call, 3)
        val time = call.str("unloadTime").orEmpty()
        if (time < bill["deliveryTime"]?.toString().orEmpty()) throw Fail("500", "卸车时间不能早于发车时间")
        bill.putAll(mapOf("unloadImageIds" to photos(call, "unloadImageIds"), "unloadTime" to time, "status" to 4L))
        null
    }
    route("uploadExternalFileMini") { call ->
        call.account()
        val file = call.file ?: throw Fail("500", "请选择文件")
        val id = store(file)
        mapOf("id" to id, "fileUrl" to fileUrl(id), "sourceFileName" to file.name, "fileSize" to file.bytes.size,
            "fileType" to file.type, "clientId" to call.str("clientId")?.toLongOrNull(), "bizType" to "invoiceWaybill")
    }
    route("refreshUrlByIds") { call ->
        call.account()
        (call.body as? List<*>).orEmpty().mapNotNull { (it as? Long)?.takeIf { id -> files.containsKey(id) } }
            .map { mapOf("id" to it, "url" to fileUrl(it), "fileName" to files[it]!!.name) }
    }
}

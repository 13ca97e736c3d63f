package tmsserver

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.UUID
import javax.imageio.ImageIO

/**
 * External drivers: registration through an enterprise QR code, their papers (real name, driving licence,
 * qualification; table "driverPapers" by driverId), vehicles, and the platform (tax-invoice) authorization.
 */
internal fun TmsServer.externalRoutes() {
    db.putAll(seed("external"))
    val verifyTokens = HashMap<Any?, String>()
    val photo = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
    fun photos(row: MutableMap<String, Any?>, vararg keys: String) = keys.forEach { row[it] = store(StoredFile("$it.jpg", "image/jpeg", photo)) }
    table("driverPapers").forEach { photos(it, "idcardFrontId", "idcardBackId", "driverLicenseFileId", "driverLicenseSubId", "qualificationId") }
    table("externalVehicles").forEach { photos(it, "drivingPlateFrontId", "drivingPlateBackId", "transportPermitImageId", "carImageId") }
    table("invoiceAuths").forEach { it["agencyAgreementId"] = store(StoredFile("agreement.pdf", "application/pdf", agreementPdf())) }

    fun papersOf(driverId: Any?): Map<String, Any?> = table("driverPapers").firstOrNull { it["driverId"] == driverId } ?: emptyMap()
    fun papers(driverId: Any?) = table("driverPapers").firstOrNull { it["driverId"] == driverId }
        ?: mutableMapOf<String, Any?>("driverId" to driverId).also { table("driverPapers") += it }
    fun vehicles(driverId: Any?) = table("externalVehicles").filter { it["driverId"] == driverId }
    fun invoiceAuth(driverId: Any?) = table("invoiceAuths").firstOrNull { it["driverId"] == driverId }
    fun flag(done: Boolean) = if (done) 1 else 0
    fun storedFile(call: TmsServer.Call, key: String) {
        if (call.long(key)?.let { files.containsKey(it) } != true) throw Fail("500", "文件不存在，请重新上传")
    }
    /** The caller's own record: an "id" naming another driver is refused. */
    fun ownDriver(call: TmsServer.Call): MutableMap<String, Any?> = call.account().also {
        if (call.long("id") != it["driverId"]) throw Fail("500", "无权操作该司机信息")
    }

    route("getEnterpriseInfo") { call ->
        table("enterprises").firstOrNull { it["clientId"].toString() == call.str("clientId") && it["code"] == call.str("code") }
            ?.minus("code") ?: throw Fail("500", "二维码已失效，请联系企业重新获取")
    }
    route("registerDriver") { call ->
        val phone = call.str("mobilePhone") ?: ""
        if (phone.isEmpty() || captchas[phone] != call.str("code")) throw Fail("500", "验证码错误")
        val enterprise = table("enterprises").firstOrNull { it["id"].toString() == call.str("enterpriseId") }
            ?: throw Fail("500", "企业信息不存在")
        if (table("drivers").any { it["mobile"] == phone }) throw Fail("500", "该手机号已注册，请直接登录")
        captchas.remove(phone)
        val driverId = nextId()
        val driver = mutableMapOf<String, Any?>("driverId" to driverId, "userId" to "u$driverId", "mobile" to phone,
            "username" to phone, "clientId" to enterprise["clientId"], "enterpriseId" to enterprise["id"])
        table("drivers") += driver
        externalSession(driver)
    }
    route("getExternalDriverInfo") { call ->
        val driver = call.account()
        val id = driver["driverId"]
        val p = papersOf(id)
        val auth = invoiceAuth(id)
        mapOf("id" to id, "driverId" to id, "driverName" to (p["idcardName"] ?: driver["driverName"]), "mobile" to driver["mobile"],
            "sex" to driver["sex"], "clientId" to driver["clientId"], "idCode" to p["idCode"], "driverLicenseNo" to p["driverLicenseNo"],
            "drivingType" to p["drivingType"], "driverLicenseFileId" to p["driverLicenseFileId"],
            "driverLicenseBeginTime" to p["driverLicenseBeginTime"], "driverLicenseEndTime" to p["driverLicenseEndTime"],
            "identityAuthStatus" to flag(p["idCode"] != null), "driverLicenseStatus" to flag(p["driverLicenseNo"] != null),
            "driverQualificationStatus" to flag(p["qualificationCode"] != null), "vehicleRegisterStatus" to flag(vehicles(id).isNotEmpty()),
            "invoiceAuthId" to auth?.get("id"), "invoiceAuthStatus" to auth?.get("status"), "invoiceAuthFlag" to flag(auth?.get("status") == 2L))
    }
    route("uploadExternalFile") { call ->
        call.account()
        val file = call.file ?: throw Fail("500", "请选择文件")
        val id = store(file)
        mapOf("id" to id, "fileUrl" to fileUrl(id), "sourceFileName" to file.name, "fullFileName" to "$id-${file.name}",
            "fileSize" to file.bytes.size, "fileType" to file.type, "fileStatus" to 1)
    }
    // One record per driver, filled part by part: real name, driving licence, qualification, or a new bound phone.
    route("identityAuth") { call ->
        val driver = ownDriver(call)
        val p = papers(driver["driverId"])
        val day = SimpleDateFormat("yyyy-MM-dd")
        when {
            call.str("idcardName") != null -> {
                if (!Regex("^\\d{17}[\\dXx]$").matches(call.str("idCode") ?: "")) throw Fail("500", "身份证号格式不正确")
                listOf("idcardFrontId", "idcardBackId").forEach { storedFile(call, it) }
                val dates = listOf("idcardIssueDate", "idcardExpireDate").associateWith {
                    runCatching { day.parse(call.str(it)).time }.getOrNull() ?: throw Fail("500", "证件日期格式不正确")
                }
                p.putAll(dates + mapOf("idcardName" to call.str("idcardName"), "idCode" to call.str("idCode"),
                    "idcardFrontId" to call.long("idcardFrontId"), "idcardBackId" to call.long("idcardBackId")))
            }
            call.str("driverLicenseNo") != null -> {
                listOf("driverLicenseFileId", "driverLicenseSubId").forEach { storedFile(call, it) }
                p.putAll(listOf("driverLicenseFileId", "driverLicenseSubId").associateWith { call.long(it) } +
                    listOf("driverName", "driverLicenseNo", "drivingType", "driverLicenseBeginTime", "driverLicenseEndTime").associateWith { call.str(it) })
            }
            call.str("qualificationCode") != null -> {
                storedFile(call, "qualificationId")
                p.putAll(mapOf("qualificationId" to call.long("qualificationId"), "qualificationCode" to call.str("qualificationCode")))
            }
            call.str("mobile") != null -> {
                val phone = call.str("mobile")!!
                if (captchas[phone] == null || captchas[phone] != call.str("code")) throw Fail("500", "验证码错误")
                if (table("drivers").any { it["mobile"] == phone }) throw Fail("500", "该手机号已被绑定")
                captchas.remove(phone)
                driver["mobile"] = phone
                sessions.values.removeIf { it === driver }
            }
            else -> throw Fail("500", "认证信息不完整")
        }
        null
    }
    route("getIdentityAuth") { call ->
        val driver = ownDriver(call)
        papersOf(driver["driverId"]) + mapOf("id" to driver["driverId"], "mobile" to driver["mobile"], "sex" to driver["sex"])
    }
    route("getExternalVehicleList") { call ->
        val size = (call.long("pageSize") ?: 10).toInt().coerceAtLeast(1)
        val index = (call.long("pageIndex") ?: 1).toInt().coerceAtLeast(1)
        vehicles(call.account()["driverId"]).sortedByDescending { it["id"] as Long }.drop((index - 1) * size).take(size)
    }
    val vehicleKeys = listOf("vehicleCode", "drivingPlateCode", "transportWeight", "vehicleType", "transportPermitCode", "transportType",
        "drivingPlateFrontId", "drivingPlateBackId", "transportPermitImageId", "carImageId")
    fun saveVehicle(call: TmsServer.Call, vehicle: MutableMap<String, Any?>) {
        val body = call.body as? Map<*, *> ?: emptyMap<String, Any?>()
        vehicleKeys.forEach { if (body[it] == null && vehicle[it] == null) throw Fail("500", "车辆信息不完整") }
        vehicleKeys.filter { it.endsWith("Id") && body[it] != null }.forEach { storedFile(call, it) }
        if (vehicles(vehicle["driverId"]).any { it["vehicleCode"] == body["vehicleCode"] && it !== vehicle }) throw Fail("500", "该车牌号已登记")
        vehicleKeys.filter { body[it] != null }.forEach { vehicle[it] = body[it] }
    }
    route("saveExternalVehicle") { call ->
        val driver = call.account()
        if (call.long("driverId") != driver["driverId"]) throw Fail("500", "无权操作该司机信息")
        val vehicle = mutableMapOf<String, Any?>("id" to nextId(), "driverId" to driver["driverId"], "driverName" to driver["driverName"], "driverPhone" to driver["mobile"])
        saveVehicle(call, vehicle)
        table("externalVehicles") += vehicle
        null
    }
    route("updateExternalVehicle") { call ->
        val vehicle = vehicles(call.account()["driverId"]).firstOrNull { it["id"] == call.long("id") } ?: throw Fail("500", "车辆不存在")
        saveVehicle(call, vehicle)
        null
    }
    route("getExternalVehicleInfo") { call ->
        vehicles(call.account()["driverId"]).firstOrNull { it["id"] == call.long("id") } ?: throw Fail("500", "车辆不存在")
    }
    route("getVerifyToken") { call ->
        UUID.randomUUID().toString().also { verifyTokens[call.account()["driverId"]] = it }
    }
    // Submitted authorizations wait for review (status 1); a reviewer moves them to 2 (authorized) or 3 (refused).
    route("invoiceAuth") { call ->
        val id = call.account()["driverId"]
        if (call.str("verifyToken").isNullOrEmpty() || verifyTokens[id] != call.str("verifyToken")) throw Fail("500", "人脸核验未通过，请重新认证")
        storedFile(call, "agencyAgreementId")
        val p = papersOf(id)
        if (listOf("idCode", "driverLicenseNo", "qualificationCode").any { p[it] == null } || vehicles(id).isEmpty()) throw Fail("500", "请先完善证件信息")
        verifyTokens.remove(id)
        val auth = invoiceAuth(id) ?: mutableMapOf<String, Any?>("id" to nextId(), "driverId" to id).also { table("invoiceAuths") += it }
        if (call.long("id") != null && call.long("id") != auth["id"]) throw Fail("500", "授权记录不存在")
        auth.putAll(mapOf("agencyAgreementId" to call.long("agencyAgreementId"), "verifyToken" to call.str("verifyToken"), "status" to 1L))
        null
    }
    route("getInvoiceAuth") { call -> invoiceAuth(call.account()["driverId"]) }
    route("getFaceAuthUrl") { call ->
        call.account()
        "https://brain.baidu.com/face/print/?token=${UUID.randomUUID()}&useNative=1"
    }
}

/** A one-page PDF saying it is the seeded driver's signed power of attorney. */
private fun agreementPdf(): ByteArray {
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "BT /F1 20 Tf 50 780 Td (Power of attorney, signed) Tj ET".let { "<< /Length ${it.length} >>\nstream\n$it\nendstream" },
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray()
}

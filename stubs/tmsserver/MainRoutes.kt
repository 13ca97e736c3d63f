package tmsserver

import java.text.SimpleDateFormat
import java.util.Date

/** Messages of internal drivers (readFlag 0 unread, 1 read), app versions per platform (2 Android), feedback. */
internal fun TmsServer.mainRoutes() {
    db.putAll(seed("main"))
    val day = { text: String?, end: Boolean ->
        text?.let { SimpleDateFormat("yyyy-M-d").parse(it).time + if (end) 86_400_000L else 0L }
    }
    // Version records offer their APK as a stored file of their apkSize bytes.
    table("versions").filter { (it["apkSize"] as Long) > 0 }.forEach { v ->
        val bytes = ByteArray((v["apkSize"] as Long).toInt()) { i -> (i * 31 + (v["versionCode"] as Long)).toByte() }
        // The bytes come from a fixed arithmetic pattern of apkSize length, so the download has
        // the right size but is not an installable Android package, as a real update download
        // would be.
        v["downloadUrl"] = fileUrl(store(StoredFile("tms-driver-${v["versionNo"]}.apk", "application/vnd.android.package-archive", bytes)))
    }

    /** The caller's messages within the body's time range, newest first. */
    fun messages(call: TmsServer.Call): List<MutableMap<String, Any?>> {
        val userId = call.account()["userId"].toString()
        val from = day(call.str("messageBeginTime"), false) ?: Long.MIN_VALUE
        val to = day(call.str("messageEndTime"), true) ?: Long.MAX_VALUE
        return table("messages").filter { it["userId"].toString() == userId && (it["messageTime"] as Long) in from until to }
            .sortedByDescending { it["messageTime"] as Long }
    }

    route("getMessageList") { call ->
        val key = call.str("messageKey").orEmpty()
        val size = (call.long("pageSize") ?: 10).toInt()
        val page = (call.long("pageIndex") ?: 1).toInt()
        messages(call).filter { key.isEmpty() || it["messageKey"].toString().contains(key, true) }
            .drop((page - 1) * size).take(size)
    }
    route("getMessageCount") { call ->
        val flag = call.long("readFlag")
        messages(call).count { flag == null || it["readFlag"] == flag }
    }
    route("updateReadFlag") { call ->
        val flag = call.long("readFlag") ?: throw Fail("500", "参数错误")
        val key = call.str("messageKey")
        messages(call).filter { key == null || it["messageKey"] == key }.forEach { it["readFlag"] = flag }
        null
    }
    route("delMessage") { call ->
        val ids = call.list("ids").map { (it as Number).toLong() }
        val gone = messages(call).filter { it["id"] in ids }
        table("messages").removeAll { m -> gone.any { it === m } }
        null
    }
    route("getLastVersion") { call ->
        val platform = call.long("platform") ?: throw Fail("500", "参数错误")
        table("versions").filter { it["platform"] == platform && it["deleteFlag"] == 0L }.maxByOrNull { it["versionCode"] as Long }
    }
    route("saveFeedback") { call ->
        val token = call.str("token").orEmpty()
        if (token in revoked) throw Fail("403", "您的账号在其他设备登录")
        val user = sessions[token] ?: throw Fail("401", "登录已过期，请重新登录")
        if (call.str("userId") != user["userId"].toString()) throw Fail("500", "用户信息不符")
        val content = call.str("content")?.trim().orEmpty()
        if (content.isEmpty() || content == "null") throw Fail("500", "请填写反馈内容")
        table("feedbacks") += mutableMapOf<String, Any?>(
            "id" to nextId(), "userId" to user["userId"], "content" to content, "personName" to call.str("personName"),
            "contact" to call.str("contact"), "version" to call.str("version"),
            "createTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        )
        null
    }
}

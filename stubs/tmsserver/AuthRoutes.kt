package tmsserver

import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID

private fun md5(text: String) = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

private fun token() = UUID.randomUUID().toString().replace("-", "")

internal fun TmsServer.authRoutes() {
    db.putAll(seed("auth"))
    val pending = HashMap<String, String>() // userId -> jti offered for a login on a new device

    fun session(user: MutableMap<String, Any?>, jti: String): Map<String, Any?> {
        sessions.entries.filter { it.value === user }.forEach { revoked += it.key; sessions.remove(it.key) }
        val access = token()
        val refresh = token()
        sessions[access] = user
        user["refresh_token"] = refresh
        return mapOf(
            "access_token" to access, "token_type" to "bearer", "refresh_token" to refresh, "expires_in" to "7200",
            "scope" to "driver_app", "clientIds" to user["clientIds"], "userType" to user["userType"],
            "userName" to user["userName"], "userId" to user["userId"], "driverIds" to user["driverIds"],
            "status" to user["status"], "jti" to jti, "reLoginFlag" to false, "accountNonLocked" to true,
            "accountNonExpired" to true, "credentialsNonExpired" to true
        )
    }

    route("login") { call ->
        if (call.auth != "Basic ZHJpdmVyX2FwcDoxMjM0NTY=" || call.str("client_id") != "driver_app") throw Fail("401", "客户端认证失败")
        if (call.str("grant_type") == "refresh_token") {
            val user = table("users").firstOrNull { it["refresh_token"] == call.str("refresh_token") }
                ?: throw Fail("401", "登录已过期，请重新登录")
            return@route session(user, token())
        }
        val user = table("users").firstOrNull { it["userName"] == call.str("username") && (it["passwordMd5"] ?: md5(it["password"].toString())) == call.str("password") }
            ?: throw Fail("500", "手机号或密码错误，请重新输入")
        val userId = user["userId"].toString()
        val jti = call.str("jti")
        if (jti == null && sessions.values.any { it === user }) {
            pending[userId] = token()
            return@route mapOf("userId" to userId, "userName" to user["userName"], "jti" to pending[userId], "reLoginFlag" to true)
        }
        if (jti != null && jti != pending[userId]) throw Fail("500", "登录凭证无效，请重新登录")
        pending.remove(userId)
        session(user, jti ?: token())
    }
    route("logout") { call ->
        call.account()
        sessions.remove(call.auth?.substringAfter(' '))
        null
    }
    route("bindRegisterCode") { call ->
        val user = call.account()
        user["jgDeviceCode"] = if (call.long("logoutFlag") == 1L) null else call.str("jgDeviceCode")
        null
    }
    fun captcha(call: TmsServer.Call): Any? {
        val phone = call.str("mobilePhone") ?: ""
        if (!Regex("^1[3-9]\\d{9}$").matches(phone)) throw Fail("500", "手机号格式不正确")
        captchas[phone] = (100000 + (Math.random() * 900000).toInt()).toString()
        return null
    }
    route("getLoginCaptcha") { call -> captcha(call) }
    route("getRegisterCaptcha") { call -> captcha(call) }
    route("loginWithCaptcha") { call ->
        val phone = call.str("mobilePhone")
        if (phone == null || captchas[phone] != call.str("code")) throw Fail("500", "验证码错误")
        captchas.remove(phone)
        val driver = table("drivers").firstOrNull { it["mobile"] == phone } ?: throw Fail("500", "当前手机号无登录权限，请联系管理员!")
        externalSession(driver)
    }
    route("externalLogout") { call ->
        call.account()
        sessions.remove(call.auth)
        null
    }
}

/** Logs an external driver in: the raw token is what the app sends back as Authorization. */
fun TmsServer.externalSession(driver: MutableMap<String, Any?>): Map<String, Any?> {
    sessions.entries.filter { it.value === driver }.forEach { sessions.remove(it.key) }
    val value = token()
    sessions[value] = driver
    return mapOf(
        "tokenName" to "satoken", "tokenValue" to value, "tokenTimeout" to 2592000L, "userId" to driver["userId"],
        "driverId" to driver["driverId"], "driverName" to driver["driverName"], "mobile" to driver["mobile"],
        "username" to driver["username"], "userType" to "driver", "sex" to driver["sex"], "reLoginFlag" to false,
        "accountNonLocked" to true, "accountNonExpired" to true, "credentialsNonExpired" to true
    )
}

package tmsserver

import java.math.BigInteger
import java.security.MessageDigest

private fun md5(text: String) = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

internal fun TmsServer.mineRoutes() {
    db.putAll(seed("mine"))
    route("updatePassWord") { call ->
        val user = call.account()
        if (call.str("id") != user["userId"].toString()) throw Fail("500", "用户不存在")
        if (call.str("oldPassword") != (user["passwordMd5"] ?: md5(user["password"].toString()))) throw Fail("500", "原密码错误")
        user["passwordMd5"] = call.str("password")
        null
    }
}

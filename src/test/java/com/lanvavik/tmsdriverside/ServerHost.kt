package com.lanvavik.tmsdriverside

import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import tmsserver.TmsServer
import tmsserver.externalSession

/**
 * Starts the stand-in server on a free loopback port and points the app at it (di/NetworkModule.kt reads tms.baseUrl).
 * Also opens MMKV in this test's files dir: androidx.startup runs the app's initializer only once per test class.
 */
fun startServer(): TmsServer = TmsServer().start().also { System.setProperty("tms.baseUrl", it.url); userData() }

fun userData(): MMKV {
    MMKV.initialize(ApplicationProvider.getApplicationContext())
    return MMKV.mmkvWithID("mmkv_user_data")
}

/** Leaves the seeded internal driver [userName] logged in, as a password login would. */
fun TmsServer.signInInternal(userName: String = "zhangsan") {
    val user = table("users").first { it["userName"] == userName }
    val token = "t-$userName"
    sessions[token] = user
    userData().apply {
        encode("access_token", token)
        encode("token_type", "bearer")
        encode("userId", user["userId"].toString())
        encode("userName", userName)
        encode("clientIds", (user["clientIds"] as List<*>).map { it.toString() }.toSet())
        encode("isLogin", true)
        encode("isInternalDriver", true)
    }
}

/** Leaves the seeded external driver with phone [mobile] logged in, as an SMS-code login would. */
fun TmsServer.signInExternal(mobile: String = "13800000001") {
    val login = externalSession(table("drivers").first { it["mobile"] == mobile })
    userData().apply {
        encode("ext_tokenValue", login["tokenValue"] as String)
        encode("ext_userId", login["userId"] as String)
        encode("userId", login["userId"] as String)
        encode("ext_driverId", login["driverId"] as Long)
        encode("userName", mobile)
        encode("isLogin", true)
        encode("isInternalDriver", false)
        encode("useSaToken", true)
    }
}

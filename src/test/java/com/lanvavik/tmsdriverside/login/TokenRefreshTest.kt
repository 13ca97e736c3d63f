/*
 * Exercises TokenRefreshInterceptor directly through an ApiClient assembled from NetworkModule's
 * providers, with tokens written straight into userData. Three bindRegisterCode calls cover an
 * expired token that is refreshed once, a refresh that fails, and a revoked token. After each call
 * the test checks the response code and the stored tokens.
 */
package com.lanvavik.tmsdriverside.login

import com.lanvavik.tmsdriverside.di.NetworkModule
import com.lanvavik.tmsdriverside.extension.md5
import com.lanvavik.tmsdriverside.network.ApiClient
import com.lanvavik.tmsdriverside.network.TokenRefreshInterceptor
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.userData
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules under every internal call: the md5 of the password, and TokenRefreshInterceptor's refresh-once. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun expiredInternalTokenIsRefreshedOnceAndOtherFailuresPassThrough() {
        // Pins the md5 extension to a fixed digest of the test password.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", "123456".md5())
        val mmkv = userData()
        val api = ApiClient(NetworkModule.run { provideAppService(provideRetrofit(provideOkHttpClient(TokenRefreshInterceptor()))) })
        fun bind() = runBlocking {
            // Returns the response's code string; the JSON body binds device d1.
            api.bindRegisterCode("""{"jgDeviceCode":"d1","logoutFlag":0}""".toRequestBody("application/json".toMediaType())).code
        }
        val user = server.table("users").first { it["userName"] == "zhangsan" }
        user["refresh_token"] = "r1"
        // An expired access token is paired with the matching refresh token r1, so the interceptor
        // refreshes and retries. The call succeeds and the new tokens are stored.
        mmkv.run { encode("token_type", "bearer"); encode("access_token", "expired"); encode("refresh_token", "r1") }
        assertEquals("200", bind())
        val token = mmkv.decodeString("access_token")
        assertTrue(server.sessions[token] === user)
        assertEquals("d1", user["jgDeviceCode"])
        assertEquals(user["refresh_token"], mmkv.decodeString("refresh_token"))

        // r1 is stored again next to another expired token. The call ends 401 and access_token is
        // left as it was.
        mmkv.run { encode("access_token", "expired2"); encode("refresh_token", "r1") }
        assertEquals("401", bind())
        assertEquals("expired2", mmkv.decodeString("access_token"))

        // A revoked token gets 403, which passes through with no refresh and no change to the
        // stored token.
        server.sessions.remove(token)
        server.revoked += token!!
        mmkv.run { encode("access_token", token); encode("refresh_token", user["refresh_token"] as String) }
        assertEquals("403", bind())
        assertEquals(token, mmkv.decodeString("access_token"))
    }
}

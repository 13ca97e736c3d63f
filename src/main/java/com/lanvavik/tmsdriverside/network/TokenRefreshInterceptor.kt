/*
 * Recognises internal-driver requests by matching the Authorization header to the token held in
 * the mmkv_user_data MMKV store, and only for those does it inspect the response for expiry.
 * Concurrent expiries are serialized under the instance lock. A failed refresh hands the caller
 * the original expired response.
 */
package com.lanvavik.tmsdriverside.network

import com.lanvavik.tmsdriverside.model.BaseModel
import com.lanvavik.tmsdriverside.model.LoginData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import javax.inject.Inject

/**
 * When an internal-driver call comes back expired (HTTP 401 or envelope code "401"), refreshes the
 * token through api/login with the stored refresh_token, stores the new one and retries once.
 */
class TokenRefreshInterceptor @Inject constructor() : Interceptor {

    private val loginAdapter: JsonAdapter<BaseModel<LoginData>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(BaseModel::class.java, LoginData::class.java))

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val auth = request.header("Authorization")
        val mmkv = MMKV.mmkvWithID("mmkv_user_data")
        val tokenType = mmkv.decodeString("token_type")
        val accessToken = mmkv.decodeString("access_token")
        // For example, stored token_type "bearer" and access_token "abc" require the header
        // "bearer abc". Basic login calls and raw external tokens fail this test and are never
        // refreshed.
        val internal = auth != null && !auth.startsWith("Basic") && tokenType != null && accessToken != null &&
            auth == "$tokenType $accessToken"
        val response = chain.proceed(request)
        val refreshToken = mmkv.decodeString("refresh_token")
        if (!internal || refreshToken.isNullOrEmpty()) return response
        // peekBody reads up to 1 MiB without consuming the response, so the body stays readable
        // when no refresh is needed. A non-JSON body leaves code null.
        val text = response.peekBody(MAX_PEEK).string()
        val code = runCatching { JSONObject(text).optString("code") }.getOrNull()
        if (response.code != 401 && code != "401") return response
        val original = response.newBuilder().body(text.toResponseBody(response.body?.contentType())).build()
        response.close()
        val newAuth = synchronized(this) {
            val current = "${mmkv.decodeString("token_type")} ${mmkv.decodeString("access_token")}"
            // If another thread already refreshed, the stored token no longer equals the header
            // sent, so that newer token is reused instead of refreshing again.
            if (current != auth) current else refresh(chain, mmkv, refreshToken)
        } ?: return original
        // The replayed response is returned as is; a second 401 does not trigger another refresh.
        return chain.proceed(request.newBuilder().header("Authorization", newAuth).build())
    }

    private fun refresh(chain: Interceptor.Chain, mmkv: MMKV, refreshToken: String): String? {
        val request = chain.request()
        val form = FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", refreshToken)
            .add("client_id", "driver_app").add("client_secret", "<client_secret>").add("scope", "driver_app")
            .build()
        // Resolved against the failing request's URL, so .../api/getTaskList becomes
        // .../api/login.
        val url = request.url.resolve("login") ?: return null
        val refreshRequest = request.newBuilder().url(url).header("Authorization", BASIC).post(form).build()
        val result = chain.proceed(refreshRequest).use { r ->
            runCatching { r.body?.string()?.let { loginAdapter.fromJson(it) } }.getOrNull()
        }
        // An unparsable body, a code other than "200" or missing data yields null, and intercept
        // then returns the original response.
        val data: LoginData = result?.takeIf { it.code == "200" }?.data ?: return null
        mmkv.encode("access_token", data.access_token)
        mmkv.encode("token_type", data.token_type)
        mmkv.encode("refresh_token", data.refresh_token)
        mmkv.encode("expires_in", data.expires_in)
        return "${data.token_type} ${data.access_token}"
    }

    private companion object {
        const val BASIC = "Basic ZHJpdmVyX2FwcDoxMjM0NTY="
        const val MAX_PEEK = 1024L * 1024L
    }
}

/*
 * Tests how BaseRepository turns envelopes and thrown exceptions into NetResult values, and which
 * app-wide side effect each case has: a login prompt on loginStatusFlow, a message on toastFlow,
 * or neither. observe listens to both flows while one call runs and reports the first item each
 * received.
 */
package com.lanvavik.tmsdriverside.base

import com.lanvavik.tmsdriverside.model.BaseModel
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.untilities.toastFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {
    /**
     * An empty anonymous subclass, so the request and response handling under test is
     * BaseRepository's own.
     */
    private val repo = object : BaseRepository() {}

    /** Runs [block] while listening to both app-wide flows; returns the result, the login prompt and the toast. */
    private fun <T> observe(block: suspend () -> NetResult<T>): Triple<NetResult<T>, Map<String, Any>?, String?> = runBlocking {
        val logins = mutableListOf<Map<String, Any>>()
        val toasts = mutableListOf<String>()
        // UNDISPATCHED makes each collector run up to its subscription before block starts.
        // Otherwise, inside runBlocking, they would start only at the first suspension and could
        // miss an emit made during block.
        val jobs = listOf(
            launch(start = CoroutineStart.UNDISPATCHED) { BaseRepository.loginStatusFlow.collect { logins += it } },
            launch(start = CoroutineStart.UNDISPATCHED) { toastFlow.collect { toasts += it } })
        val result = block()
        // yield lets the collectors take anything emitted during block before they are cancelled;
        // without it, a pending item could be dropped.
        yield()
        jobs.forEach { it.cancel() }
        Triple(result, logins.firstOrNull(), toasts.firstOrNull())
    }

    /**
     * Passes a BaseModel with the given code and message and the data "payload" through
     * handleResponse inside callRequest, then observes the outcome.
     */
    private fun envelope(code: String, msg: String = "m") =
        observe { repo.callRequest { repo.handleResponse(BaseModel(code, msg, "payload")) } }

    @Test
    fun successReturnsDataQuietly() {
        val (result, login, toast) = envelope("200")
        assertEquals(NetResult.Success("payload"), result)
        assertNull(login)
        assertNull(toast)
    }

    @Test
    fun expiredAndOtherDeviceCodesPromptLogin() {
        val (r401, login401, toast401) = envelope("401")
        assertTrue(r401 is NetResult.Error)
        assertEquals(mapOf("result" to false, "message" to "登录已过期，请重新登录"), login401)
        // A 401 prompts login but shows no toast; a 403 keeps its code in the error and carries a
        // different prompt message.
        assertNull(toast401)
        val (r403, login403, _) = envelope("403")
        assertEquals("403", (r403 as NetResult.Error).exception.code)
        assertEquals("您的账号在其他设备登录", login403!!["message"])
    }

    @Test
    fun otherCodeToastsServerMessage() {
        val (result, login, toast) = envelope("500", "运单不存在")
        assertEquals("运单不存在", (result as NetResult.Error).exception.msg)
        assertNull(login)
        // Any code other than 200, 401 and 403 tried here puts the server's message in both the
        // error and the toast, with no login prompt.
        assertEquals("运单不存在", toast)
    }

    @Test
    fun thrownExceptionsBecomeErrors() {
        // A Retrofit HTTP 403 is reported like a 403 envelope: code "403" and the same prompt
        // message.
        val http403 = HttpException(Response.error<Any>(403, "".toResponseBody()))
        val (r403, login, _) = observe<Any> { repo.callRequest { throw http403 } }
        assertEquals("403", (r403 as NetResult.Error).exception.code)
        assertEquals("您的账号在其他设备登录", login!!["message"])

        val (timeout, _, toast) = observe<Any> { repo.callRequest { throw SocketTimeoutException() } }
        // A timeout toasts exactly the message stored in its error.
        assertEquals((timeout as NetResult.Error).exception.msg, toast)

        val (unknown, _, unknownToast) = observe<Any> { repo.callRequest { throw IllegalStateException("x") } }
        assertEquals("未知错误", (unknown as NetResult.Error).exception.msg)
        // An unknown exception maps to a fixed message and shows no toast.
        assertNull(unknownToast)
    }
}

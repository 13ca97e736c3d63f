/*
 * Repositories use this to turn network calls into NetResult values and to broadcast app-wide side
 * effects. callRequest runs a request and maps any thrown exception, and handleResponse maps the
 * code of a response that did arrive. Both publish toasts to toastFlow and forced-logout notices
 * to loginStatusFlow. These flows live in the companion, so every repository instance shares them,
 * and only collectors that are subscribed at emit time see an event.
 */
package com.lanvavik.tmsdriverside.base

import com.lanvavik.tmsdriverside.model.BaseModel
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.network.exception.DealException
import com.lanvavik.tmsdriverside.network.exception.ResultException
import com.lanvavik.tmsdriverside.untilities.KEY_MESSAGE
import com.lanvavik.tmsdriverside.untilities.KEY_RESULT
import com.lanvavik.tmsdriverside.untilities.toastFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

open class BaseRepository {

    companion object {
        /**
         * There is no replay, so a login-status event emitted while nothing collects is lost. The
         * one-slot buffer lets tryEmit succeed from non-suspending code while a collector is busy.
         */
        private val _loginStatusFlow = MutableSharedFlow<Map<String, Any>>(extraBufferCapacity = 1)
        val loginStatusFlow: SharedFlow<Map<String, Any>> = _loginStatusFlow.asSharedFlow()

        fun emitToast(message: String) {
            // The Boolean from tryEmit is ignored, so a toast that cannot be buffered is dropped
            // instead of suspending.
            toastFlow.tryEmit(message)
        }

        fun emitLoginStatus(data: Map<String, Any>) {
            _loginStatusFlow.tryEmit(data)
        }
    }

    /**
     * Exceptions other than cancellation never escape: they map to NetResult.Error. 403 also signals logout, 401 stays
     * silent, and other messages are toasted except the unknown-error text.
     */
    suspend fun <T> callRequest(call: suspend () -> NetResult<T>): NetResult<T> {
        return try {
            call()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of becoming an Error
            // result.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // The mapped exception supplies the code and message checked below, and it becomes the
            // Error payload.
            val ex = DealException.handlerException(e)

            when (ex.code) {
                "403" -> {
                    notifyLoginExpired("您的账号在其他设备登录")
                }
                "401" -> {
                    // 401 不做处理
                }
                else -> ex.msg?.let {
                    // return@let only exits the lambda, so the Error is still returned.
                    if (it == "未知错误") return@let
                    emitToast(it)
                }
            }


            NetResult.Error(ex)
        }
    }

    /**
     * successBlock runs only for "200", and errorBlock only for codes other than 200, 401 and 403.
     * coroutineScope waits for any children they launch before returning.
     */
    suspend fun <T> handleResponse(
        response: BaseModel<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): NetResult<T> = coroutineScope {
        when (response.code) {
            "200" -> {
                successBlock?.invoke(this)
                NetResult.Success(response.data)
            }

            "403" -> {
                notifyLoginExpired("您的账号在其他设备登录")
                NetResult.Error(ResultException(response.code, response.msg))
            }

            "401" -> {
                // Unlike callRequest, a 401 code in the response body does trigger a logout
                // notice.
                notifyLoginExpired("登录已过期，请重新登录")
                NetResult.Error(ResultException(response.code, response.msg))
            }

            else -> {
                emitToast(response.msg)
                errorBlock?.invoke(this)
                NetResult.Error(ResultException(response.code, response.msg))
            }
        }
    }

    /**
     * Sends KEY_RESULT false and the message to loginStatusFlow collectors.
     */
    private fun notifyLoginExpired(message: String) {
        emitLoginStatus(mapOf(KEY_RESULT to false, KEY_MESSAGE to message))
    }
}

/*
 * Converts any failure of a network call into a ResultException carrying a code and a message for
 * the user.
 */
package com.lanvavik.tmsdriverside.network.exception

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Turns anything a request throws into a ResultException; an HTTP error keeps its status as code.
 */
object DealException {

    /**
     * Every non-HTTP case uses code "-1". A socket timeout is an InterruptedIOException, so it
     * gets the timeout message, and an existing ResultException passes through unchanged.
     */
    fun handlerException(e: Exception): ResultException = when (e) {
        is ResultException -> e
        is HttpException -> ResultException(e.code().toString(), "服务器异常(${e.code()})")
        is JsonDataException, is JsonEncodingException -> ResultException("-1", "数据解析错误")
        is InterruptedIOException -> ResultException("-1", "网络连接超时")
        is UnknownHostException, is ConnectException -> ResultException("-1", "网络连接失败，请检查网络")
        else -> ResultException("-1", "未知错误")
    }
}

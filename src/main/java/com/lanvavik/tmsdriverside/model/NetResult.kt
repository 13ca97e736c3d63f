/*
 * Wraps a network call's outcome as either Success carrying data or Error carrying a
 * ResultException.
 */
package com.lanvavik.tmsdriverside.model

import com.lanvavik.tmsdriverside.network.exception.ResultException

sealed class NetResult<out T> {
    /**
     * Success 状态下，返回数据
     */
    data class Success<out T>(val data: T) : NetResult<T>()

    /**
     * Error 状态下，返回异常信息
     */
    data class Error(val exception: ResultException) : NetResult<Nothing>()

}

/*
 * Exception with nullable code and msg; message keeps the constructor msg, even if msg is
 * reassigned later.
 */
package com.lanvavik.tmsdriverside.network.exception

class ResultException(
    var code: String?,
    var msg: String?
) : Exception(msg)

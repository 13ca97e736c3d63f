/*
 * Logs a long message in 2000-character chunks: each full chunk goes out under the tag plus the
 * loop index, and the last remainder under the plain tag.
 */
package com.lanvavik.tmsdriverside.untilities

import android.util.Log

/**
 * 解决 Log.i 过长被截断问题
 * 先检查字符串原始长度
 * 用substring从字符串逐段截取出来（用substring即使字符串很长也不会报错）
 * 分段输出
 */
object LogUtil {
    private const val LOG_MAXLENGTH = 2000
    fun i(tag: String, msg: String) {
        val strLength = msg.length
        var start = 0
        var end = LOG_MAXLENGTH
        // The loop stops after 100 chunks, so any text past 200,000 characters is not logged.
        for (i in 0..99) { //剩下的文本还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.i(tag + i, msg.substring(start, end))
                start = end
                end += LOG_MAXLENGTH
            } else {
                Log.i(tag, msg.substring(start, strLength))
                break
            }
        }
    }
}

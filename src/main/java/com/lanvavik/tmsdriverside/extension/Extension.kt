/*
 * Shared Kotlin extensions for the app: MD5 hashing to hex, dp and sp to pixel conversion, second
 * and minute counts shown as Chinese duration text or an H:MM:SS clock, date and timestamp
 * formatting, reading Parcelables across API levels, trimming numbers for display, and guards
 * against repeated navigation and clicks. The duration formatters split a count using the shared
 * unit constants. The betweenTime functions parse two "yyyy-MM-dd HH:mm:ss" strings and pass the
 * difference to one of those formatters. The navigation and click guards keep their last-call
 * times in file-level variables that every caller shares.
 */
package com.lanvavik.tmsdriverside.extension

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import java.math.BigDecimal
import java.security.MessageDigest
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.text.Charsets

/**
 * 计算字符串的MD5值（小写16进制）
 */
fun String.md5(): String {
    // An MD5 digest of the UTF-8 bytes is always 16 bytes, so the result is 32 hex characters;
    // hex() emits uppercase, which is why lowercase() follows it.
    return MessageDigest.getInstance("MD5")
        .digest(this.toByteArray(Charsets.UTF_8))
        .hex()
        .lowercase()
}

/**
 * ByteArray转16进制String
 * @return String
 */
fun ByteArray.hex(): String {
    // Each byte becomes exactly two digits, and %X on a Byte treats negative values as unsigned,
    // so -1 gives "FF" and 10 gives "0A".
    return joinToString(separator = "") { byte ->
        String.format("%02X", byte)
    }
}

/**
 * ONE_MIUNTES is the 60 that serves as both seconds per minute and minutes per hour, which is why
 * ONE_HOUR is defined as the same value.
 */
private const val ONE_MIUNTES: Int = 60
private const val ONE_HOUR: Int = ONE_MIUNTES
private const val ONE_DAY: Int = 24
private const val ONE_YEAR: Int = 365

private const val YEAR: String = "年"
private const val DAY: String = "天"
private const val HOUR: String = "小时"
private const val MIUNTES: String = "分钟"
private const val SECOND: String = "秒"

/**
 * dp 转化 像素，单位+
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics)

/**
 * sp 转化 像素，单位+
 */
val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics)

/**
 * 输出给定时间是分钟
 */
fun Long.formatMinutes(): String {
    // 返回年
    fun Long.year(): Long = this / ONE_MIUNTES / ONE_DAY / ONE_YEAR

    // 返回天
    fun Long.day(): Long = this / ONE_MIUNTES / ONE_DAY % ONE_YEAR

    // 返回小时
    fun Long.hour(): Long = this / ONE_MIUNTES % ONE_DAY

    // 返回分钟
    fun Long.minutes(): Long = this % ONE_MIUNTES

    // Only non-zero parts are appended, largest first. For example, 1500 minutes gives day
    // 1500/60/24 = 1, hour 25 % 24 = 1 and minutes 0, so the result is "1天1小时".
    return StringBuilder().apply {
        if (year() > 0) {
            append("${year()}${YEAR}")
        }
        if (day() > 0) {
            append("${day()}${DAY}")
        }
        if (hour() > 0) {
            append("${hour()}${HOUR}")
        }
        if (minutes() > 0) {
            append("${minutes()}${MIUNTES}")
        }
        // Without this check zero would give an empty string. A negative count still gives one,
        // because every part is negative and none passes the > 0 checks.
        if (this@formatMinutes == 0L) {
            append("0${MIUNTES}")
        }
    }.toString()
}

/**
 * 输出给定秒数的文字时长
 */
fun Long.formatSecond(): String {
    // 返回年
    fun Long.year(): Long = this / ONE_MIUNTES / ONE_HOUR / ONE_DAY / ONE_YEAR

    // 返回天
    fun Long.day(): Long = this / ONE_MIUNTES / ONE_HOUR / ONE_DAY % ONE_YEAR

    // 返回小时
    fun Long.hour(): Long = this / ONE_MIUNTES / ONE_HOUR % ONE_DAY

    // 返回分钟
    fun Long.minutes(): Long = this / ONE_MIUNTES % ONE_HOUR

    // 返回秒
    fun Long.second(): Long = this % ONE_MIUNTES

    // For example, 3725 seconds gives hour 3725/60/60 = 1, minutes 62 % 60 = 2 and second 5, so
    // the result is "1小时2分钟5秒"; day and year are 0 and are skipped.
    return StringBuilder().apply {
        if (year() > 0) {
            append("${year()}${YEAR}")
        }
        if (day() > 0) {
            append("${day()}${DAY}")
        }
        if (hour() > 0) {
            append("${hour()}${HOUR}")
        }
        if (minutes() > 0) {
            append("${minutes()}${MIUNTES}")
        }

        if (second() > 0) {
            append("${second()}${SECOND}")
        }

        // Zero seconds is shown with the minute unit, as "0分钟", the same output formatMinutes
        // gives for zero.
        if (this@formatSecond == 0L) {
            append("0${MIUNTES}")
        }
    }.toString()
}

/**
 * 输出顶部计时器显示
 *
 * 显示：00:00:00
 */
fun Long.formatTopDigitHour(): String {
    // 返回小时（不取模）
    fun Long.hour(): Long = this / ONE_MIUNTES / ONE_HOUR

    // 返回分钟
    fun Long.minutes(): Long = this / ONE_MIUNTES % ONE_HOUR

    // 返回秒
    fun Long.second(): Long = this % ONE_MIUNTES

    // Hours are neither wrapped at 24 nor padded, and they are left out when zero; minutes and
    // seconds are always two digits. So 3725 gives "1:02:05", 125 gives "02:05" and 90000 gives
    // "25:00:00", while negative input gives "00:00".
    return StringBuilder().apply {
        if (hour() > 0) {
            append("${hour()}:")
        }
        if (minutes() > 0) {
            append("${DecimalFormat("00").format(minutes())}:")
        } else {
            append("00:")
        }

        if (second() > 0) {
            append("${DecimalFormat("00").format(second())}")
        } else {
            append("00")
        }
    }.toString()
}

/**
 * Date格式化显示 简短的时间（到分钟）
 */
fun Date.formatTimeM(): String {
    // Each call creates a new formatter that uses the default locale and time zone, so no
    // formatter instance is shared between calls or threads.
    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    return sdf.format(this)
}

/**
 * Date格式化显示 简短的时间（到秒钟）
 */
fun Date.formatTimeS(): String {
    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return sdf.format(this)
}

/**
 * Date格式化显示 简短的时间
 */
fun Date.formatTimeD(): String {
    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(this)
}

/**
 * 输出时间戳为年月日（yyyy-MM-dd）
 */
fun Long.formatTimeD(): String {
    val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    return formatter.format(this)
}

/**
 * 输出时间戳为年月日时分（yyyy-MM-dd HH:mm）
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatTimeM(): String {
    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    return sdf.format(this)
}

/**
 * 输出时间戳为年月日时分秒（yyyy-MM-dd HH:mm:ss）
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatTimeS(): String {
    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return sdf.format(this)
}


/**
 * 根据两个年月日时间，返回完整文字差值（HH:mm:ss）
 */
@SuppressLint("SimpleDateFormat")
fun betweenTimeS(startTime: String, endTime: String): String {
    var sd: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var date1 = sd.parse(startTime)
    var date2 = sd.parse(endTime)
    // Both strings must match the pattern or parse throws. The millisecond difference is truncated
    // to whole seconds, so an end time before the start gives a negative count.
    return ((date2.time - date1.time) / 1000).formatSecond()
}

/**
 * 根据两个年月日时间，返回数字差值（HH:mm:ss）
 */
@SuppressLint("SimpleDateFormat")
fun betweenTimeTH(startTime: String, endTime: String): String {
    var sd: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var date1 = sd.parse(startTime)
    var date2 = sd.parse(endTime)
    // The parsing is the same as in betweenTimeS, but the seconds go to the clock-style formatter;
    // a 3725 s gap gives "1:02:05".
    return ((date2.time - date1.time) / 1000).formatTopDigitHour()
}

/**
 * 根据两个年月日时间，返回完整文字差值（HH:mm）
 */
@SuppressLint("SimpleDateFormat")
fun betweenTimeM(startTime: String, endTime: String): String {
    var sd: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var date1 = sd.parse(startTime)
    var date2 = sd.parse(endTime)
    // Integer division drops leftover seconds, so a 119 s gap becomes 1 minute and prints "1分钟".
    val time = (date2.time - date1.time) / 1000 / 60
    return time.formatMinutes()
}

/**
 * API 33 and above use the typed overload; older versions fall back to the untyped call, whose
 * result is inferred as T.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
}

/**
 * This uses the same version split as getParcelableCompat, applied to Intent extras.
 */
inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
}

/**
 * 格式化Double类型：去除尾随的零
 */
fun Double?.formatDisplay(): String {
    if (this == null) {
        return "0"
    }
    return try {
        // The pattern "0.###" keeps at most three decimals, drops trailing zeros and uses the
        // default locale's symbols. So 2.0 gives "2", 1.50 gives "1.5" and 1.23456 gives "1.235".
        DecimalFormat("0.###").format(this)
    } catch (e: Exception) {
        this.toString()
    }
}

/**
 * 格式化BigDecimal类型：去除尾随的零，不使用科学计数法
 */
fun BigDecimal?.formatDisplay(): String {
    if (this == null) {
        return "0"
    }
    // stripTrailingZeros can leave a positive exponent, turning 100.00 into 1E+2; toPlainString
    // writes that back as "100".
    return stripTrailingZeros().toPlainString()
}

/**
 * 安全导航扩展函数
 * 防止重复点击和目标不存在导致的崩溃
 */
fun NavController.navigateSafe(actionId: Int, args: Bundle? = null) {
    // 获取当前目的地
    val currentDest = currentDestination ?: return

    // 检查 action 是否存在于当前目的地
    val action = currentDest.getAction(actionId) ?: return

    // action 的目标为 0 时不导航
    val targetId = action.destinationId
    if (targetId == 0) {
        return
    }

    // 检查目标目的地是否存在于导航图中
    val graph = (currentDest as? NavGraph) ?: currentDest.parent
    // The target is looked up in the current graph, or in the parent graph when the current
    // destination is a plain screen; if it is not found, no navigation happens.
    val targetDest = graph?.findDestinationSafe(targetId) ?: return

    // 执行导航
    if (args != null) {
        navigate(actionId, args)
    } else {
        navigate(actionId)
    }
}

/**
 * 递归查找目标目的地
 */
private fun NavGraph.findDestinationSafe(destinationId: Int): NavDestination? {
    // 检查当前导航图的 id
    if (id == destinationId) return this
    
    // 检查当前导航图的直接子节点
    findNode(destinationId)?.let { return it }
    
    // 递归检查父节点
    return parent?.findDestinationSafe(destinationId)
}

/**
 * 安全的返回上一页扩展函数
 * 300毫秒内的重复返回会被忽略
 */
private var lastNavigateUpTime = 0L
fun NavController.navigateUpSafe(): Boolean {
    val now = System.currentTimeMillis()
    // The timestamp is updated before the back stack check, so even a call that returns false
    // starts a new 300 ms window. That window is shared by every NavController.
    if (now - lastNavigateUpTime < 300) return false
    lastNavigateUpTime = now
    
    // 检查是否有上一页
    if (previousBackStackEntry == null) {
        // 没有上一页，返回 false，让调用者处理（如退出应用）
        return false
    }
    return navigateUp()
}

/**
 * 防止子控件连续点击的方法
 */
private var lastClickTime = 0L

/**
 * One lastClickTime is shared by all views using this listener, so a click on any view is also
 * dropped if it comes within interval milliseconds of an accepted click on another view.
 */
fun View.setOnSingleClickListener(interval: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // With the default 500, clicks at 0 and 400 ms run the action once, and a third click at
        // 520 ms runs it again, because only accepted clicks reset the stored time.
        if (currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            onClick(view)
        }

    }
}

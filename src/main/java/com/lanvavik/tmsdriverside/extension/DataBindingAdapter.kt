/*
 * Defines data-binding adapters that turn integer status codes, flags and strings from layout
 * expressions into view text, images, colors and visibility. Most of them map a code through a
 * when expression. Codes they do not list fall back to an empty label, a hidden view or a
 * placeholder resource. Adapters with several attributes run only when every named attribute is
 * bound, except bindIndexOperationStatus, which accepts partial bindings.
 */
package com.lanvavik.tmsdriverside.extension

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanvavik.tmsdriverside.R

@BindingAdapter("bindColorFromInt")
fun bindColorFromInt(view: ShapeableImageView, colorInt: Int) {
    view.setImageResource(colorInt)
}

// 设置 Chip 文字.
@SuppressLint("SetTextI18n")
@BindingAdapter("bindOrderTaskStatus")
fun bindTaskOrderStatus(view: Chip, type: Int) {
    // Any code not listed, such as 4, leaves the chip with empty text.
    val orderStatusDescription = when (type) {
        -999 -> "无效状态"
        0 -> "待提货"
        1 -> "待装车"
        2 -> "待配载"
        3 -> "待配送"
        10 -> "提货中"
        20 -> "待发车"
        30 -> "运输中"
        40 -> "配送中"
        50 -> "已送达"
        51 -> "已转运"
        60 -> "已签收"
        70 -> "待入库"
        71 -> "已入库"
        90 -> "已作废"
        91 -> "已拆单"
        else -> ""
    }
    view.text = orderStatusDescription
}

@SuppressLint("SetTextI18n")
@BindingAdapter("bindTaskStatus")
fun bindTaskStatus(view: Chip, type: Int) {
    // Task codes overlap the order codes but differ at 50, which reads as completed here rather
    // than delivered.
    val taskStatusDescription = when (type) {
        0 -> "待提货"
        1 -> "待装车"
        10 -> "提货中"
        20 -> "待发车"
        30 -> "运输中"
        40 -> "配送中"
        50 -> "已完成"
        90 -> "已取消"
        else -> "" // 空字符串表示无效或未知状态
    }
    view.text = taskStatusDescription
}

@BindingAdapter("prominentTextColor")
fun prominentTextColor(view: MaterialTextView, deviceName: String) {
    // Exact, case-sensitive match on the two printer names selects the highlight color; every
    // other name gets black text.
    val colorResId = if (deviceName == "T12 BT Printer" ||
        deviceName == "T12 Printer") {
        R.color.colorRejected
    } else {
        R.color.textColorBlack
    }

    view.setTextColor(ContextCompat.getColor(view.context, colorResId))
}

@BindingAdapter(value = ["type", "dataSource", "checkInType", "billSourceType"], requireAll = false)
fun bindIndexOperationStatus(
    view: MaterialButton,
    type: Int,
    dataSource: String?,
    checkInType: Int?,
    billSourceType: Int?
) {
    // With requireAll false, unbound attributes arrive as defaults. A missing type gives 0 and the
    // start-pickup label. Missing nullable attributes are null, so type 30 without dataSource
    // falls to the vehicle-arrival label.
    val statusText = when (type) {
        0 -> "开始提货"
        1 -> "开始装车"
        10 -> "提货确认"
        20 -> if (dataSource == "2") "开始运输" else "发车确认"
        30 -> if (dataSource == "2") {
            if (checkInType == 2) {
                "到点打卡"
            } else {
                "自动打卡中..."
            }
        } else {
            "到车确认"
        }
        40 -> if (billSourceType == 2) "全部完成" else "配送确认"
        50 -> "已完成"
        90 -> "已取消"
        else -> ""
    }
    view.text = statusText
}

@BindingAdapter("bindOperationStatus")
fun bindOperationStatus(view: MaterialButton, type: Int) {
    // Unlike bindIndexOperationStatus, code 10 here shows the same finish-all label as 40, and
    // dataSource is ignored.
    val operationText = when (type) {
        0 -> "开始提货"
        1 -> "开始装车"
        10 -> "全部完成"
        20 -> "发车"
        30 -> "到达确认"
        40 -> "全部完成"
        50 -> "已完成"
        90 -> "已取消"
        else -> ""
    }
    view.text = operationText
}

@BindingAdapter("isGone")
fun isGone(view: View, string: String?) {
    // Null and empty strings both set GONE, so the view takes no layout space.
    view.visibility = if (TextUtils.isEmpty(string)) View.GONE else View.VISIBLE
}

@BindingAdapter("bindOperationTitle")
fun bindOperationTitle(view: MaterialTextView, type: Int) {
    val title = when (type) {
        0 -> "开始提货"
        1 -> "开始装车"
        10 -> "提货确认"
        20 -> "发车确认"
        30 -> "到达确认"
        40 -> "配送确认"
        50 -> "已完成"
        90 -> "已取消"
        else -> ""
    }
    view.text = title
}

/**
 * 时间轴操作按钮的类型
 *
 * @param view MaterialButton
 * @param type Int
 *
 * 在视图中使用绑定适配器:
 *
 * <com.google.android.material.button.MaterialButton
 *     android:id="@+id/operation_button"
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     app:bindOperationVisibility="@{type}"
 *     ...
 *    />
 *
 */
@BindingAdapter("bindOperationVisibility")
fun bindOperationVisibility(view: MaterialButton, type: Int) {
    // The visible set includes 11, which the text adapters here do not list; 50 and 90 hide the
    // button.
    view.visibility = when (type) {
        0, 1, 10, 11, 20, 30, 40 -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * 控制异常上报的可见性
 *
 * <com.google.android.material.button.MaterialButton
 *     android:id="@+id/exception_report_button"
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     app:status="@{status}"
 *     ...
 *    />
 */
@BindingAdapter("status", "dataSource")
fun bindExceptionReportVisibility(view: MaterialButton, status: Int, dataSource: String?) {
    view.visibility = if (dataSource == "2") {
        View.GONE // 如果 dataSource 为 "2"，则隐藏视图
    } else {
        // Unlike bindOperationVisibility, codes 0 and 1 hide the button here, so reporting starts
        // at 10.
        when (status) {
            10, 11, 20, 30, 40 -> View.VISIBLE
            else -> View.GONE
        }
    }
}

@BindingAdapter("type", "dataSource")
fun bindOrderInfoTitle(view: MaterialTextView, type: Int, dataSource: String?) {
    // dataSource "2" overrides type, so type 1 with dataSource "2" still gets the waypoint title.
    // Types 2 and 4 share one label.
    val title = if (dataSource == "2") {
        "途经点"
    } else {
        when (type) {
            1 -> "提货站点"
            2 -> "配送站点"
            3 -> "订单信息"
            4 -> "配送站点"
            else -> ""
        }
    }
    view.text = title
}

@BindingAdapter("bindStatusSrc")
fun bindStatusSrc(view: ShapeableImageView, type: Int) {
    // Codes 4 and 5 share one image, while bindStatusText gives them different text. Other codes
    // set a white color resource as the image.
    val imageRes = when (type) {
        1 -> R.drawable.ic_no_search_history
        2 -> R.drawable.ic_network_error
        3 -> R.drawable.ic_no_waybill
        4, 5 -> R.drawable.ic_no_message
        else -> R.color.white
    }
    view.setImageResource(imageRes)
}

@BindingAdapter("arriveState", "waybillType")
fun bindArriveStateSrc(view: ShapeableImageView, arriveState: Int, waybillType: Int) {
    // Only arriveState 1, 2 and 3 set an image; any other value leaves the view's current image in
    // place.
    when (arriveState) {
        1 -> view.setImageResource(R.drawable.ic_unpassed)
        2 -> if (waybillType == 1) {
            view.setImageResource(R.drawable.ic_picking_up)
        } else {
            view.setImageResource(R.drawable.ic_running)
        }
        3 -> view.setImageResource(R.drawable.ic_passed)
    }
}

@BindingAdapter("state", "lastArrived")
fun bindArriveStateColor(view: ShapeableImageView, state: Int, lastArrived: Boolean) {
    // Only state 3 with lastArrived false gets the theme color. State 3 with lastArrived true is
    // gray, like every other state.
    if (state == 3) {
        if (lastArrived) {
            view.setImageResource(R.color.gray)
        } else {
            view.setImageResource(R.color.themeColor)
        }
    } else {
        view.setImageResource(R.color.gray)
    }
}


@BindingAdapter("bindStatusText")
fun bindStatusText(view: MaterialTextView, type: Int) {
    // Codes line up with bindStatusSrc. 5 gets its own no-data text, and unknown codes set the
    // empty string resource.
    val stringRes = when (type) {
        1 -> R.string.no_search_history
        2 -> R.string.network_error
        3 -> R.string.no_waybill
        4 -> R.string.no_message
        5 -> R.string.no_data
        else -> R.string.empty
    }
    view.setText(stringRes)
}

@BindingAdapter("passwordVisible")
fun setPasswordVisible(view: EditText, isVisible: Boolean?) {
    // A null value counts as false, so an unbound flag keeps the password masked.
    if (isVisible == true) {
        view.transformationMethod = HideReturnsTransformationMethod.getInstance()
    } else {
        view.transformationMethod = PasswordTransformationMethod.getInstance()
    }
    // 保持光标位置在文本的最后
    view.setSelection(view.text?.length ?: 0)
}

/**
 * 用于设置图片资源
 *
 * @param view ImageView
 * @param resource Int
 */
@BindingAdapter("android:src")
fun setImageResource(view: ImageView, resource: Int) {
    // Takes a resource id so that layout expressions yielding an Int can set the image directly.
    view.setImageResource(resource)
}

/**
 * 用于设置背景资源
 *
 * @param view View
 * @param resource Int
 */
@BindingAdapter("android:background")
fun setViewBackgroundResource(view: View, resource: Int) {
    view.setBackgroundResource(resource)
}

@BindingAdapter("textWithLightSeparator")
fun setTextWithLightSeparator(view: TextView, text: String?) {
    // Null or empty input clears the view instead of keeping old text.
    if (text.isNullOrEmpty()) {
        view.text = ""
        return
    }

    val spannableString = SpannableString(text)
    val lightGrayColor = ContextCompat.getColor(view.context, R.color.separatorTextColor)

    var startIndex = 0
    var indexOfSeparator = text.indexOf("|", startIndex)
    while (indexOfSeparator >= 0) {
        // A span object can hold only one range, so each separator needs a new one; setting the
        // same span again would move it. For "A|B|C", spans cover indices 1 and 3.
        val colorSpan = ForegroundColorSpan(lightGrayColor)
        spannableString.setSpan(
            colorSpan,
            indexOfSeparator,
            indexOfSeparator + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Searching from just past the last match moves the search forward; the loop ends when
        // indexOf returns -1.
        startIndex = indexOfSeparator + 1
        indexOfSeparator = text.indexOf("|", startIndex)
    }

    view.text = spannableString
}

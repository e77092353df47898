/*
 * String and Double helpers for display: trimming trailing zeros, relative time labels, and
 * masking phone numbers.
 */
package com.veldavio.studyinnicesch.utils

import com.blankj.utilcode.util.TimeUtils
import java.text.NumberFormat
import java.util.Date

fun String?.removeLastZero(isGroupingUsed: Boolean = false): String = if (this.isNullOrEmpty()) {
    ""
} else {
    this.toDouble().removeLastZero(isGroupingUsed)
}

fun Double?.removeLastZero(isGroupingUsed: Boolean = false): String {
    return if (null != this) {
        (NumberFormat.getInstance().let {
            it.isGroupingUsed = isGroupingUsed
            it.format(this)
        }) ?: ""
    } else ""
}

fun String.getTimeFormatText(format: String): String {
    val date = TimeUtils.string2Date(this, format)
    val minute = 60 * 1000L// 1分钟
    val hour = 60 * minute// 1小时
    val day = 24 * hour// 1天
    // A month counts as 31 days and a year as 372 days, so 40 days ago prints 1个月前.
    val month = 31 * day// 月
    val year = 12 * month// 年
    if (date == null) return ""
    val diff = (Date()).time - date.time//获得两个时间的毫秒时间差异
    var r : Long = 0
    if (diff > year) {
        r = (diff / year)
        return r.toString() + "年前"
    }
    if (diff > month) {
        r = (diff / month)
        return r.toString() + "个月前"
    }
    if (diff > day) {
        r = (diff / day)
        return r.toString() + "天前"
    }
    if (diff > hour) {
        r = (diff / hour)
        return r.toString() + "小时前"
    }
    if (diff > minute) {
        r = (diff / minute)
        return r.toString() + "分钟前"
    }
    // A gap of one minute or less, including a future time with a negative diff, gives 刚刚.
    return "刚刚"
}

//将电话号码中间四位隐去
fun String.setAsteriskPhone(): String {
    var result = ""
    // Returns an empty string unless the text is an 11-digit mobile number; 13812345678 becomes
    // 138****5678.
    if(this.isMobilSimple()){
        val startPart = this.substring(0,3)
        val endPart = this.substring(7,11)
         result = startPart + "****" + endPart
    }
    return result
}

// Static forms: the same functions called with the receiver as first argument
@JvmName("removeLastZeroOf")
fun removeLastZero(receiver: String?, isGroupingUsed: Boolean = false): String = receiver.removeLastZero(isGroupingUsed)

@JvmName("removeLastZeroOf")
fun removeLastZero(receiver: Double?, isGroupingUsed: Boolean = false): String = receiver.removeLastZero(isGroupingUsed)

@JvmName("getTimeFormatTextOf")
fun getTimeFormatText(receiver: String, format: String): String = receiver.getTimeFormatText(format)

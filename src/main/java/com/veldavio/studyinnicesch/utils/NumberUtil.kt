/*
 * Formats Double values as text with DecimalFormat, which uses the default locale's symbols. It
 * also maps scores into the range 4.0 to 5.0.
 */
package com.veldavio.studyinnicesch.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtil {


    /**
     * 需求：格式化数据
     * 向下取整，最多保留一位小数
     */
    fun getNoMoreThanTwoDigits(number: Double):String{
        // FLOOR cuts the value to at most one decimal: 3.79 becomes "3.7", and 3.0 becomes "3".
        val df =DecimalFormat("0.#")
        df.roundingMode = RoundingMode.FLOOR

        return df.format(number)
    }

}

/**
 * The default pattern keeps up to two decimals with DecimalFormat's HALF_EVEN rounding, so 2.0
 * becomes "2".
 */
fun Double.format(format: String = "#.##"): String {
    val decimalFormat = DecimalFormat(format)
    return decimalFormat.format(this)
}

fun Double.toScore(): String {
    // Values of 4 or less become "4.0" and values of 5 or more become "5.0". Only values strictly
    // between them are formatted.
    return if (this <=4 ){
        4.0.toString()
    }else{
        if (this >= 5.0){
            5.0.toString()
        }else{
            val df = DecimalFormat("#.#")
            // Rounds up, so 4.31 becomes 4.4.
            df.roundingMode = RoundingMode.UP
            df.format(this)

        }
    }
}

// Static forms: the same functions called with the receiver as first argument
@JvmName("formatOf")
fun format(receiver: Double, format: String = "#.##"): String = receiver.format(format)

@JvmName("toScoreOf")
fun toScore(receiver: Double): String = receiver.toScore()

/**
 * Lets callers write value.toScore without parentheses; it calls the function of the same name.
 */
val Double.toScore: String
    get() = toScore()

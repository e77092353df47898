/*
 * Formats doubles as text: a general pattern formatter, and a score formatter that clamps results
 * to the range 4.0 to 5.0.
 */
package com.veldavio.studyinnicesch.utils

import java.math.RoundingMode
import java.text.DecimalFormat

fun Double.format(format: String = "#.##"): String {
    val decimalFormat = DecimalFormat(format)
    return decimalFormat.format(this)
}

fun Double.toScore(): String {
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

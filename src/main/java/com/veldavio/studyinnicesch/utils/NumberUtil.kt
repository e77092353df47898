package com.veldavio.studyinnicesch.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtil {


    /**
     * 需求：格式化数据
     * 向下取整，最多保留一位小数
     */
    fun getNoMoreThanTwoDigits(number: Double):String{
        val df =DecimalFormat("0.#")
        df.roundingMode = RoundingMode.FLOOR

        return df.format(number)
    }

}

/*
 * Builds display strings (random alphanumeric tokens, Chinese numerals for integers and weekday
 * labels) and checks whether a character or string contains Chinese script or punctuation. Each
 * function is stateless and stands alone.
 */
package com.veldavio.studyinnicesch.utils

import java.util.Random

object StringUtils {

    //随机生成value值
    fun getRandomString(length: Int): String {
        val str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = Random()
        val sb = StringBuffer()
        for (i in 0 until length) {
            val number = random.nextInt(62)
            sb.append(str[number])
        }
        return sb.toString()
    }
    /**
     * 数字转大写
     */
    fun switchBig(num: Int): String {
        val str1 = "百十亿千百十万千百十个"   //单位，从高位到个位
        var str2 = ""            //大写形式
        var c: Char             //临时的单个字符
        val ch = num.toString().toCharArray()       //整数分解单个字符
        val l = ch.size         //数字位数
        val m: Int           //单位字符串的起始下标
        // The unit string lines up with the digits from the right, so a 3-digit number uses the
        // last three units, "百十个".
        m = 11 - l      //按位数截取对应的单位
        if (m < 0) return "数字过长"
        val re = str1.substring(m)
        for (i in 0 until l) {
            val d = ch[i].toString().toInt()
            c = "零一二三四五六七八九".toCharArray()[d]     //将字符转换成数字,此赋值为汉字大写的零,一,二,...
            if (d != 0) {
                str2 += c.toString() + re[i].toString()
            } else if (re[i] == '亿' || re[i] == '个' || (re[i] == '万' && !str2.trimEnd('零').endsWith("亿"))) {
                str2 = (if (l == 1) "零" else str2.trimEnd('零')) + re[i].toString()
            } else if (!str2.endsWith("零")) {
                str2 += "零"
            }
        }

        // Every path ends the text with 个, so dropping the last character gives 一百零五. A lone 0
        // gives 零.
        return str2.substring(0, str2.length - 1)                                   //返回大写（去掉末尾的“个”）
    }

    /**
     * 字符是否为汉字或中文标点
     */
    fun isChinese(c: Char): Boolean {
        // Besides ideographs, CJK symbols, general punctuation and halfwidth/fullwidth forms all
        // count, so full-width Latin letters also return true.
        val ub = Character.UnicodeBlock.of(c)
        return if (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION) {
            true
        } else false
    }

    /**
     * 判断一个字符串是否含有中文
     */
    fun isChinese(strName: String): Boolean {
        val ch = strName.toCharArray()
        for (i in ch.indices) {
            val c = ch[i]
            if (isChinese(c)) {
                return true
            }
        }
        return false
    }

    /**
     * Maps 1 to 6 onto Monday to Saturday and 7 onto Sunday; any other value falls back to 周一.
     */
    fun switchWeeks(week: Int): String {
        var weekStr = "周一"
        when (week) {
            7 -> weekStr = "周日"
            6 -> weekStr = "周六"
            5 -> weekStr = "周五"
            4 -> weekStr = "周四"
            3 -> weekStr = "周三"
            2 -> weekStr = "周二"
            1 -> weekStr = "周一"
        }
        return weekStr
    }
}

package com.veldavio.base.util

import com.blankj.utilcode.util.EncryptUtils

/**加密工具*/
object EncryptionUtil {
    /**MD5 (32位小写)*/
    @JvmStatic
    fun getMD5(text: String): String = EncryptUtils.encryptMD5ToString(text).lowercase()
}

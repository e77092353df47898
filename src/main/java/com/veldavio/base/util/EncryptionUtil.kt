package com.veldavio.base.util

import java.security.MessageDigest

/**加密工具*/
object EncryptionUtil {
    /**MD5 (32位小写)*/
    @JvmStatic
    fun getMD5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}

package com.veldavio.studyinnicesch.utils

/**
 *  用正则校验字符串
 * @receiver String
 * @return Boolean
 */
private fun String.checkWithRegex(pattern: String) = pattern.toRegex().matches(this)

fun String.isMobilSimple() = checkWithRegex("^[1]\\d{10}$")

/**
 *  验证手机号码是否正确(这里是  CharSequence)
 * @receiver CharSequence
 * @return Boolean
 */
fun CharSequence.isMobilSimple() =
    this.toString().checkWithRegex("^[1]\\d{10}\$")

// Static forms: the same functions called with the receiver as first argument
@JvmName("isMobilSimpleOf")
fun isMobilSimple(receiver: String) = receiver.isMobilSimple()

@JvmName("isMobilSimpleOf")
fun isMobilSimple(receiver: CharSequence) = receiver.isMobilSimple()

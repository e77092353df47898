/*
 * Null checks in three forms: extension function, extension property and plain function, each with
 * a negated twin. The JvmName annotations rename the property getters, and they keep the plain
 * functions from having the same JVM signature as the extension functions.
 */
package com.veldavio.base.util

/**判空: 扩展函数、扩展属性与普通函数三种写法*/
fun Any?.isNull(): Boolean = this == null

fun Any?.isNoNull(): Boolean = this != null

val Any?.isNull: Boolean
    @JvmName("isNullProperty") get() = this == null

val Any?.isNoNull: Boolean
    @JvmName("isNoNullProperty") get() = this != null

@JvmName("isNullOf")
fun isNull(any: Any?): Boolean = any == null

@JvmName("isNoNullOf")
fun isNoNull(any: Any?): Boolean = any != null

/*
 * JSON conversion extensions that share the single BaseApp gson instance.
 */
@file:JvmName("GsonKt")

package com.veldavio.studyinnicesch.utils

import com.google.gson.reflect.TypeToken
import com.veldavio.studyinnicesch.common.BaseApp

/**
 * 转json
 */
fun Any.gToJson(): String {
    return BaseApp.gson.toJson(this)
}

/**
 * 转bean
 */
inline fun <reified T> String.gToBean(): T {
    // The anonymous TypeToken with reified T keeps generic arguments such as List<Student>.
    return BaseApp.gson.fromJson(this, object : TypeToken<T>() {}.type)
}

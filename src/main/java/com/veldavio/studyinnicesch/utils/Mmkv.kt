/*
 * A property delegate that stores one value under the key name in the default MMKV instance. The
 * runtime type of the default picks the decoder on reads; the runtime type of the assigned value
 * picks the encoder on writes.
 */
package com.veldavio.studyinnicesch.utils

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Mmkv<T>(val name: String, val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * The default instance is only looked up the first time the property is read or written.
     */
    private val mmkv: MMKV? by lazy { MMKV.defaultMMKV() }

    @Suppress("UNCHECKED_CAST")
    private fun findPreference(key: String): T = with(default) {
        // Only the seven listed types are supported; a default of any other type makes every read
        // throw.
        when (default) {
            is Double -> mmkv?.decodeDouble(key, default)
            is Boolean -> mmkv?.decodeBool(key, default)
            is Long -> mmkv?.decodeLong(key, default)
            is Int -> mmkv?.decodeInt(key, default)
            is Float -> mmkv?.decodeFloat(key, default)
            is String -> mmkv?.decodeString(key, default)
            is ByteArray -> mmkv?.decodeBytes(key, default)
            else -> throw IllegalArgumentException("Unsupported type")
        }
    } as T

    private fun putPreference(key: String, value: T): Unit = with(value) {
        // This when has no else branch, so a value of an unsupported type, or null, is silently
        // not stored.
        when (value) {
            is Double -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is String -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>) = findPreference(name)
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        putPreference(name, value)
}

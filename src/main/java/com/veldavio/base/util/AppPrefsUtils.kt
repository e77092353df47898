/*
 * Reads and writes typed values in one private preferences file named by BaseConstant.TABLE_PREFS,
 * fetched from the app context on each access. Writes use apply, so memory updates at once and
 * disk later; missing keys read as false, an empty string or 0.
 */
package com.veldavio.base.util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.veldavio.base.common.BaseConstant

/**SP工具类*/
object AppPrefsUtils {
    private val sp: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(BaseConstant.TABLE_PREFS, Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    /**
     * A null value removes the key, so a later getString returns an empty string.
     */
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun getLong(key: String): Long = sp.getLong(key, 0)
}

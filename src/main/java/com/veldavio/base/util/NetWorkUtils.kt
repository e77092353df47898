/*
 * Answers true only when an active network exists and reports itself connected.
 */
package com.veldavio.base.util

import android.content.Context
import android.net.ConnectivityManager

/**网络工具*/
object NetWorkUtils {
    @JvmStatic
    fun isNetWorkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The safe call with == true turns "no active network" into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}

/*
 * Reads and clears the login flag and the access token stored in AppPrefsUtils under fixed keys.
 */
package com.veldavio.studyinnicesch.common

import com.veldavio.base.util.AppPrefsUtils

class LoginState {
    companion object {
        fun isLogin(): Boolean {
            return AppPrefsUtils.getBoolean("login_status")
        }

        /**
         * Logging out writes false and an empty token; it does not remove the keys.
         */
        fun exitLogin() {
            AppPrefsUtils.putBoolean("login_status", false)
            AppPrefsUtils.putString("accessToken","")
        }

        fun getAuth(): String {
            return AppPrefsUtils.getString("accessToken")
        }

        val auth: String
            /**
             * Renaming the getter to auth() avoids a JVM signature clash with the getAuth()
             * function above.
             */
            @JvmName("auth") get() = getAuth()
    }
}

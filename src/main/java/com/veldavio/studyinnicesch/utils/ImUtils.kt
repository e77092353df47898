/*
 * Opens a chat room for the given IM id when TIMManager reports a loginStatus of 1; otherwise it
 * sends the user to the code-login screen.
 */
package com.veldavio.studyinnicesch.utils

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.TIMManager
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity

object ImUtils {

    fun startIm(context: Context, str: String, message: String, chatName: String) {
        if (TIMManager.getInstance().loginStatus == 1) {
            // Any id text containing null, such as a serialized null value, shows the caller's
            // message instead of opening a chat. Otherwise double quotes are stripped before the
            // id is passed as imId.
            if (str.contains("null")) {
                ToastUtils.showShort(message)
            } else {
                ActivityUtils.startActivity(
                    Intent(context, ChatRoomActivity::class.java)
                        .putExtra("imId", str.replace("\"", ""))
                        .putExtra("chatName", chatName)
                )
            }
        } else {
            ActivityUtils.startActivity(
                Intent(
                    context,
                    LoginWithCodeActivity::class.java
                )
            )
        }
    }
}

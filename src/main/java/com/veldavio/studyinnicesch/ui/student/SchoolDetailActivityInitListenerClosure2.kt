/*
 * Opens the phone dialer with the activity's hotline number, but only for a logged-in user. If
 * READ_PHONE_STATE is already granted, the dialer opens at once. Otherwise the permission is
 * requested, and the result callback either opens the dialer or shows a toast.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.PermissionUtils
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.common.checkLogin

internal class SchoolDetailActivityInitListenerClosure2(val activity: SchoolDetailActivity) : () -> Unit {
    override fun invoke() {
        // When checkLogin returns false, nothing below runs and no permission prompt appears.
        if (checkLogin(activity))
            if (PermissionUtils.isGranted(android.Manifest.permission.READ_PHONE_STATE)) {
                // ACTION_DIAL fills in the number in the dialer; the user still has to press call.
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.hotLine))) // 跳转到拨号界面
            } else {
                // The request is asynchronous, so invoke returns before the user answers the
                // prompt.
                PermissionUtils.permission(android.Manifest.permission.READ_PHONE_STATE)
                    .callback(object : PermissionUtils.SingleCallback {
                        override fun callback(
                            isAllGranted: Boolean,
                            granted: MutableList<String>,
                            deniedForever: MutableList<String>,
                            denied: MutableList<String>
                        ) {
                            if (isAllGranted) {
                                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.hotLine))) // 跳转到拨号界面
                            } else {
                                // The toast asks the user to grant phone permission so the call
                                // can be made.
                                showToast(activity, "请授权电话权限来拨打电话")
                            }
                        }
                    })
                    .request()

            }
    }

}

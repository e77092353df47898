/*
 * Permission callback that opens the scanning screen only once all requested permissions are
 * granted.
 */
package com.veldavio.studyinnicesch.fragment

import com.blankj.utilcode.util.PermissionUtils
import com.veldavio.studyinnicesch.ui.ScanActivity
import org.jetbrains.anko.internals.AnkoInternals

internal class MineFragmentMyInterHandleToSaoClosure(private val outer: MineFragment.MyInter) :
    PermissionUtils.SingleCallback {
    override fun callback(
        isAllGranted: Boolean, granted: MutableList<String>,
        deniedForever: MutableList<String>, denied: MutableList<String>
    ) {
        // Any denial, temporary or permanent, returns without opening anything or giving feedback.
        if (isAllGranted) {
            AnkoInternals.internalStartActivity(
                outer.outer.requireActivity(), ScanActivity::class.java, emptyArray()
            )
        }
    }

}

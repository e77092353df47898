/*
 * When run, starts the enclosing fragment's third-party login with QQ as the platform.
 */
package com.veldavio.studyinnicesch.fragment

import com.umeng.socialize.bean.SHARE_MEDIA

class MineFragmentMyInterBindQQInlinedRunOnUiThreadClosure(private val outer: MineFragment.MyInter) : Runnable {
    override fun run() {
        outer.outer.loginByThree(SHARE_MEDIA.QQ)
    }

}

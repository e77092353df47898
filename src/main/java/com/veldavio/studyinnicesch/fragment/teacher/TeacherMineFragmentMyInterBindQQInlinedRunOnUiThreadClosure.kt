/*
 * Runnable that starts a third-party QQ login through the fragment held by the given MyInter.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import com.umeng.socialize.bean.SHARE_MEDIA

class TeacherMineFragmentMyInterBindQQInlinedRunOnUiThreadClosure(val inter: TeacherMineFragment.MyInter): Runnable{
    override fun run() {
        inter.fragment.loginByThree(SHARE_MEDIA.QQ)
    }
}

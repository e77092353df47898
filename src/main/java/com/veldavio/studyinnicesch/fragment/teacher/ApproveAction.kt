/*
 * Checks the teacher's real-name certification before opening the course editor. The presenter
 * returns ApproveData to the callback, and only a status of "PASS" starts EditorCourseActivity. A
 * null result or any other status shows the same centred notice instead.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import com.veldavio.studyinnicesch.data.entity.ApproveData
import com.veldavio.studyinnicesch.ui.teacher.EditorCourseActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import org.jetbrains.anko.support.v4.startActivity

class ApproveAction(private val fragment: TeacherOnLineFragment) : () -> Unit {
    override fun invoke() {
        fragment.mPresenter.sendApprove { it: ApproveData? ->
            if (it == null) {
                XpopUtil.showCenterSingle(
                    fragment.requireContext(),
                    17,
                    content = "您未进行实名认证，不可发布线上课，快去" +
                            "学员端认证吧"
                )
            }
            // The null case has already shown its notice above, so this branch only judges a
            // returned record by its certificateStatus.
            if (it !=null ){
                if (it.certificateStatus=="PASS"){
                    fragment.startActivity<EditorCourseActivity>()
                }else{
                    XpopUtil.showCenterSingle(
                        fragment.requireContext(),
                        17,
                        content = "您未进行实名认证，不可发" +
                                "布线上课，快去学员端认证吧"
                    )
                }
            }
        }

    }
}

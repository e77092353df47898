/*
 * When invoked and checkLogin passes, asks the presenter to follow the visited account as a
 * STUDENT. On success it flips the selected state of tvFollow, then reloads the student detail and
 * passes it to updateStudentInfo if it is non-null.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.TextView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq

class StudentDetailActivityInitListenerClosure(private val activity: StudentDetailActivity) :()-> Unit{

    override fun invoke() {
        if(activity.checkLogin()){
            activity.mPresenter.follow(
                FollowReq(
                    accountType = "STUDENT",
                    accountId = activity.visitAccountId
                )
            ){
                activity.findViewById<TextView>(R.id.tvFollow).isSelected = !activity.findViewById<TextView>(R.id.tvFollow).isSelected
                activity.mPresenter.studentDetail(activity.visitAccountId){
                    it?.let { bean -> activity.updateStudentInfo(bean.studentDetail) }
                }
            }
        }
    }
}

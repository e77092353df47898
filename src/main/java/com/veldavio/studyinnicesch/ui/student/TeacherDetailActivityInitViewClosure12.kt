/*
 * Follows the visited teacher when checkLogin on the activity returns true, and does nothing
 * otherwise. Once the follow request completes, it asks the presenter for the teacher detail
 * again. It then writes the returned follow status and counters into the activity's views. It
 * reads the activity's mPresenter, visitTeacherId and views directly, so these must be ready
 * before invoke runs.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.TextView

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq

class TeacherDetailActivityInitViewClosure12(
    private val activity: TeacherDetailActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.checkLogin()) {
            activity.mPresenter.follow(FollowReq("TEACHER", activity.visitTeacherId)) {
                // Reload the teacher detail to refresh follow state and counters
                activity.mPresenter.teacherDetail(activity.visitTeacherId) {
                    // Each status sets a label and a selected state. The state is true only for
                    // the two statuses where the visitor follows the teacher. An unlisted status
                    // leaves the button unchanged.
                    when (it.teacherDetail.followStatus) {
                        "MUTUAL_FOLLOWING" -> {
                            activity.findViewById<TextView>(R.id.tvFollow).isSelected = true
                            activity.findViewById<TextView>(R.id.tvFollow).text = "互关"
                        }
                        "FOLLOWING" -> {
                            activity.findViewById<TextView>(R.id.tvFollow).isSelected = true
                            activity.findViewById<TextView>(R.id.tvFollow).text = "已关注"
                        }
                        "FOLLOWER" -> {
                            activity.findViewById<TextView>(R.id.tvFollow).isSelected = false
                            activity.findViewById<TextView>(R.id.tvFollow).text = "回关"
                        }
                        "MUTUAL_NOT_FOLLOWING" -> {
                            activity.findViewById<TextView>(R.id.tvFollow).isSelected = false
                            activity.findViewById<TextView>(R.id.tvFollow).text = "关注"
                        }
                    }
                    // Counters are shown as plain numbers, so a fansNum of 12 shows "12".
                    activity.findViewById<TextView>(R.id.tvStudentNumber).text = it.teacherDetail.studentNum.toString()
                    activity.findViewById<TextView>(R.id.tvFansNumber).text = it.teacherDetail.fansNum.toString()
                    activity.findViewById<TextView>(R.id.tvLikeNumber).text = it.teacherDetail.beingLikedNum.toString()
                }
            }
        }
    }
}

/*
 * For a logged-in user, asks the presenter to follow this campus with a FollowReq of type
 * "CAMPUS". When the presenter's callback runs, the selected state of tvFollow is flipped.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.widget.FollowTextView
import com.veldavio.studyinnicesch.R

internal class SchoolDetailActivityInitViewClosure22(val activity: SchoolDetailActivity) : () -> Unit {
    override fun invoke() {
        if (checkLogin(activity))
            activity.mPresenter.follow(
                FollowReq(
                    "CAMPUS",
                    activity.campusId
                )
            ) {
                // The state is inverted rather than read from a response, so each completed
                // request switches the button between followed and not followed.
                activity.findViewById<FollowTextView>(R.id.tvFollow).isSelected =
                    !activity.findViewById<FollowTextView>(R.id.tvFollow).isSelected
            }
    }

}

/*
 * Click handler for the brand follow button: once the user is logged in, it sends a follow request
 * for the activity's brand.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.widget.FollowTextView

internal class BrandDetailActivityInitViewClosure22(private val activity: BrandDetailActivity) : () -> Unit {
    override fun invoke() {
        if (activity.checkLogin()) {
            with(activity.mPresenter) {
                // On success, the button's selected state is read back from the view and inverted.
                follow(FollowReq("BRAND", activity.brandId)) {
                    activity.findViewById<FollowTextView>(R.id.btnAttention).isSelected =
                        !activity.findViewById<FollowTextView>(R.id.btnAttention).isSelected
                }
            }
        }
    }
}

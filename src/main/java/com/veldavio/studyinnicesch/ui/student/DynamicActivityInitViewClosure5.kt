/*
 * Function object that opens a comment dialog and posts the entered text as a new comment on the
 * activity's moment. Once the presenter calls back, it resets pageNo to 1 and reloads.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.common.showCommentDialog
import com.veldavio.studyinnicesch.data.protocal.DynamicCommentReq

class DynamicActivityInitViewClosure5(private val activity: DynamicActivity) : () -> Unit {
    override fun invoke() {
        //评论
        activity.showCommentDialog {
            activity.mPresenter.followDynamicComment(
                activity.momentId,
                DynamicCommentReq(0, 0, it)
            ) {
                activity.pageNo = 1
                activity.initData()
            }
        }
    }
}

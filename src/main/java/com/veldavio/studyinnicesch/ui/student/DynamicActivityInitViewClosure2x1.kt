/*
 * Posts dialog text as a reply to the top-level comment at position, then resets pageNo to 1 and
 * calls initData to reload the list.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.data.protocal.DynamicCommentReq

class DynamicActivityInitViewClosure2x1(val outer: DynamicActivityInitViewClosure2, val position: Int): (String) -> Unit {
    override fun invoke(msg: String) {
        outer.activity.mPresenter.followDynamicComment(outer.activity.momentId, DynamicCommentReq(outer.activity.adapter.data.get(position).commentId, 0, msg)) {
            outer.activity.pageNo = 1
            outer.activity.initData()
        }
    }
}

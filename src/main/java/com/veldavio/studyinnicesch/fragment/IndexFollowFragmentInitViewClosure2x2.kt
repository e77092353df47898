/*
 * Given comment text, sends it through the presenter for the post at position, with a request
 * whose first two fields are null, and on completion reloads that position through reInitData.
 */
package com.veldavio.studyinnicesch.fragment

import com.veldavio.studyinnicesch.data.protocal.DynamicCommentReq

class IndexFollowFragmentInitViewClosure2x2(private val listener: IndexFollowFragmentInitViewClosure2, private val position: Int) :
    (String) -> Unit {
    override fun invoke(it: String) {
        listener.fragment.mPresenter.followDynamicComment(
            listener.fragment.adapter.data[position].momentId,
            DynamicCommentReq(null, null, it),
            { listener.fragment.reInitData(position) }
        )
    }
}

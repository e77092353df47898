/*
 * Callbacks through which a presenter hands dynamic detail, list, like and comment results to a
 * screen; empty default bodies let implementers override only those they need.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.DynamicDetailBean
import com.veldavio.studyinnicesch.data.entity.IndexDynamicBean

interface DynamicView : BaseView {
    fun onDynamicDetailResult(result: DynamicDetailBean) {}
    fun onDynamicListResult(result: MutableList<IndexDynamicBean>) {}
    fun onDynamicLikeResult() {}
    fun onDynamicCommentResult() {}
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}

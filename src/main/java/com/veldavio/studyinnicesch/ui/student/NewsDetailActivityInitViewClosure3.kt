/*
 * Long-press listener for top-level comments. It reads the row from activity.adapter.data, not
 * from the adapter it is passed. It shows the operation menu chosen by selfStatus, with copy and
 * delete actions.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.veldavio.studyinnicesch.common.copyText
import com.veldavio.studyinnicesch.common.showCommentOperation

/**
 * 长按
 */
class NewsDetailActivityInitViewClosure3(private val activity: NewsDetailActivity) : OnItemChildLongClickListener {
    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        activity.showCommentOperation(activity.adapter.data[position].selfStatus, {
            activity.copyText((activity.adapter.data[position].content))
        }, {
            // A successful delete reloads the page instead of removing the row.
            activity.mPresenter.newsDelComment(activity.newsId, activity.adapter.data[position].commentId) {
                activity.initData()
            }
        })
        // Consumes the long press.
        return true
    }
}

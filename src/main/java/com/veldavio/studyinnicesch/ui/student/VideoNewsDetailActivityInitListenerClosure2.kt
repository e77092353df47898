/*
 * Long-pressing a child view in the comment list opens the comment operation menu for that row,
 * passing the comment's selfStatus and two actions: one copies the comment text, the other asks
 * the presenter to delete the comment and reloads the page data once deletion succeeds.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.common.copyText
import com.veldavio.studyinnicesch.common.showCommentOperation

internal class VideoNewsDetailActivityInitListenerClosure2(private val activity: VideoNewsDetailActivity) : OnItemChildLongClickListener {

    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        activity.showCommentOperation(
            activity.adapter.data[position].selfStatus,
            {
                activity.copyText(activity.adapter.data[position].content)
            },
            {
                activity.mPresenter
                    .newsDelComment(activity.newsId,
                        activity.adapter.data[position].commentId,
                        {
                            activity.initData()
                        })
            }

        )
        // Returning true marks the long press as consumed.
        return true
    }

}

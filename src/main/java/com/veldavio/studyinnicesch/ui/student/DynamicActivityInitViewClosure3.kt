/*
 * Handles long presses on child views of DynamicActivity's adapter rows by showing a comment
 * operation menu, passing the row's selfStatus as its first argument. The first action copies the
 * row's content text. The second asks the presenter to delete the comment, and then updates the
 * activity's comment counter, its label and the list.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.copyText
import com.veldavio.studyinnicesch.common.showCommentOperation

class DynamicActivityInitViewClosure3(private val activity: DynamicActivity) : OnItemChildLongClickListener {
    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ): Boolean {
        activity.showCommentOperation(
            activity.adapter.data[i].selfStatus,
            {
                activity.copyText( activity.adapter.data[i].content)
            },
            {
                // Everything inside this lambda runs only when the presenter invokes the callback,
                // so the counter and rows change after the request returns, not when the action is
                // picked.
                activity.mPresenter.followDynamicCommentDel(activity.momentId, activity.adapter.data[i].commentId) {
                    activity.commentNum--
                    activity.findViewById<TextView>(R.id.tvComment).text =
                        activity.commentNum.toString()

                    activity.adapter.removeAt(i)
                    // Removing the last row hides rvComment entirely; otherwise it stays visible.
                    if (activity.adapter.data.isEmpty()) {
                    activity.findViewById<RecyclerView>(R.id.rvComment).visibility =
                        View.GONE
                    } else {
                        activity.findViewById<RecyclerView>(R.id.rvComment).visibility =
                            View.VISIBLE
                    }
                }
            }
        )
        // Returning true marks the long press as handled.
        return true
    }
}

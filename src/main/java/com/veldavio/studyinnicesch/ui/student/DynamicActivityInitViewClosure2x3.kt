/*
 * Deletes the top-level comment at position through the presenter. In the callback, it lowers
 * commentNum, shows the new count in tvComment, and removes the row from the activity's adapter.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldavio.studyinnicesch.R

class DynamicActivityInitViewClosure2x3(val outer: DynamicActivityInitViewClosure2, val position: Int): () -> Unit {
    override fun invoke() {
        outer.activity.mPresenter.followDynamicCommentDel(outer.activity.momentId, outer.activity.adapter.data.get(position).commentId) {
            outer.activity.commentNum -= 1
            val commentView: TextView = outer.activity.findViewById(R.id.tvComment)
            commentView.text = outer.activity.commentNum.toString()
            outer.activity.adapter.removeAt(position)
            // An empty list hides rvComment with GONE, so deleting the last comment collapses the
            // list; any comment that remains keeps it VISIBLE.
            if (outer.activity.adapter.data.isEmpty()) {
                outer.activity.findViewById<RecyclerView>(R.id.rvComment).visibility = View.GONE
            } else {
                outer.activity.findViewById<RecyclerView>(R.id.rvComment).visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Handles a long press in a reply list, acting only on the content view: it reads the reply at
 * position from the shared reply adapter. It opens showCommentOperation with the fragment, the
 * reply's selfStatus and two callbacks bound to this listener and position.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.showCommentOperation

import java.util.concurrent.atomic.AtomicReference

class ReplyLongClickListener(val outer: IndexFollowCommentAdapter, val adapterReply: AtomicReference<ReplyListAdapter?>) :
    OnItemChildLongClickListener {
    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if (view.id == R.id.text_content) {
            // The reference is filled when IndexFollowCommentAdapter builds this listener, so it
            // is non-null here.
            val reply = adapterReply.get()!!.data[position]
            showCommentOperation(
                outer.outer.fragment,
                reply.selfStatus,
                IndexFollowFragmentInitViewConvertAdapterCommentConvertClosure1x1x2x1(this, position),
                IndexFollowFragmentInitViewConvertAdapterCommentConvertClosure1x1x2x2(this, position)
            )
        }
        // Returning true for every view marks the long press as consumed.
        return true
    }
}

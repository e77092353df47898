/*
 * Handles a long press on a comment's text by showing the comment operation menu. The menu
 * receives whether the comment is the user's own, along with a copy action and a delete action.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.copyText
import com.veldavio.studyinnicesch.common.showCommentOperation
import com.veldavio.studyinnicesch.data.entity.IndexFollowBean

import java.util.concurrent.atomic.AtomicReference

internal class IndexFollowFragmentInitViewConvertClosure1x4(
      val outer: IndexFollowFragmentInitViewClosure,
      private val adapterComment: AtomicReference<IndexFollowCommentAdapter?>,
      private val item: IndexFollowBean
    ) : OnItemChildLongClickListener {
      override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
      ): Boolean {
        when (view.id) {
          R.id.text_content -> {
            outer.fragment.showCommentOperation(
              adapterComment.get()!!.data[position].selfStatus, {
                outer.fragment.copyText(
                  adapterComment.get()!!.data[position].content
                )
              }, {
                // The delete action calls the presenter with the moment id and the comment id, and
                // the comment is removed from the adapter only in the presenter's callback.
                outer.fragment.mPresenter.followDynamicCommentDel(
                  item.momentId,
                  adapterComment.get()!!.data[position].commentId
                ) {
                  adapterComment.get()!!.remove(adapterComment.get()!!.data[position])
                }
              })
          }
        }
        // Returning true consumes the long press for every child view, including ids other than
        // text_content.
        return true
      }
    }

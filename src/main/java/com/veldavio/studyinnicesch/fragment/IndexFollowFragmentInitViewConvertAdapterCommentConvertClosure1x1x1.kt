/*
 * Handles taps on the children of a reply row shown under one follow-feed comment. Tapping the
 * portrait opens the replier's student detail page. Tapping the text opens a reply dialog, unless
 * the reply is the user's own. A posted reply is sent with both the parent comment's id and the
 * tapped reply's id, and the feed entry at the stored position is then reloaded.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.showCommentDialog
import com.veldavio.studyinnicesch.data.entity.FollowLatestComment
import com.veldavio.studyinnicesch.data.protocal.DynamicCommentReq
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity

import java.util.concurrent.atomic.AtomicReference

import org.jetbrains.anko.support.v4.startActivity

internal class IndexFollowFragmentInitViewConvertAdapterCommentConvertClosure1x1x1(
          private val outer: IndexFollowCommentAdapter,
          private val adapterReply: AtomicReference<ReplyListAdapter?>,
          private val comments: FollowLatestComment
        ) : OnItemChildClickListener {
          override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
          )
         {
            // The reply adapter is read from the AtomicReference on every tap, so it must be set
            // before the first click, or get()!! throws.
            when (view.id) {
              R.id.imagePortrait -> {
                outer.outer.fragment.startActivity<StudentDetailActivity>(
                  "visitAccountId" to
                      adapterReply.get()!!.data[position].accountId
                )
              }
              R.id.text_content -> {
                // selfStatus marks the user's own reply. Tapping that reply shows a toast saying
                // the user cannot reply to themselves, and no dialog opens.
                if (!adapterReply.get()!!.data[position].selfStatus) {
                  outer.outer.fragment.showCommentDialog(
                    adapterReply.get()!!.data[position].nickname
                  ) {
                    outer.outer.fragment.mPresenter.followDynamicComment(
                      outer.item.momentId,
                      DynamicCommentReq(
                        comments.commentId,
                        adapterReply.get()!!.data[position].commentId, it
                      )
                    ) {
                      outer.outer.fragment.reInitData(outer.mPos.get()!!)
                    }
                  }
                } else outer.outer.fragment.showToast("不能回复自己")
              }
            }
          }
        }

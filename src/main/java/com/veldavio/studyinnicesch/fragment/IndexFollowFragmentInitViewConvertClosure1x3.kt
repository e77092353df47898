/*
 * Handles taps on the children of a top-level comment row in a follow-feed moment. Tapping the
 * portrait opens the commenter's student detail page. Tapping the text opens a reply dialog for
 * other users' comments. A posted reply goes to the presenter under the moment's id, and its
 * callback reloads the feed entry at the position held in mPos.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.showCommentDialog
import com.veldavio.studyinnicesch.data.entity.IndexFollowBean
import com.veldavio.studyinnicesch.data.protocal.DynamicCommentReq
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity

import java.util.concurrent.atomic.AtomicReference

import org.jetbrains.anko.support.v4.startActivity

internal class IndexFollowFragmentInitViewConvertClosure1x3(
      val outer: IndexFollowFragmentInitViewClosure,
      private val adapterComment: AtomicReference<IndexFollowCommentAdapter?>,
      private val item: IndexFollowBean, private val mPos: AtomicReference<Int?>) : OnItemChildClickListener {


      override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
      ) {
        // Both branches index the comment adapter's current data by the tapped position, and
        // get()!! throws if the adapter reference is still empty.
        when (view.id) {
          R.id.imagePortrait -> {
            outer.fragment.startActivity<StudentDetailActivity>(
              "visitAccountId" to
                  adapterComment.get()!!.data[position].accountId
            )
          }
          R.id.text_content -> {
            if (!adapterComment.get()!!.data[position].selfStatus)
              outer.fragment.showCommentDialog(
                adapterComment.get()!!.data[position].nickname
              ) {
                // The request carries the tapped comment's id and null as the second id, where the
                // reply-row listener puts the tapped reply's id. The dialog callback's argument
                // fills the last field.
                outer.fragment.mPresenter.followDynamicComment(
                  item.momentId,
                  DynamicCommentReq(
                    adapterComment.get()!!.data[position].commentId,
                    null,
                    it
                  )
                ) {
                  outer.fragment.reInitData(mPos.get()!!)
                }
              }
            else outer.fragment.showToast("不能回复自己")
          }
        }
      }
    }

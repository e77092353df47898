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
          private val outer: IndexFollowFragmentInitView1ConvertAdapterComment,
          private val adapterReply: AtomicReference<IndexFollowFragmentInitView1ConvertAdapterReply?>,
          private val comments: FollowLatestComment
        ) : OnItemChildClickListener {
          override fun onItemChildClick(
            adapter: BaseQuickAdapter<Any, BaseViewHolder>,
            view: View,
            position: Int
          )
         {
            when (view.id) {
              R.id.name -> {
                outer.outer.outer.startActivity<StudentDetailActivity>(
                  "visitAccountId" to
                      adapterReply.get()!!.data[position].accountId
                )
              }
              R.id.rlContent -> {
                if (!adapterReply.get()!!.data[position].selfStatus) {
                  outer.outer.outer.showCommentDialog(
                    adapterReply.get()!!.data[position].nickname
                  ) {
                    outer.outer.outer.mPresenter.followDynamicComment(
                      outer.item.momentId,
                      DynamicCommentReq(
                        comments.commentId,
                        adapterReply.get()!!.data[position].commentId, it
                      )
                    ) {
                      outer.outer.outer.reInitData(outer.mPos.get()!!)
                    }
                  }
                } else outer.outer.outer.showToast("不能回复自己")
              }
            }
          }
        }

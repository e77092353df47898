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
      val outer: IndexFollowFragmentInitView1,
      private val adapterComment: AtomicReference<IndexFollowFragmentInitView1ConvertAdapterComment?>,
      private val item: IndexFollowBean
    ) : OnItemChildLongClickListener {
      override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
      ): Boolean {
        when (view.id) {
          R.id.rlContent -> {
            outer.outer.showCommentOperation(
              adapterComment.get()!!.data[position].selfStatus, {
                outer.outer.copyText(
                  adapterComment.get()!!.data[position].content
                )
              }, {
                outer.outer.mPresenter.followDynamicCommentDel(
                  item.momentId,
                  adapterComment.get()!!.data[position].commentId
                ) {
                  adapterComment.get()!!.remove(adapterComment.get()!!.data[position])
                }
              })
          }
        }
        return true
      }
    }

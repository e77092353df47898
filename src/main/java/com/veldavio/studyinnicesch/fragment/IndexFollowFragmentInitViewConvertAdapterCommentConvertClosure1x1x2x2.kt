/*
 * Deletes the captured reply through the presenter. On its callback, it drops the reply from the
 * moment's comment data and from the reply adapter.
 */
package com.veldavio.studyinnicesch.fragment

import com.veldavio.studyinnicesch.data.entity.Reply

internal class IndexFollowFragmentInitViewConvertAdapterCommentConvertClosure1x1x2x2(
          private val outer: ReplyLongClickListener,
          private val position: Int
        ) : () -> Unit {
          override fun invoke() {
            outer.outer.outer.fragment.mPresenter.followDynamicCommentDel(
              outer.outer.item.momentId,
              outer.adapterReply.get()!!.data[position].commentId
            ) {
              // This must run before the adapter removal, because after that removal
              // data[position] names a different reply.
              outer.outer.item.comments.forEach { (it.replies as? MutableList<Reply>)?.remove(outer.adapterReply.get()!!.data[position]) }
              outer.adapterReply.get()!!.remove(outer.adapterReply.get()!!.data[position])
            }
          }
        }

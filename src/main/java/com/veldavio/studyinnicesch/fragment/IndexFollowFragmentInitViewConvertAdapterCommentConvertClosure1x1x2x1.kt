/*
 * Copies the text of the reply at the captured position through the fragment's copyText. The reply
 * adapter is read when the action is invoked, not when it is created.
 */
package com.veldavio.studyinnicesch.fragment

import com.veldavio.studyinnicesch.common.copyText

internal class IndexFollowFragmentInitViewConvertAdapterCommentConvertClosure1x1x2x1(
          private val outer: ReplyLongClickListener,
          private val position: Int
        ) : () -> Unit {
          override fun invoke() {
            outer.outer.outer.fragment.copyText(
              outer.adapterReply.get()!!.data[position].content
            )
          }
        }

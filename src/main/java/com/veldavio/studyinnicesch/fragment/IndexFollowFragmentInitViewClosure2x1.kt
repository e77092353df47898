/*
 * Flips likeStatus of the post at position in the fragment's adapter data, moves likeNum one step
 * the same way, then redraws the whole list; for example false with 4 likes becomes true with 5.
 */
package com.veldavio.studyinnicesch.fragment


class IndexFollowFragmentInitViewClosure2x1(private val listener: IndexFollowFragmentInitViewClosure2, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        listener.fragment.adapter.data[position].likeStatus =
            !listener.fragment.adapter.data[position].likeStatus
        if (listener.fragment.adapter.data[position].likeStatus)
            listener.fragment.adapter.data[position].likeNum++
        else
            listener.fragment.adapter.data[position].likeNum--
        listener.fragment.adapter.notifyDataSetChanged()
    }
}

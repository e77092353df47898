package com.veldavio.studyinnicesch.fragment

import com.veldavio.studyinnicesch.data.entity.IndexFollowBean

class IndexFollowFragmentInitViewClosure2x1(private val listener: IndexFollowFragmentInitViewClosure2, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        (listener.fragment.adapter.data[position] as IndexFollowBean).likeStatus =
            !(listener.fragment.adapter.data[position] as IndexFollowBean).likeStatus
        if ((listener.fragment.adapter.data[position] as IndexFollowBean).likeStatus)
            (listener.fragment.adapter.data[position] as IndexFollowBean).likeNum++
        else
            (listener.fragment.adapter.data[position] as IndexFollowBean).likeNum--
        listener.fragment.adapter.notifyDataSetChanged()
    }
}

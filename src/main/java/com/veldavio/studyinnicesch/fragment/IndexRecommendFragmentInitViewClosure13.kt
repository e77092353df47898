/*
 * Toggles follow on a teacher row's child click. Only a logged-in user sends the follow request,
 * and its callback flips that row's follow flag and redraws the whole list.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq

//item的点击监听
internal class IndexRecommendFragmentInitViewClosure13(val fragment: IndexRecommendFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.checkLogin()) {
            fragment.mPresenter.follow(
                FollowReq(
                    accountType = "TEACHER",
                    accountId = fragment.adapterTeacher.data[position].teacherId
                )
            ) {
                // position is the index captured at click time, so the flag flipped is whichever
                // row sits at that index when the callback runs.
                fragment.adapterTeacher.data[position].followStatus = !fragment.adapterTeacher.data[position].followStatus
                fragment.adapterTeacher.notifyDataSetChanged()
            }
        }
    }
}

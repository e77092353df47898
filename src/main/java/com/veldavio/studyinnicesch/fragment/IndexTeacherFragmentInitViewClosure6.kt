/*
 * Handles child clicks in the all-teacher list. Once checkLogin passes, it sends a follow request
 * for the row's teacher, and the callback flips that row's followStatus and redraws the list.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq

internal class IndexTeacherFragmentInitViewClosure6(val fragment:IndexTeacherFragment) : OnItemChildClickListener{
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Unlike the star-teacher handler, no view id is checked, so every child view registered
        // with the adapter triggers a follow.
        if(checkLogin(fragment)){
            fragment.mPresenter.follow(FollowReq("TEACHER",fragment.adapterAllTeacher.data[position].teacherId)) {
                fragment.adapterAllTeacher.data[position].followStatus=!fragment.adapterAllTeacher.data[position].followStatus
                fragment.adapterAllTeacher.notifyDataSetChanged()
            }
        }
    }
}

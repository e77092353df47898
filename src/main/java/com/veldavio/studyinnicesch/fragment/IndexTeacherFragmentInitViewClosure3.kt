/*
 * Handles child clicks in the star-teacher list. A tap on tvAttention, once checkLogin passes,
 * asks the fragment's presenter to follow that row's teacher, and the callback flips the row's
 * followStatus and redraws the list; other child ids are ignored.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq

internal class IndexTeacherFragmentInitViewClosure3(val fragment:IndexTeacherFragment) : OnItemChildClickListener{
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(view.id){
            R.id.tvAttention -> {
                if(checkLogin(fragment)){
                    // The callback reads data[position] again when it runs, so it toggles whatever
                    // row sits at that index at that moment; notifyDataSetChanged then rebinds
                    // every row to show the new state.
                    fragment.mPresenter.follow(FollowReq("TEACHER",fragment.adapterStarTeacher.data[position].teacherId)) {
                        fragment.adapterStarTeacher.data[position].followStatus=!fragment.adapterStarTeacher.data[position].followStatus
                        fragment.adapterStarTeacher.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}

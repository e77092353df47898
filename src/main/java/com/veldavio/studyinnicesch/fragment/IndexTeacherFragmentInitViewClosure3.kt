package com.veldavio.studyinnicesch.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.entity.StarTeacher
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.IndexTeacherFragmentPresenter

internal class IndexTeacherFragmentInitViewClosure3(val fragment:IndexTeacherFragment) : OnItemChildClickListener{
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(view.id){
            R.id.tvAttention -> {
                if(checkLogin(fragment)){
                    (fragment.mPresenter as IndexTeacherFragmentPresenter).follow(FollowReq("TEACHER",(fragment.adapterStarTeacher.data[position] as StarTeacher).teacherId)) {
                        (fragment.adapterStarTeacher.data[position] as StarTeacher).followStatus=!(fragment.adapterStarTeacher.data[position] as StarTeacher).followStatus
                        fragment.adapterStarTeacher.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}

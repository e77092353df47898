package com.veldavio.studyinnicesch.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.entity.Teacher
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.IndexTeacherFragmentPresenter

internal class IndexTeacherFragmentInitViewClosure6(val fragment:IndexTeacherFragment) : OnItemChildClickListener{
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if(checkLogin(fragment)){
            (fragment.mPresenter as IndexTeacherFragmentPresenter).follow(FollowReq("TEACHER",(fragment.adapterAllTeacher.data[position] as Teacher).teacherId)) {
                (fragment.adapterAllTeacher.data[position] as Teacher).followStatus=!(fragment.adapterAllTeacher.data[position] as Teacher).followStatus
                fragment.adapterAllTeacher.notifyDataSetChanged()
            }
        }
    }
}

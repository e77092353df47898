package com.veldavio.studyinnicesch.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.entity.StarTeacher
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.IndexRecommendFragmentPresenter

//item的点击监听
internal class IndexRecommendFragmentInitViewClosure13(val fragment: IndexRecommendFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.checkLogin()) {
            (fragment.mPresenter as IndexRecommendFragmentPresenter).follow(
                FollowReq(
                    accountType = "TEACHER",
                    accountId = (fragment.adapterTeacher.data[position] as StarTeacher).teacherId
                )
            ) {
                (fragment.adapterTeacher.data[position] as StarTeacher).followStatus = !(fragment.adapterTeacher.data[position] as StarTeacher).followStatus
                fragment.adapterTeacher.notifyDataSetChanged()
            }
        }
    }
}

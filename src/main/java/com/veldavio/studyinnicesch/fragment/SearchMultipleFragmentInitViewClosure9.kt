package com.veldavio.studyinnicesch.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter

class SearchMultipleFragmentInitViewClosure9(private val fragment: SearchMultipleFragment
) : OnItemChildClickListener{

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(checkLogin(fragment)){
            val params = FollowReq("TEACHER", fragment.adapterTeacher.data[position].teacherId)
            (fragment.mPresenter as SearchActivityPresenter).follow(params) {
                fragment.adapterTeacher.data[position].followStatus =  !fragment.adapterTeacher.data[position].followStatus
                fragment.adapterTeacher.notifyDataSetChanged()
            }

        }
    }
}

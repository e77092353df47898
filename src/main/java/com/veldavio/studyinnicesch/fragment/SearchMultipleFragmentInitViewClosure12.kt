/*
 * Handles a child click in a student row by sending a follow request for that student, but only
 * when checkLogin passes for the fragment.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq

/**
 * 关注学员
 */
class SearchMultipleFragmentInitViewClosure12(private val fragment: SearchMultipleFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (checkLogin(fragment)) {
            // The student is read by position from the fragment's adapterStudent, not from the
            // adapter argument.
            val student = fragment.adapterStudent.data[position]
            val params = FollowReq("STUDENT", student.accountId)
            fragment.mPresenter.follow(params) {
                // The same request is sent whether or not the student is followed. On success, the
                // local flag is inverted instead of refetched, and the whole list redraws.
                student.followStatus = !student.followStatus
                fragment.adapterStudent.notifyDataSetChanged()
            }
        }
    }
}

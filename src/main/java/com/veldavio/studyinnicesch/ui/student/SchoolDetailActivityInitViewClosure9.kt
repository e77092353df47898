/*
 * On a row child click, proceeds only if checkLogin passes, then sends a TEACHER follow request
 * for that row's teacher and, in the success callback, flips the local followStatus and refreshes
 * the list.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq

internal class SchoolDetailActivityInitViewClosure9(private val activity: SchoolDetailActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (checkLogin(activity)) {
            // Position indexes adapterTeacher.data, so clicks must come from that same adapter.
            activity.mPresenter.follow(FollowReq("TEACHER", activity.adapterTeacher.data[position].teacherId)) {
                // Toggle the local follow state once the request succeeds
                activity.adapterTeacher.data[position].apply { followStatus = followStatus.not() }
                // Rebinding all rows lets the flipped flag reach the follow label.
                activity.adapterTeacher.notifyDataSetChanged()
            }
        }
    }
}

/*
 * Child-click listener for the teacher list. After a login check, it asks the activity's presenter
 * to follow the teacher at the clicked position. In the success callback, it flips that teacher's
 * follow flag and redraws the list.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq

internal class BrandDetailActivityInitViewClosure12(private val activity: BrandDetailActivity) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (activity.checkLogin())
            with(activity.mPresenter) {
                follow(
                    FollowReq(
                        "TEACHER",
                                activity.adapterTeacher.data[i].teacherId
                    )
                ) {
                    // The flag is inverted locally rather than read back from the server, so it
                    // matches the server only if each successful call reverses the previous state.
                    activity.adapterTeacher.data[i].followStatus =
                        !activity.adapterTeacher.data[i].followStatus
                    // 更新老师
                    activity.adapterTeacher.notifyDataSetChanged()
                }
            }
    }
}

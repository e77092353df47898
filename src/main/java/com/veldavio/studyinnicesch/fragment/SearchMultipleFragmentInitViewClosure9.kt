/*
 * Handles child-view clicks in the teacher list. Once checkLogin passes, it sends a follow request
 * for the tapped teacher.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.protocal.FollowReq

class SearchMultipleFragmentInitViewClosure9(private val fragment: SearchMultipleFragment
) : OnItemChildClickListener{

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(checkLogin(fragment)){
            // position indexes fragment.adapterTeacher.data, not the adapter argument, so the
            // index only matches when this listener is attached to adapterTeacher.
            val teacher = fragment.adapterTeacher.data[position]
            val params = FollowReq("TEACHER", teacher.teacherId)
            fragment.mPresenter.follow(params) {
                // The status flips only inside the callback given to follow, and the whole list is
                // then redrawn.
                teacher.followStatus =  !teacher.followStatus
                fragment.adapterTeacher.notifyDataSetChanged()
            }

        }
    }
}

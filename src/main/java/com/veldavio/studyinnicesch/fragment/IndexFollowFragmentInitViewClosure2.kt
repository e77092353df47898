/*
 * Handles taps on child views inside rows of the fragment's follow feed. Taps on the avatar or
 * name open a detail screen chosen by the row's account role. Comment and like taps first require
 * checkLogin() to pass, then hand off to the comment dialog or to the presenter's like call. Each
 * handoff passes this listener and the row index to a helper callback. Position i is applied to
 * fragment.adapter.data, not to the adapter parameter, so this listener must be attached to that
 * adapter.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.showCommentDialog
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity

import org.jetbrains.anko.startActivity

class IndexFollowFragmentInitViewClosure2(val fragment: IndexFollowFragment) : OnItemChildClickListener{
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when (view.id) {
            R.id.imagePortrait ->{
                // Role strings must match exactly; any other role falls through and the tap does
                // nothing.
                when (fragment.adapter.data[i].accountRole) {
                    "STUDENT"->{
                        // Student and teacher screens receive only the account id, each under its
                        // own extra key.
                        fragment.requireActivity().startActivity<StudentDetailActivity>( "visitAccountId" to  fragment.adapter.data[i].accountId )
                    }
                    "TEACHER"->{
                        fragment.requireActivity().startActivity<TeacherDetailActivity>(  "visitTeacherId" to  fragment.adapter.data[i].accountId  )
                    }
                    "BRAND"->{
                        // Brand and campus screens take the same accountId under their own key,
                        // plus "user" set to true.
                        fragment.requireActivity().startActivity<BrandDetailActivity>(   "brandId" to  fragment.adapter.data[i].accountId ,"user" to true)
                    }
                    "CAMPUS"->{
                        fragment.requireActivity().startActivity<SchoolDetailActivity>( "campusId" to  fragment.adapter.data[i].accountId ,"user" to true)
                    }
                }
            }
            // Mirrors the avatar branch key for key, so a change to one role's target or extras
            // must be made in both branches.
            R.id.text_name ->{
                when (fragment.adapter.data[i].accountRole) {
                    "STUDENT"->{
                        fragment.requireActivity().startActivity<StudentDetailActivity>( "visitAccountId" to  fragment.adapter.data[i].accountId )
                    }
                    "TEACHER"->{
                        fragment.requireActivity().startActivity<TeacherDetailActivity>(  "visitTeacherId" to  fragment.adapter.data[i].accountId  )
                    }
                    "BRAND"->{
                        fragment.requireActivity().startActivity<BrandDetailActivity>(   "brandId" to  fragment.adapter.data[i].accountId ,"user" to true)
                    }
                    "CAMPUS"->{
                        fragment.requireActivity().startActivity<SchoolDetailActivity>( "campusId" to  fragment.adapter.data[i].accountId ,"user" to true)
                    }
                }
            }
            R.id.textComment ->{
                // When checkLogin() returns false, nothing further happens in this handler.
                if(fragment.checkLogin()) {
                    // The send callback receives this listener and index i so it can find the
                    // row's data once the dialog sends.
                    fragment.showCommentDialog(
                        send = IndexFollowFragmentInitViewClosure2x2(
                            this,
                            i
                        )
                    )
                }
            }
            R.id.textLike ->{
                if(fragment.checkLogin()) {
                    // The like targets the row's momentId rather than its accountId, and the
                    // result callback is bound to the same row index.
                    fragment.mPresenter.followDynamicLike(
                        fragment.adapter.data[i].momentId,
                        IndexFollowFragmentInitViewClosure2x1(this, i)
                    )
                }
            }
        }
    }
}

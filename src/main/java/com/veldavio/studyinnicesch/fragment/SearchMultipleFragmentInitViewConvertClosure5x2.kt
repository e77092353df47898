/*
 * Opens the teacher detail screen for a clicked teacher row, starting it from the activity of the
 * fragment held by outer.
 */
package com.veldavio.studyinnicesch.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import org.jetbrains.anko.startActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * 点击老师进入老师详情
 */
class SearchMultipleFragmentInitViewConvertClosure5x2(
    private val outer: SearchMultipleFragmentInitViewClosure5,
    private val adapterTea: AtomicReference<SearchMultipleFragmentInitViewConvertAdapterTeaClosure5x1?>
) : (BaseQuickAdapter<*, *>, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The teacher is taken by position from the adapter held in the reference, which must be
        // set before any click. Its teacherId is passed as the visitTeacherId extra.
        outer.fragment.requireActivity().startActivity<TeacherDetailActivity>(
            "visitTeacherId" to adapterTea.get()!!.data[position].teacherId
        )
    }
}

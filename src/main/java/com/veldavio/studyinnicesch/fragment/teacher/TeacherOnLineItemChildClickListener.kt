/*
 * Routes taps on the child views of a course row in the teacher's online-course list. Depending on
 * the view, it toggles sale status through the presenter, shows either the reject reason or the
 * share panel, opens course evaluation, or offers a more-menu with top, hide and delete. Every
 * branch reads the CoursesData at the tapped position from the fragment's adapter, and presenter
 * callbacks write changes back to that same position.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.util.isNoNull
import com.veldavio.base.util.isNull
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CoursesData
import com.veldavio.studyinnicesch.ui.teacher.CourseEvaluationActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType
import org.jetbrains.anko.support.v4.startActivity

class TeacherOnLineItemChildClickListener(val fragment: TeacherOnLineFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter parameter is not used: the item comes from fragment.adapter and is cast to
        // CoursesData, so an item of any other type throws ClassCastException.
        val item = fragment.adapter.getItem(position)
        when (view.id) {
            R.id.tv_shelves -> {
                fragment.mPresenter.sendShelves(item.courseId) {
                    // The flag is flipped only inside the presenter's callback, and setData
                    // rebinds the row at position with the new value; for example, false becomes
                    // true.
                    item.saleStatus = !item.saleStatus
                    fragment.adapter.setData(position, item)
                }
            }
            R.id.tv_share -> {
                when (item.checkStatus) {
                    // A prohibited course shows its reject reason instead of the share panel
                    "PROHIBITED" -> {
                        XpopUtil.showCenterSingle(fragment.requireContext(),
                                content = if (isNoNull(item.rejectReason)) item.rejectReason else "")
                    }
                    else -> {
                        // A null cover becomes an empty string before ShareData is built, while
                        // the name is passed through as is.
                        val shareData = ShareData(if (isNull(item.courseCover)) "" else item.courseCover, item.courseName)
                        XpopUtil.showShare(fragment.requireContext(),
                                item.courseId,
                                ShareType.COURSE,
                                shareData, {}, {})
                    }
                }
            }
            R.id.tv_evaluation -> {
                fragment.startActivity<CourseEvaluationActivity>("courseId" to item.courseId)
            }
            R.id.iv_more -> {
                // If the fragment has no context, no menu is shown; despite its name, text is that
                // Context.
                fragment.context?.let { text ->
                    XpopUtil.showMoreView(text, view,
                            if (item.topStatus) "取消置顶" else "置顶",
                            if (item.hideStatus) "取消隐藏" else "隐藏",
                            "删除", TeacherOnLineFragmentInitListenerSpecialInlinedLetLambda2x1(this, view, item, position),
                            TeacherOnLineFragmentInitListenerSpecialInlinedLetLambda2x2(this, view, item, position),
                            {
                                // Deleting asks for a second confirmation, and deleteCourse runs
                                // only from confirmClick, with onCourseDeleted handling the
                                // outcome.
                                XpopUtil.showCenterView(text, "删除课程，将不再显示该课程，" +
                                        " \n" +
                                        "课程不可售卖，但不影响" +
                                        "已购用户的使用~", "取消", "删除", onCancel = {
                                    it.dismiss()
                                }, onSuccess = {
                                    fragment.mPresenter.deleteCourse(item.courseId, TeacherOnLineFragmentInitListenerSpecialInlinedLetLambda2x3x1x1(this, position, it))
                                })
                                // The popup passed to this click is dismissed after the
                                // confirmation dialog is opened, so only the dialog stays visible.
                                it.dismiss()
                            })
                }
            }
            else -> {
            }
        }
    }
}

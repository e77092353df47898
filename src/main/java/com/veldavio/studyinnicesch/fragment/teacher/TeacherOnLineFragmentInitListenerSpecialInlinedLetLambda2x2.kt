/*
 * Runs the hide action chosen in MorePopView for one row. On presenter success it flips
 * item.hideStatus, rebinds that row, and closes the popup.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.view.View
import com.veldavio.studyinnicesch.data.entity.CoursesData
import com.veldavio.studyinnicesch.widget.pop.MorePopView

internal class TeacherOnLineFragmentInitListenerSpecialInlinedLetLambda2x2(
    private val outer: TeacherOnLineItemChildClickListener,
    private val view: View,
    private val item: CoursesData,
    private val position: Int
) : (MorePopView) -> Unit {
    override fun invoke(popView: MorePopView) {
        outer.fragment.mPresenter.sendHide(item.courseId) {
            item.hideStatus = !item.hideStatus
            // Replacing the item at its own position makes the adapter redraw just that row.
            outer.fragment.adapter.setData(position, item)
            popView.dismiss()
        }
    }
}

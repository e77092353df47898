/*
 * Runs the pin action chosen in MorePopView for one row. It asks the presenter to toggle the
 * course's top status, and on success flips item.topStatus locally and then closes the popup.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.view.View
import com.veldavio.studyinnicesch.data.entity.CoursesData
import com.veldavio.studyinnicesch.widget.pop.MorePopView

internal class TeacherOnLineFragmentInitListenerSpecialInlinedLetLambda2x1(
    private val outer: TeacherOnLineItemChildClickListener,
    private val view: View,
    private val item: CoursesData,
    private val position: Int
) : (MorePopView) -> Unit {
    override fun invoke(popView: MorePopView) {
        outer.fragment.mPresenter.sendTops(item.courseId) {
            item.topStatus = !item.topStatus
            // A newly pinned course moves from its position to index 0; unpinning reloads from
            // page 1 so the server order is restored.
            if (item.topStatus) {
                outer.fragment.adapter.removeAt(position)
                outer.fragment.adapter.addData(0, item)
            } else {
                outer.fragment.pageNo = 1
                outer.fragment.initRequest()
            }
            popView.dismiss()
        }
    }
}

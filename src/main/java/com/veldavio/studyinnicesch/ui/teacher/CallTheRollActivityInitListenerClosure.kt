/*
 * Shows a student search popup for the activity's schedule and, when the popup hands back the
 * picked rows, turns each row into a Student and puts them at the head of the activity's bottom
 * list. It reads scheduleId and mPresenter from the activity and changes the same bottom list that
 * the confirm closure later reads IDs from.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.utils.XpopUtil

/**
 * 弹出搜索学生弹窗，选中的学生插入到底部列表最前面。
 */
internal class CallTheRollActivityInitListenerClosure(
    private val activity: CallTheRollActivity
) : () -> Unit {

    override fun invoke() {
        XpopUtil.showSearchStudent(
            activity,
            activity.scheduleId,
            activity.mPresenter
        ) {
            // A null result becomes an empty list, so nothing is added but the list is still
            // redrawn and the count reset.
            val rows = it.orEmpty().map { row ->
                Student(
                    row.avatar,
                    "",
                    0,
                    row.studentId,
                    row.realname,
                    "",
                    row.age,
                    true,
                    "",
                    "",
                    false,
                    0,
                    0,
                    0,
                    false,
                    null,
                    "",
                    "",
                    "",
                    "",
                    0.0,
                    false
                )
            }
            // Index 0 puts the picks before the existing rows; bottom [A, B] with picks [C, D]
            // becomes [C, D, A, B].
            activity.bottom.addAll(0, rows)
            // The list is changed before these two calls so that both the redraw and the count see
            // the new rows.
            activity.switchBottomList(activity.bottom)
            activity.setNumber()
        }
    }
}

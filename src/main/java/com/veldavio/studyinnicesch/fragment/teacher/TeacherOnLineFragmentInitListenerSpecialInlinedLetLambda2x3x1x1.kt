/*
 * Removes the row at position from the fragment's adapter and closes the CenterPopView; position
 * must still index an existing row.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import com.veldavio.studyinnicesch.widget.pop.CenterPopView

internal class TeacherOnLineFragmentInitListenerSpecialInlinedLetLambda2x3x1x1(
    private val outer: TeacherOnLineItemChildClickListener,
    private val position: Int,
    private val center: CenterPopView
) : () -> Unit {
    override fun invoke() {
        outer.fragment.adapter.removeAt(position)
        center.dismiss()
    }
}

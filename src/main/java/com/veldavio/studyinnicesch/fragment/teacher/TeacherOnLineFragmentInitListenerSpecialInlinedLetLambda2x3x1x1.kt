package com.veldavio.studyinnicesch.fragment.teacher

import com.veldavio.studyinnicesch.widget.pop.CenterPopView

internal class TeacherOnLineFragmentInitListenerSpecialInlinedLetLambda2x3x1x1(
    private val confirm: DeleteConfirmAction,
    private val center: CenterPopView
) : () -> Unit {
    override fun invoke() {
        confirm.outer.outer.fragment.adapter.removeAt(confirm.outer.position)
        center.dismiss()
    }
}

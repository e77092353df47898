package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.widget.pop.CenterPopView

/**
 * Dismisses the popup it is given.
 */
internal object OrderEvaluationActivityOnBackPressedClosure2 : (CenterPopView) -> Unit {
    override fun invoke(it: CenterPopView) {
        it.dismiss()
    }
}

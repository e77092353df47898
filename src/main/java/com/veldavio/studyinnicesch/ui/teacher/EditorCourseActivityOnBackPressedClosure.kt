/*
 * Dialog callback that only dismisses the given CenterPopView. One shared object serves every
 * call.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.widget.pop.CenterPopView

internal object EditorCourseActivityOnBackPressedClosure : (CenterPopView) -> Unit {
    override fun invoke(it: CenterPopView) {
        it.dismiss()
    }
}

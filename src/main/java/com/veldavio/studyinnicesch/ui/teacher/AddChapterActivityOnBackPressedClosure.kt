/*
 * Popup callback that only dismisses the CenterPopView it receives, leaving the activity open.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.widget.pop.CenterPopView

internal object AddChapterActivityOnBackPressedClosure : (CenterPopView) -> Unit {
    override fun invoke(view: CenterPopView) {
        view.dismiss()
    }
}

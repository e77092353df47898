/*
 * Popup callback that only dismisses the CenterPopView it receives.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.widget.pop.CenterPopView

object AddChapterActivityInitListenerClosure3x1 :(CenterPopView )->Unit{
    override fun invoke(p1: CenterPopView) {
        p1.dismiss()
    }

}

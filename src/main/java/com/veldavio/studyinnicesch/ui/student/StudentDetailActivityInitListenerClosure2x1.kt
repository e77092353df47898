/*
 * Share-popup callback object whose invoke ignores the given view and does nothing.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.widget.pop.SharePopView

object StudentDetailActivityInitListenerClosure2x1 : (SharePopView) -> Unit {

    override fun invoke(view: SharePopView) {
    }
}

/*
 * Popup callback that receives a SharePopView and deliberately performs no action on it.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.widget.pop.SharePopView

object TeacherDetailActivityInitListenerClosure1x1x3 : (SharePopView) -> Unit {
    override fun invoke(it: SharePopView) {
    }
}

/*
 * A callback that takes a SharePopView and does nothing with it.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.widget.pop.SharePopView

internal object SchoolDetailActivityInitListenerClosure1x1x1 : ((SharePopView) -> Unit) {
    override fun invoke(it: SharePopView) {
    }
}

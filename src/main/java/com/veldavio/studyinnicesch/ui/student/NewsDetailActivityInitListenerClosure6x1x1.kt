/*
 * Share-popup callback that does nothing with the SharePopView it receives.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.widget.pop.SharePopView

object NewsDetailActivityInitListenerClosure6x1x1 : (SharePopView) -> Unit{
    override fun invoke(it: SharePopView) {
    }
}

package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.widget.pop.SharePopView

// Share popup callback that does nothing.
internal object VideoNewsDetailActivityInitListenerClosure9x1x2: (SharePopView) -> Unit {
    override fun invoke(it: SharePopView) {
    }
}

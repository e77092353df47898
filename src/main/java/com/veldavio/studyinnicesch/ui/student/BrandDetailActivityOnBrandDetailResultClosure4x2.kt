package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.widget.pop.SharePopView

// Share popup callback that ignores the popup it receives
object BrandDetailActivityOnBrandDetailResultClosure4x2 : (SharePopView) -> Unit {
    override fun invoke(it: SharePopView) {
    }
}

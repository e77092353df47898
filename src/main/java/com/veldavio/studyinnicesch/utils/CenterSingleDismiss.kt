/*
 * A function object that dismisses whichever CenterSinglePopView it is given.
 */
package com.veldavio.studyinnicesch.utils

import com.veldavio.studyinnicesch.widget.pop.CenterSinglePopView

private object CenterSingleDismiss : (CenterSinglePopView) -> Unit {
    override fun invoke(p1: CenterSinglePopView) {
        p1.dismiss()
    }
}

/*
 * A function object that accepts a SharePopView and does nothing with it.
 */
package com.veldavio.studyinnicesch.utils

import com.veldavio.studyinnicesch.widget.pop.SharePopView

private object SharePopNoOp : (SharePopView) -> Unit {
    override fun invoke(p: SharePopView) {
    }

}

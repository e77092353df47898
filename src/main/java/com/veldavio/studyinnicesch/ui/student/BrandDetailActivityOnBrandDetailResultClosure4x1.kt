/*
 * Callback taking a share popup view that does nothing with its argument.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.widget.pop.SharePopView

internal object BrandDetailActivityOnBrandDetailResultClosure4x1 : (SharePopView) -> Unit {
    override fun invoke(it: SharePopView) {
        // 无需处理
    }
}

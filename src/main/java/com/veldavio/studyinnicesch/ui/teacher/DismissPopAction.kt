/*
 * Stateless singleton popup handler whose only action is dismissing the popup it receives.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.widget.pop.CenterSinglePopView

internal object DismissPopAction : (CenterSinglePopView) -> Unit {
    override fun invoke(pop: CenterSinglePopView) {
        pop.dismiss()
    }
}

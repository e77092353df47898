package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.widget.pop.CenterSinglePopView
import kotlin.jvm.internal.Lambda

internal object DismissPopAction : Lambda(1), (CenterSinglePopView) -> Unit {
    override fun invoke(pop: CenterSinglePopView) {
        pop.dismiss()
    }
}

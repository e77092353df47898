/*
 * Opens the teacher detail screen for a tapped row.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.startActivity

class EducationCategoryActivityInitViewSetViewClosure2x2(
    private val helper: EducationCategoryActivityInitViewClosure2,
    private val adapterTea: AtomicReference<EducationCategoryActivityInitViewSetViewAdapterTeaClosure2x1?>
) : (BaseQuickAdapter<*, *>, Int) -> Unit {
    /**
     * The teacherId comes from the adapter held in adapterTea, not from the adapter argument, so
     * the reference must be set before any click or the non-null assertion throws.
     */
    override fun invoke(adapter: BaseQuickAdapter<*, *>, i: Int) {
        helper.activity.startActivity<TeacherDetailActivity>(
            "visitTeacherId" to adapterTea.get()!!.data[i].teacherId
        )
    }
}

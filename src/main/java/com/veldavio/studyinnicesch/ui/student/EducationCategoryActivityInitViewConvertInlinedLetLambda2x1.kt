/*
 * Wraps a reload of the activity's data as a no-argument function that can be passed and called
 * later.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import java.util.concurrent.atomic.AtomicReference

class EducationCategoryActivityInitViewConvertInlinedLetLambda2x1(
    private val helper: EducationCategoryActivityInitViewClosure2,
    private val holder: BaseViewHolder,
    private val item: AllCourseBean,
    private val className: AtomicReference<String?>,
    private val curPrice: AtomicReference<Double?>,
    private val oldPrice: AtomicReference<Double?>
) : () -> Unit {
    /**
     * Only the activity is reached, through helper; the holder, item and the three references stay
     * untouched.
     */
    override fun invoke() {
        helper.activity.reInitData()
    }
}

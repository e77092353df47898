/*
 * Builds, each time it is invoked, a popup layer anchored to the fragment's clTitle view. The
 * popup sits below that view, right-aligned to it and raised by 10dp, and shows the
 * item_study_student_dialog layout. A touch outside the popup closes it but is not intercepted.
 * The show/hide animation, the tvAll click handler and the data binding come from three helper
 * objects, and the last two receive the same fragment.
 */
package com.veldavio.studyinnicesch.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.veldavio.studyinnicesch.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.popup.PopupLayer

/**
 *描述 生产学生课程弹框
 */
internal class StudyFragmentStudentAnimatorClosure2
    (private val fragment: StudyFragment) : () -> Layer {
    override fun invoke(): Layer {
        // fragment.view!! throws if this runs before the fragment's view exists or after it is
        // destroyed, so invoke it only while the view is alive.
        return AnyLayer.popup(fragment.view!!.findViewById<ConstraintLayout>(R.id.clTitle))//需要依附的View
            .align(
                PopupLayer.Align.Direction.VERTICAL,
                PopupLayer.Align.Horizontal.ALIGN_RIGHT,
                PopupLayer.Align.Vertical.BELOW, true
            )//对齐方式
            .offsetYdp(-10f)
            .outsideTouchedToDismiss(true)
            .outsideInterceptTouchEvent(false)
            .contentView(R.layout.item_study_student_dialog)//内容的布局文件
            .contentAnimator(StudyFragmentStudentAnimatorStudentAnimatorClosure2x1())//内容的消失和显示动画
            .onClick(StudyFragmentStudentAnimatorStudentAnimatorClosure2x2(fragment), R.id.tvAll)//设置点击事件
            .bindData(StudyFragmentStudentAnimatorStudentAnimatorClosure2x3(fragment))
    }
}

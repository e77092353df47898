/*
 * Supplies zoom enter and exit animations for a layer's content view, delegating to
 * AnimatorHelper's delayed zoom helpers with the arguments 1f and 0f in both directions.
 */
package com.veldavio.studyinnicesch.fragment

import android.animation.Animator
import android.view.View
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

class StudyFragmentStudentAnimatorStudentAnimatorClosure2x1 : Layer.AnimatorCreator {
    override fun createInAnimator(content: View): Animator {
        return AnimatorHelper.createDelayedZoomInAnim(content, 1f, 0f)
    }

    override fun createOutAnimator(content: View): Animator {
        return AnimatorHelper.createDelayedZoomOutAnim(content, 1f, 0f)
    }
}

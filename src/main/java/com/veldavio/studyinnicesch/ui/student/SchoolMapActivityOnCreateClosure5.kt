/*
 * Supplies layer animators that slide the target view in from the bottom edge and back out the
 * same way.
 */
package com.veldavio.studyinnicesch.ui.student

import android.animation.Animator
import android.view.View

import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

class SchoolMapActivityOnCreateClosure5 : Layer.AnimatorCreator {
    override fun createInAnimator(target: View): Animator? {
        return AnimatorHelper.createBottomInAnim(target)
    }

    override fun createOutAnimator(target: View): Animator? {
        return AnimatorHelper.createBottomOutAnim(target)
    }
}

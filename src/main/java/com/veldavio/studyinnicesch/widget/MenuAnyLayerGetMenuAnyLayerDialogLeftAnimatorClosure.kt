/*
 * Gives a layer its show and dismiss animations, using the AnimatorHelper top-edge enter animator
 * for showing and its top-edge exit animator for dismissing.
 */
package com.veldavio.studyinnicesch.widget

import android.animation.Animator
import android.view.View
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

class MenuAnyLayerGetMenuAnyLayerDialogLeftAnimatorClosure : Layer.AnimatorCreator {
    override fun createInAnimator(content: View): Animator {
        return AnimatorHelper.createTopInAnim(content)
    }

    override fun createOutAnimator(content: View): Animator {
        return AnimatorHelper.createTopOutAnim(content)
    }
}

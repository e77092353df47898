/*
 * Supplies the animations for a layer's content: it slides in from the bottom edge and slides back
 * out the same way, holding no state.
 */
package com.veldavio.studyinnicesch.ui.student

import android.animation.Animator
import android.view.View
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

class SchoolMapActivityOnCampusesMapResultClosure: Layer.AnimatorCreator {
    override fun createInAnimator(content: View): Animator {
        return AnimatorHelper.createBottomInAnim(content)
    }

    override fun createOutAnimator(content: View): Animator {
        return AnimatorHelper.createBottomOutAnim(content)
    }
}

/*
 * Closes the given layer on every click it receives; the when has only an else branch, so the view
 * id never matters.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import per.goweii.anylayer.Layer

internal object SchoolMapActivityCreateSchoolDialogClosure2: Layer.OnClickListener {
    override fun onClick(anyLayer: Layer, v: View) {
        when (v.id) {
            else -> {
                anyLayer.dismiss()
            }
        }
    }
}

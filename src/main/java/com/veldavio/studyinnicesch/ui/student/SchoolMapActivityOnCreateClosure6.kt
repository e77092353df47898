/*
 * Dismisses the layer whichever view was tapped, because the when has only an else branch.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View

import per.goweii.anylayer.Layer

internal object SchoolMapActivityOnCreateClosure6 : Layer.OnClickListener {
    override fun onClick(layer: Layer, v: View) {
        when (v.id) {
            else -> {
                layer.dismiss()
            }
        }
    }

}

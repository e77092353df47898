/*
 * Single Layer click listener that closes the layer; the clicked view is ignored.
 */
package com.veldavio.studyinnicesch.common

import android.view.View

import per.goweii.anylayer.Layer

internal object AppCommonExtShowNoteDialogClosure6 : Layer.OnClickListener {

    override fun onClick(anyLayer: Layer, v: View) {
        anyLayer.dismiss() }
}

/*
 * Dismiss listener whose two callbacks are empty, so closing the layer runs nothing.
 */
package com.veldavio.studyinnicesch.widget

import per.goweii.anylayer.Layer

class MenuAnyLayerGetSortingDialogClosure2 : Layer.OnDismissListener {

    override fun onDismissing(layer: Layer) {}

    override fun onDismissed(layer: Layer) {}

}

/*
 * Dismiss listener for the order-by menu. After the layer closes, it passes the stored key and
 * label to onDataBack, but only when isChange shows that a new option was picked.
 */
package com.veldavio.studyinnicesch.widget

import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer

class MenuAnyLayerGetOrderByAnyLayerDialogClosure2(
 private val isChange: AtomicReference<Boolean?>,
 private val onDataBack: (orderBy: String, text: String) -> Unit, private val orderBy: AtomicReference<String?>, private val text: AtomicReference<String?>,
) : Layer.OnDismissListener {

    override fun onDismissing(layer: Layer) {}

    override fun onDismissed(layer: Layer) {
        if (isChange.get() == true) {
            // The !! holds because the binder sets orderBy and text in the same tap that sets
            // isChange.
            onDataBack(orderBy.get()!!, text.get()!!)
        }
    }

}

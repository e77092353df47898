/*
 * Variant dismiss listener that, once the dialog has closed, reports the chosen id along with
 * three separate names for the left, middle and right levels.
 */
package com.veldavio.studyinnicesch.widget

import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer

class MenuAnyLayerGetMenuAnyLayerDialogClosure3 internal constructor(
    private val isChange: AtomicReference<Boolean?>,
    private val onDataBack: (id: Int, l: String, m: String, r: String) -> Unit,
    private val categoryId: AtomicReference<Int?>,
    private val leftName: AtomicReference<String?>,
    private val midName: AtomicReference<String?>,
    private val rightName: AtomicReference<String?>
) : Layer.OnDismissListener {
    override fun onDismissing(layer: Layer) {
    }

    override fun onDismissed(layer: Layer) {
        // Fires only when a change was made; the id falls back to 0, while all three names are
        // passed as non-null and so must be set whenever isChange is true.
        if (isChange.get() == true) {
            onDataBack(categoryId.get() ?: 0, leftName.get()!!, midName.get()!!, rightName.get()!!)
        }
    }

}

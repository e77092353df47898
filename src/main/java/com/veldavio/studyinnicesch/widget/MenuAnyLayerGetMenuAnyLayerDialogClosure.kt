/*
 * Reports the chosen category once the AnyLayer dialog has fully closed, reading the change flag,
 * id and name from references that the click-handling code fills in.
 */
package com.veldavio.studyinnicesch.widget

import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer

class MenuAnyLayerGetMenuAnyLayerDialogClosure internal constructor(
    private val isChange: AtomicReference<Boolean?>,
    private val onDataBack: (id: Int, name: String) -> Unit,
    private val categoryId: AtomicReference<Int?>,
    private val categoryName: AtomicReference<String?>
) : Layer.OnDismissListener {
    override fun onDismissing(layer: Layer) {
    }

    override fun onDismissed(layer: Layer) {
        // Nothing is reported if no change happened while the dialog was open; otherwise a null id
        // becomes 0 and a null or empty name becomes 全部.
        if (isChange.get() == true) {
            val name = categoryName.get()
            onDataBack(categoryId.get() ?: 0, if (name.isNullOrEmpty()) "全部" else name)
        }
    }

}

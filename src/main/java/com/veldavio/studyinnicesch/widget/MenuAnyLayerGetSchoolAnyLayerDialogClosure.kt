/*
 * Dismiss listener for the campus menu. After the layer closes, it reports the stored campus id
 * and label through onDataBack, but only when isChange shows that a pick happened.
 */
package com.veldavio.studyinnicesch.widget

import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer

class MenuAnyLayerGetSchoolAnyLayerDialogClosure(
 private val isChange: AtomicReference<Boolean?>,
 private val onDataBack: (nearby: Int, text: String) -> Unit, private val nearby: AtomicReference<Int?>, private val text: AtomicReference<String?>,
) : Layer.OnDismissListener {

    override fun onDismissing(layer: Layer) {}

    override fun onDismissed(layer: Layer) {
        if (isChange.get() == true) {
            // Both references are written in the same tap that sets isChange, which keeps these !!
            // calls from throwing.
            onDataBack(nearby.get()!!, text.get()!!)
        }
    }

}

/*
 * Reports the picked student through onDataBack after the layer has fully closed, reading the
 * holders that a binder such as MenuAnyLayerGetStudentAnyLayerDialogClosure2 writes before
 * dismissing.
 */
package com.veldavio.studyinnicesch.widget

import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer

class MenuAnyLayerGetStudentAnyLayerDialogClosure internal constructor(
    private val isChange: AtomicReference<Boolean?>,
    private val onDataBack: (studentId: Int, student: String) -> Unit,
    private val nearby: AtomicReference<Int?>,
    private val text: AtomicReference<String?>
) : Layer.OnDismissListener {
    override fun onDismissing(layer: Layer) {
    }

    override fun onDismissed(layer: Layer) {
        if (isChange.get() == true)
            // When isChange is true, both nearby and text must already be set, or the !! calls
            // throw.
            onDataBack(nearby.get()!!, text.get()!!)
    }
}

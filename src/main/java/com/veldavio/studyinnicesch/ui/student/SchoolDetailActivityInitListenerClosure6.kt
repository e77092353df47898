/*
 * A callback with no arguments whose body is empty, so calling it does nothing.
 */
package com.veldavio.studyinnicesch.ui.student

internal object SchoolDetailActivityInitListenerClosure6 : () -> Unit {
    override fun invoke() {

    }
}

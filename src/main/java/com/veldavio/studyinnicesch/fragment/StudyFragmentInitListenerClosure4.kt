/*
 * Provides a shared no-op callback that does nothing when invoked.
 */
package com.veldavio.studyinnicesch.fragment

object StudyFragmentInitListenerClosure4 : () -> Unit {
    override fun invoke() {
        // 无操作
    }
}

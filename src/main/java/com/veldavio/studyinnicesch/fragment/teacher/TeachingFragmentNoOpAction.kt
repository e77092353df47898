/*
 * An action that does nothing, for places that require a () -> Unit callback.
 */
package com.veldavio.studyinnicesch.fragment.teacher

object TeachingFragmentNoOpAction : () -> Unit {
    override fun invoke() {
    }
}

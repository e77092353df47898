/*
 * Replaces the activity's right-side class adapter contents with a mutable copy of the class list
 * it receives.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.data.entity.ClazzData

internal class AfterHomeWordActivityInitRequestSpecialInlinedLetLambda1x1(private val closure: AfterHomeWordActivityInitRequestClosure) : (List<ClazzData>) -> Unit {
    override fun invoke(list: List<ClazzData>) {
        closure.activity.rightAdapter.setNewInstance(list.toMutableList())
    }
}

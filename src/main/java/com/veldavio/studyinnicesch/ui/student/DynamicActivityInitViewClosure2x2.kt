/*
 * Passes the content of the top-level comment at position to the activity's copyText.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.common.copyText

class DynamicActivityInitViewClosure2x2(val outer: DynamicActivityInitViewClosure2, val position: Int): () -> Unit {
    override fun invoke() {
        outer.activity.copyText(outer.activity.adapter.data.get(position).content)
    }
}

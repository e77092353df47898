/*
 * Popup click handler that passes the string currently held in the shared reference to copyText
 * with the activity, then closes the popup.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.common.copyText
import com.veldavio.studyinnicesch.widget.pop.CenterSinglePopView
import kotlin.jvm.internal.Ref

internal class CopyUrlAction(private val activity: OnlineDetailsActivity, private val url: Ref.ObjectRef<String>) : (CenterSinglePopView) -> Unit {
    override fun invoke(it: CenterSinglePopView) {
        // element is read at click time, so whatever was stored into the reference after
        // construction is what gets copied.
        copyText(activity, url.element)
        it.dismiss()
    }
}

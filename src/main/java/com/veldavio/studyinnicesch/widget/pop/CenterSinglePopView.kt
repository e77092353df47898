/*
 * Shows a centered popup with one message and one button: the constructor keeps the texts, gravity
 * and callback, and onCreate copies them into the layout named by getImplLayoutId.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class CenterSinglePopView (
    context: Context,
    gravity: Int,
    content: String,
    single: String,
    onSend: (CenterSinglePopView) -> Unit
) : CenterPopupView(context) {
    private var mContent = content
    private var mGravity = gravity
    private var mSingle = single
    private var mOnSend: (CenterSinglePopView) -> Unit = onSend

    override fun getImplLayoutId(): Int {
        return R.layout.center_single_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_centent).text = mContent
        findViewById<TextView>(R.id.tv_centent).gravity = mGravity
        findViewById<TextView>(R.id.tv_send).text = mSingle
        // Clicking does not close the popup; the callback receives the popup and must call dismiss
        // itself if needed.
        findViewById<TextView>(R.id.tv_send).onClick {
            mOnSend(this@CenterSinglePopView)
        }
    }
}

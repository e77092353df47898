/*
 * Centered confirm dialog whose cancel and confirm buttons each call the matching constructor
 * callback with the popup.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class DeletePopView(context: Context, onCancel:(DeletePopView)->Unit, onSuccess:(DeletePopView)->Unit) : CenterPopupView(context) {

    private var mOnCancel = onCancel
    private var mOnSuccess = onSuccess

    override fun onCreate() {
        // Neither button closes the dialog by itself.
        findViewById<TextView>(R.id.tvConfirmCancel).onClick {
            mOnCancel(this@DeletePopView)
        }
        findViewById<TextView>(R.id.tvConfirmSure).onClick {
            mOnSuccess(this@DeletePopView)
        }
    }

    /**
     * This layout must hold the tvConfirmCancel and tvConfirmSure views that onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.delete_pop_view
    }

}

/*
 * A dialog holding only a spinner; the back key can dismiss it, but taps outside it cannot.
 * showLoading and hideLoading check isShowing first, so calling either one twice in a row has no
 * further effect.
 */
package com.veldavio.base.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar

/**加载中对话框*/
class ProgressLoading(context: Context, theme: Int) : Dialog(context, theme) {

    init {
        setContentView(ProgressBar(context))
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        window?.attributes?.gravity = Gravity.CENTER
    }

    fun showLoading() {
        if (!isShowing) show()
    }

    fun hideLoading() {
        if (isShowing) dismiss()
    }
}

/*
 * Bottom sheet offering two choices plus a cancel icon: init stores the two constructor callbacks,
 * and onCreate binds them to the text views, passing the popup itself to each.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class DecoratePopView (
    context: Context,
    onLibrary: (DecoratePopView) -> Unit,
    onDirectly: (DecoratePopView) -> Unit
) : BottomPopupView(context) {
    private var mOnLibrary: (DecoratePopView) -> Unit
    private var monDirectly: (DecoratePopView) -> Unit

    init {
        mOnLibrary = onLibrary
        monDirectly = onDirectly
    }

    override fun getImplLayoutId(): Int {
        return R.layout.decorate_pop_view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        // Only the cancel icon closes the sheet on its own.
        findViewById<ImageView>(R.id.iv_cancel).onClick {
            dismiss()
        }

        // The choice callbacks leave dismissing to the caller, which gets the popup as its
        // argument.
        findViewById<TextView>(R.id.tv_library).onClick {
            mOnLibrary(this@DecoratePopView)
        }

        findViewById<TextView>(R.id.tv_directly).onClick {
            monDirectly(this@DecoratePopView)
        }
    }

}

/*
 * Shows a bottom popup with a message, a text field and two buttons, filling the texts and cancel
 * colour from constructor values when the popup is created. Each button passes the popup itself
 * and the field's current text to its own callback. The callbacks get the popup so they can
 * dismiss it, since neither click does so here.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class SaveTipPopView(
    context: Context,
    centent: String,
    cancel: String,
    cancelColor: Int,
    right: String,
    onCancel: (SaveTipPopView, String) -> Unit,
    onSave: (SaveTipPopView, String) -> Unit,
) : BottomPopupView(context) {

    /**
     * Constructor values are kept here because the views only exist once onCreate runs after the
     * layout is inflated.
     */
    private var mCentent: String = centent
    private var mCancel: String = cancel
    private var mCancelColor: Int = cancelColor
    private var mRightText: String = right
    private var mOnSave: (SaveTipPopView, String) -> Unit = onSave
    private var mOnCancel: (SaveTipPopView, String) -> Unit = onCancel

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_centent).text = mCentent
        findViewById<TextView>(R.id.tv_cancel).text = mCancel
        findViewById<TextView>(R.id.tv_cancel).setTextColor(mCancelColor)
        findViewById<TextView>(R.id.tv_save).text = mRightText

        // The text field is read at click time, so the callback gets whatever is typed then, or an
        // empty string if nothing is.
        findViewById<TextView>(R.id.tv_cancel).onClick {
            mOnCancel(this, findViewById<AppCompatEditText>(R.id.et_name).text.toString())
        }

        findViewById<TextView>(R.id.tv_save).onClick {
            mOnSave(this, findViewById<AppCompatEditText>(R.id.et_name).text.toString())
        }
    }

    /**
     * This layout must contain tv_centent, tv_cancel, tv_save and et_name, or the lookups in
     * onCreate find no view.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.save_tip_pop_view
    }
}

/*
 * Shows an attached popup with three text entries, labelled from the three constructor strings in
 * order, and sends a tap on each entry to its own callback. Each callback receives the popup
 * itself, and nothing here dismisses it, so closing is up to the callback.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class MorePopView(
    context: Context,
    private var mValue: String,
    private var mValue1: String,
    private var mValue2: String,
    private var mOnOne: (MorePopView) -> Unit,
    private var mOnTwo: (MorePopView) -> Unit,
    private var mOnThree: (MorePopView) -> Unit,

    ) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.more_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_value).text = mValue
        findViewById<TextView>(R.id.tv_hide).text = mValue1
        findViewById<TextView>(R.id.tv_delete).text = mValue2

        // Labels and listeners must stay paired by id: tv_value goes with mValue and mOnOne,
        // tv_hide with mValue1 and mOnTwo, and tv_delete with mValue2 and mOnThree.
        findViewById<TextView>(R.id.tv_value).onClick {
            mOnOne(this)
        }
        findViewById<TextView>(R.id.tv_hide).onClick {
            mOnTwo(this)
        }
        findViewById<TextView>(R.id.tv_delete).onClick {
            mOnThree(this)
        }
    }
}

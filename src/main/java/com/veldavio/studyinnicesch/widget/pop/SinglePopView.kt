/*
 * Bottom popup that shows the text passed at construction and closes when tv_success is tapped.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class SinglePopView(context: Context, content: String) : BottomPopupView(context) {
    /**
     * This is read only in onCreate, so changing it after onCreate has run leaves the shown text
     * unchanged.
     */
    var mContent = content

    override fun getImplLayoutId(): Int {
        return R.layout.single_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).text=mContent
        findViewById<TextView>(R.id.tv_success).onClick {
            dismiss()
        }
    }

}

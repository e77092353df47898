/*
 * Bottom popup whose send button passes the edit field's current text, including an empty string,
 * and the popup itself to mOnSned. The popup stays open unless the callback dismisses it.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class RemarkPopView(context: Context, var mOnSned: (String,RemarkPopView) -> Unit) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.remark_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatButton>(R.id.btn_send).onClick {
            mOnSned(findViewById<AppCompatEditText>(R.id.et_content).text.toString(),this@RemarkPopView)
        }
    }


}

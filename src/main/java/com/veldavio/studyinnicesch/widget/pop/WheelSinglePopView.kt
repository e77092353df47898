/*
 * Bottom sheet with a non-cyclic wheel of four course types (recorded, audio, image-text,
 * combined) that preselects a row from a type code and returns the chosen label. Cancel only
 * dismisses the sheet. Confirm reads the wheel's current item, passes it to onSuccess and then
 * dismisses.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class WheelSinglePopView(
    context: Context,
    type: String,
    onSuccess: ((String) -> Unit),
) : BottomPopupView(context) {

    private var mOnSuccess = onSuccess
    private val mType = type

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).onClick {
            dismiss()
        }
        findViewById<WheelView>(R.id.wheel).setCyclic(false)
        findViewById<WheelView>(R.id.wheel).setTextSize(23f)
        findViewById<WheelView>(R.id.wheel).setTextColorCenter(Color.BLACK)
        findViewById<WheelView>(R.id.wheel).setTextColorOut(Color.parseColor("#B6B6B6"))
        findViewById<WheelView>(R.id.wheel).adapter = ArrayWheelAdapter<String>(
            mutableListOf(
                "录播课",
                "音频课",
                "图文课",
                "组合课"
            )
        )
        // Maps VIDEO, AUDIO, ARTICLE and COMBINE to wheel rows 0 to 3; an empty or unrecognised
        // type leaves currentItem unchanged.
        if (mType.isNotEmpty()) {
            when (mType) {
                "VIDEO" -> findViewById<WheelView>(R.id.wheel).currentItem = 0
                "AUDIO" -> findViewById<WheelView>(R.id.wheel).currentItem = 1
                "ARTICLE" -> findViewById<WheelView>(R.id.wheel).currentItem = 2
                "COMBINE" -> findViewById<WheelView>(R.id.wheel).currentItem = 3
            }
        }

        findViewById<TextView>(R.id.tv_success).onClick {
            // The callback receives the displayed label, such as "音频课" for row 1, not the
            // AUDIO-style code used for preselection.
            mOnSuccess.invoke(findViewById<WheelView>(R.id.wheel).adapter.getItem(findViewById<WheelView>(R.id.wheel).currentItem) as String)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wheel_single_pop_view
    }

}

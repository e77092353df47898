/*
 * Gives the base decoration a bottom-line setting for each row: position 0 gets the line switched
 * off, and every later position gets it switched on in the R.color.line colour, with the same
 * 0.5f, 65f and 0f values in both cases.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context
import androidx.core.content.ContextCompat
import com.veldavio.studyinnicesch.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

class DividerNoTopDy(context: Context) : Y_DividerItemDecoration(context) {
    /**
     * Kept so that getDivider can look up the line colour each time a row is decorated.
     */
    var context : Context = context
    override fun getDivider(itemPosition: Int): Y_Divider {
        val divider: Y_Divider
        if (itemPosition == 0) { //列表第一个Item不显示分割线
            divider = Y_DividerBuilder()
                .setBottomSideLine(false, 0, 0.5f, 65f, 0f)
                .create()
        } else {
            divider = Y_DividerBuilder()
                .setBottomSideLine(
                    true, ContextCompat.getColor(context, R.color.line), 0.5f,
                    65f, 0f
                )
                .create()
        }
        return divider
    }

}

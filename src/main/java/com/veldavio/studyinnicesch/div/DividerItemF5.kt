/*
 * Separates list rows with #F2F2F2 bands 10 thick: every item gets one below it, and position 0
 * also gets one above, so the list opens with a band.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context
import android.graphics.Color

import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

class DividerItemF5(context: Context?) : Y_DividerItemDecoration(context) {
    override fun getDivider(itemPosition: Int): Y_Divider {
        var divider: Y_Divider;
        // Only the first row needs a top band; every other row already sits under the previous
        // row's bottom band.
        if (itemPosition == 0 ){
            divider = Y_DividerBuilder()
                    .setTopSideLine(true, Color.parseColor("#F2F2F2"), 10f, 0f, 0f)
                    .setBottomSideLine(true, Color.parseColor("#F2F2F2"), 10f, 0f, 0f)
                    .create()
        }else{
            divider = Y_DividerBuilder()
                    .setBottomSideLine(true, Color.parseColor("#F2F2F2"), 10f, 0f, 0f)
                    .create()
        }
        return divider
    }
}

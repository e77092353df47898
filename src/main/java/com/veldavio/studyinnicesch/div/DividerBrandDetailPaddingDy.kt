/*
 * Draws a thin R.color.line top line above every item except position 0, inset 65 at the start and
 * 0 at the end.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context

import androidx.core.content.ContextCompat

import com.veldavio.studyinnicesch.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

class DividerBrandDetailPaddingDy(var context: Context) : Y_DividerItemDecoration(context) {

    override fun getDivider(itemPosition: Int): Y_Divider {
        var divider: Y_Divider
        // Only the first row is skipped; for example, position 1 gets the line between itself and
        // row 0.
        divider = if(itemPosition == 0){
            Y_DividerBuilder().create()
        }else{
            Y_DividerBuilder()
                    .setTopSideLine(true, ContextCompat.getColor(context, R.color.line), 0.5f, 65f, 0f).create()
        }
        return divider
    }

}

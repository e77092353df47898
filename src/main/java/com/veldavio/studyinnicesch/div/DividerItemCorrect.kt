/*
 * Uses the same #EEEEEE line color for every rule, with 16f on both trailing arguments. Which
 * sides get a line depends on the position and on itemCount. The first and last rows get nothing.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context
import android.graphics.Color

import com.veldavio.studyinnicesch.widget.BaseDivider
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder

class DividerItemCorrect(context: Context) : BaseDivider(context) {
    override fun getDivider(itemPosition: Int, itemCount: Int): Y_Divider {
        // With itemCount 5, positions 0 and 4 get nothing, position 1 gets top and bottom, and
        // positions 2 and 3 get only a bottom line. With itemCount 2, position 1 is last, so it
        // keeps only its top line.
        val divider: Y_Divider =
                if (itemPosition == 1) {
                    Y_DividerBuilder()
                            .setTopSideLine(true, Color.parseColor("#EEEEEE"), 1.0f, 16f, 16f)
                            .setBottomSideLine(itemPosition != itemCount - 1, Color.parseColor("#EEEEEE"), 1.0f, 16f, 16f)
                            .create()
                } else if (itemPosition > 1 && itemPosition != itemCount - 1) {
                    Y_DividerBuilder()
                            .setBottomSideLine(true, Color.parseColor("#EEEEEE"), 1.0f, 16f, 16f)
                            .create()
                } else {
                    Y_DividerBuilder()
                            .create()
                }
        return divider
    }
}

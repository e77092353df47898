/*
 * Spaces a horizontal list with transparent side lines. The decoration asks getDivider for each
 * item position, and the line widths from the builder become the gaps between items.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context

import androidx.core.content.ContextCompat

import com.veldavio.studyinnicesch.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

/**
 * 横向课程列表：第一项左侧留 16dp，每项右侧留 10dp
 */
class DividerItemNewClass(var context: Context) : Y_DividerItemDecoration(context) {

    override fun getDivider(itemPosition: Int): Y_Divider {
        // Only position 0 gets a 16 wide left line, so the row starts inset. Every item, the last
        // included, gets 10 on its right. For example, item 2 has 0 left and 10 right.
        return Y_DividerBuilder()
                .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), if (itemPosition == 0) 16f else 0f, 0F, 0F)
                .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 10f, 0F, 0F)
                .create()
    }

}

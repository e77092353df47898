/*
 * Spaces a two-column grid with transparent lines that act as gaps: even positions are treated as
 * the left column, odd ones as the right, and each item gets a 15 gap below it.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context

import androidx.core.content.ContextCompat

import com.veldavio.studyinnicesch.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

class DividerItemDiscountClass(var context: Context) : Y_DividerItemDecoration(context) {

    override fun getDivider(itemPosition: Int): Y_Divider {
        var divider: Y_Divider? = null
        // Even items reserve 5 on the right and odd items 5 on the left, so the columns sit 10
        // apart and lose equal width; for example, position 3 gives 3 % 2 = 1, the right column.
        when (itemPosition % 2) {
            0 -> {
                //左侧
                divider = Y_DividerBuilder()
                        .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 5f, 0F, 0F)
                        .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0f, 0F, 0F)
                        .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 15f, 0F, 0F)
                        .create()
            }
            1 -> {
                //右侧
                divider = Y_DividerBuilder()
                        .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0f, 0F, 0F)
                        .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 5f, 0F, 0F)
                        .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 15f, 0F, 0F)
                        .create()
            }
        }
        // The assertion holds because a non-negative position leaves remainder 0 or 1, and both
        // branches assign divider.
        return divider!!
    }

}

/*
 * Puts a transparent 24 gap above every item, including the first, so the list begins with that
 * gap and consecutive items sit 24 apart; the position is ignored.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context

import androidx.core.content.ContextCompat

import com.veldavio.studyinnicesch.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

class DividerItemIndexFollow(var context: Context) : Y_DividerItemDecoration(context) {

    override fun getDivider(itemPosition: Int): Y_Divider {
        var divider: Y_Divider? = null
        divider = Y_DividerBuilder()
                .setTopSideLine(true, ContextCompat.getColor(context, R.color.transparent), 24f, 0F, 0F)
                .create()
        return divider!!
    }

}

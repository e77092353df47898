/*
 * Gives every RecyclerView item, whatever its position, a 0.5dp bottom line in the line color that
 * starts 16dp in from the item's start edge and has no end inset.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context
import androidx.core.content.ContextCompat
import com.veldavio.studyinnicesch.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

class DividerItemLeft16Line(var context: Context) : Y_DividerItemDecoration(context) {

    override fun getDivider(itemPosition: Int): Y_Divider {
        val divider: Y_Divider = Y_DividerBuilder()
            .setBottomSideLine(true, ContextCompat.getColor(context, R.color.line), 0.5f, 16f, 0f)
            .create()
        return divider
    }
}

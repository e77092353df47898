/*
 * Gives each item in a list a transparent 10 wide line under it, so tag items are spaced apart
 * with no visible divider.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context

import androidx.core.content.ContextCompat

import com.veldavio.studyinnicesch.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

/**
 * 分类标签：每项下方留 10dp
 */
class DividerItemCategoryTag(var context: Context) : Y_DividerItemDecoration(context) {

    /**
     * The position is ignored, so every item, the last one included, gets the same bottom gap.
     */
    override fun getDivider(itemPosition: Int): Y_Divider {
        return Y_DividerBuilder()
                .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 10f, 0F, 0F)
                .create()
    }

}

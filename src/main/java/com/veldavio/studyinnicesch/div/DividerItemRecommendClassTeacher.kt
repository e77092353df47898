/*
 * Spaces RecyclerView items with an invisible top band instead of a visible line, and leaves the
 * first three positions without one.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context
import androidx.core.content.ContextCompat
import com.veldavio.studyinnicesch.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

class DividerItemRecommendClassTeacher(var context: Context) : Y_DividerItemDecoration(context) {

    override fun getDivider(itemPosition: Int): Y_Divider {
        var divider: Y_Divider? = null

        if (itemPosition < 3){
            divider = Y_DividerBuilder()
                .create()
        }else{
            divider = Y_DividerBuilder()
                .setTopSideLine(true, ContextCompat.getColor(context, R.color.transparent), 15f, 0f, 0f)
                .create()

        }
        return divider!!
    }
}

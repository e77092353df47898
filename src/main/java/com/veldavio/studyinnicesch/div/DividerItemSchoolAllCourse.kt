/*
 * Spaces RecyclerView items with transparent 15dp bands, so gaps show but no line is drawn; the
 * first item is framed differently from the rest.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context
import androidx.core.content.ContextCompat
import com.veldavio.studyinnicesch.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

class DividerItemSchoolAllCourse(var context: Context) : Y_DividerItemDecoration(context) {

    override fun getDivider(itemPosition: Int): Y_Divider {
        var divider: Y_Divider
        // Position 0 gets top and bottom bands but no side bands, so it keeps the full width;
        // every later position gets left, right and bottom bands and relies on the previous item's
        // bottom band for the space above it.
        if (itemPosition == 0){
            divider = Y_DividerBuilder()
                .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 15f, 0f, 0f)
                .setTopSideLine(true, ContextCompat.getColor(context, R.color.transparent), 15f, 0f, 0f)
                .create()
        }else{
            divider = Y_DividerBuilder()
                .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 15f, 0f, 0f)
                .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 15f, 0f, 0f)
                .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 15f, 0f, 0f)
                .create()
        }
        return divider
    }
}

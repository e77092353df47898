/*
 * Separates RecyclerView items with 1dp lines and computes item offsets itself: getItemOffsets
 * takes the view's layout position, gets a divider from the private overload that also reads the
 * adapter's item count, and turns each side's width into pixels.
 */
package com.veldavio.studyinnicesch.div

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldavio.studyinnicesch.R
import com.yanyusong.y_divideritemdecoration.Dp2Px
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

class DividerItemTeacherAllFragment (var context: Context) : Y_DividerItemDecoration(context) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewLayoutPosition
        val divider: Y_Divider = getDivider(position, state)

        // Kotlin's indexed assignment calls Rect.set(left, top, right, bottom); each side gets its
        // line's dp width in pixels, or 0 when that side has no line.
        outRect[if (divider.leftSideLine.isHave) Dp2Px.convert(context, divider.leftSideLine.widthDp) else 0, if (divider.topSideLine.isHave) Dp2Px.convert(
            context, divider.topSideLine.widthDp
        ) else 0, if (divider.rightSideLine.isHave) Dp2Px.convert(context, divider.rightSideLine.widthDp) else 0] =
            if (divider.bottomSideLine.isHave) Dp2Px.convert(context, divider.bottomSideLine.widthDp) else 0
    }

    /**
     * Keys the line on the end of the list rather than its start: with 4 items, positions 0 to 2
     * get a 1dp bottom line inset 15dp, and position 3 gets none because it equals itemCount - 1.
     */
    private fun getDivider(itemPosition: Int, state: RecyclerView.State): Y_Divider {
        var divider: Y_Divider? = null
        //设置分割线的逻辑
        if (itemPosition == state.itemCount - 1) {
            divider = Y_DividerBuilder()
                .create()
        }else{
            divider = Y_DividerBuilder()
                .setBottomSideLine(true, ContextCompat.getColor(context, R.color.line), 1f, 15f, 0f)
                .create()
        }
        return divider!!
    }

    /**
     * Same first-item rule as the other top-line decorations here; the offsets computed above do
     * not use this overload.
     */
    override fun getDivider(itemPosition: Int): Y_Divider {
        var divider: Y_Divider? = null

        if (itemPosition == 0){
            divider = Y_DividerBuilder()
                .create()
        }else{
            divider = Y_DividerBuilder()
                .setTopSideLine(true, ContextCompat.getColor(context, R.color.line), 1f, 15f, 0f)
                .create()

        }
        return divider!!
    }
}

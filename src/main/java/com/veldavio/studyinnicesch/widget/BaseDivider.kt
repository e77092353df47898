/*
 * Wraps a Y_DividerItemDecoration and hands its per-position getDivider calls to the abstract
 * getDivider(itemPosition, itemCount). This lets subclasses shape a divider by where it sits in
 * the list, for example itemPosition == itemCount - 1 for the last row. itemCount is refreshed at
 * the start of each offsets and draw pass, before delegating.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

/**
 * 分割线：与 Y_DividerItemDecoration 相同，但 getDivider 还能拿到列表条数
 */
abstract class BaseDivider(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The delegate's getDivider reads this field; it stays 0 until the first getItemOffsets or
     * onDraw call.
     */
    private var itemCount = 0

    private val decoration = object : Y_DividerItemDecoration(context) {
        override fun getDivider(itemPosition: Int): Y_Divider {
            return this@BaseDivider.getDivider(itemPosition, itemCount)
        }
    }

    abstract fun getDivider(itemPosition: Int, itemCount: Int): Y_Divider

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter attached, the count falls back to the RecyclerView state's item count.
        itemCount = parent.adapter?.itemCount ?: state.itemCount
        decoration.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        itemCount = parent.adapter?.itemCount ?: state.itemCount
        decoration.onDraw(c, parent, state)
    }
}

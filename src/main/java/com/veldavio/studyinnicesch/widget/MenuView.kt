/*
 * Three-tab menu bar inflated from view_menu. Each tab's click passes its view id and current
 * selected state to onMenuClickListener, which decides what to do. Callers set each tab's text and
 * selected flag through the setters, and the next click reads that flag back. setMenuText changes
 * only the labels and leaves each tab's selection as it was.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class MenuView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private lateinit var tvLeft: TextView
    private lateinit var tvMid: TextView
    private lateinit var tvRight: TextView
    /**
     * Optional; taps do nothing while it is null.
     */
    var onMenuClickListener: OnMenuClickListener? = null

    init {
        // Inflation must come before the findViewById calls, which search the inflated layout.
        View.inflate(context, R.layout.view_menu, this)
        tvLeft = findViewById(R.id.tvLeft)
        tvMid = findViewById(R.id.tvMid)
        tvRight = findViewById(R.id.tvRight)
        tvLeft.onClick {
            onMenuClickListener?.onMenuClick(R.id.tvLeft, tvLeft.isSelected)
        }
        tvMid.onClick {
            onMenuClickListener?.onMenuClick(tvMid.id, tvMid.isSelected)
        }
        tvRight.onClick {
            onMenuClickListener?.onMenuClick(tvRight.id, tvRight.isSelected)
        }
    }

    fun setLeftMenuText(str: String, isSelect: Boolean) {
        tvLeft.text = str
        tvLeft.isSelected = isSelect
    }

    fun setMidMenuText(str: String, isSelect: Boolean) {
        tvMid.text = str
        tvMid.isSelected = isSelect
    }

    fun setRightMenuText(str: String, isSelect: Boolean) {
        tvRight.text = str
        tvRight.isSelected = isSelect
    }

    fun setMenuText(left: String, mid: String, right: String) {
        tvLeft.text = left
        tvMid.text = mid
        tvRight.text = right
    }

    interface OnMenuClickListener {
        fun onMenuClick(viewId: Int, select: Boolean)
    }
}

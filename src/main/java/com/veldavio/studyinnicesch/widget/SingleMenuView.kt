/*
 * Inflates the popup_single_screen layout as this ConstraintLayout's children and adds no
 * behaviour beyond that.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.veldavio.studyinnicesch.R

/**
 * 1.显示跟据需求设置单一筛选条件
 */
class SingleMenuView(context: Context) :
    ConstraintLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.popup_single_screen, this)

    }
}

/*
 * Inflates the popup_menu_screen layout, which holds three RecyclerViews, into this
 * ConstraintLayout on construction. It takes only a Context, so it is built from code rather than
 * from XML.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.veldavio.studyinnicesch.R

class FilterMenuView(context: Context) : ConstraintLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.popup_menu_screen, this)
        findViewById<RecyclerView>(R.id.rvFirst)
        findViewById<RecyclerView>(R.id.rvMid)
        findViewById<RecyclerView>(R.id.rvLast)
    }
}

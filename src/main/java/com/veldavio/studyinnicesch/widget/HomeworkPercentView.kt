/*
 * Shows a homework completion ratio. The inflated layout holds a text field and a
 * CircularProgressView, and setPercent shows the raw ratio text and passes its whole-number
 * percentage to the ring.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.veldavio.studyinnicesch.R

/**
 * 作业完成率
 */
class HomeworkPercentView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_homework_percent, this)
    }

    fun setPercent(percent: String) {
        findViewById<TextView>(R.id.tvPercent).text = percent
        // Expects "current/total": "3/4" gives 3 and 4, so the progress is 3 / 4 * 100 = 75. Text
        // without a slash makes the substring call throw.
        val current = percent.substring(0, percent.indexOf("/")).toFloat()
        val total = percent.substring(percent.indexOf("/") + 1).toFloat()

        findViewById<CircularProgressView>(R.id.percentProView).setProgress((current / total * 100).toInt())

    }
}

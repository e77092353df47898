/*
 * A text view built from a context and XML attributes that inherits all of its display behaviour
 * from AppCompatTextView.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Description :课程时间
 */
class ClassTimeTextView constructor(
        context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {


    fun startTime() {
    }
}

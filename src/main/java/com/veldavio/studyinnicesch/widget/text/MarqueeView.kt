/*
 * ViewFlipper that shows one single-line, end-ellipsized message per child and switches to the
 * next child every 3000 ms.
 */
package com.veldavio.studyinnicesch.widget.text

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/**
 *
 *  上下滚动的消息 (每条一行, 依次翻动)
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
    }

    fun startWithList(list: List<IMarqueeItem>) {
        // Stopping and removing the old views first means each call replaces the previous
        // messages.
        stopFlipping()
        removeAllViews()
        list.forEach { item ->
            val textView = TextView(context)
            textView.text = item.marqueeMessage()
            textView.setTextColor(Color.parseColor("#333333"))
            textView.textSize = 12f
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            addView(textView)
        }
        // With a single message the view stays still, and an empty list shows nothing.
        if (list.size > 1) startFlipping()
    }
}

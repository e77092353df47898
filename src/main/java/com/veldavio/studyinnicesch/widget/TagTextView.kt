/*
 * Shows a text with label chips before or after it, all inside this one TextView. Each label is
 * inflated from the given layout and given its background, then drawn to a bitmap and appended as
 * an inline image to a SpanUtils builder whose create() writes the result here.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.veldavio.studyinnicesch.utils.getLayoutBitmap

class TagTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun setContentAndTag(
        content: String,
        layoutId: Int,
        padding: Int,
        drawables: List<Int>?,
        tags: List<String>,
        location: Location
    ) {
        // Without tags or backgrounds the content is shown as plain text, and no images are built.
        if (tags.isEmpty() || drawables.isNullOrEmpty()) {
            text = content
            return
        }
        val span = SpanUtils.with(this)
        if (location == Location.LOCATION_LEFT) {
            tags.forEachIndexed { index, item ->
                val view =
                    LayoutInflater.from(context).inflate(layoutId, null, false) as TextView
                view.text = item
                drawables?.let {
                    // drawables is indexed by tag position, so it needs at least as many entries
                    // as tags: three tags with two drawables throws on the third.
                    view.setBackgroundResource(drawables[index])
                }
                // Each chip is followed by padding space, so on the right-hand side a gap also
                // trails the last chip.
                span.appendImage(view.getLayoutBitmap()).appendSpace(padding)
            }
            span.append(content)
        } else {
            span.append(content)
            tags.forEachIndexed { index, item ->
                val view =
                    LayoutInflater.from(context).inflate(layoutId, null, false) as TextView
                view.text = item
                drawables?.let {
                    view.setBackgroundResource(drawables[index])
                }
                span.appendImage(view.getLayoutBitmap()).appendSpace(padding)
            }
        }

        span.setVerticalAlign(1).create()
    }
}

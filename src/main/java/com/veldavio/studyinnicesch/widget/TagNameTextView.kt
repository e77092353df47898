/*
 * Sets the text to an optional tag, then two spaces, then the content, all in one
 * SpannableStringBuilder; a plain tag gets a colour span while a Spanned tag keeps its own spans.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 前面带标签的文字：标签 + 空格 + 正文
 */
class TagNameTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setTagText(tag: CharSequence?, content: CharSequence?) {
        val builder = SpannableStringBuilder()
        // A null or empty tag leaves only the content, without the two-space separator.
        if (!tag.isNullOrEmpty()) {
            val start = builder.length
            builder.append(tag)
            // The span covers exactly the tag's range, ending before the separator, and
            // EXCLUSIVE_EXCLUSIVE leaves the text appended after it uncoloured.
            if (tag !is Spanned) {
                // plain tags are shown in the theme green, as the html tags are
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#5FCC27")), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.append("  ")
        }
        // Null content counts as empty.
        builder.append(content ?: "")
        text = builder
    }
}

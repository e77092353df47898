/*
 * Inflates the empty-state layout into itself. The secondary constructors first run the primary
 * one, so the layout exists before they set the message text and, optionally, the image.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.veldavio.studyinnicesch.R

class EmptyView(context: Context) : LinearLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_empty, this)
    }

    constructor(context: Context, str: String) : this(context) {
        findViewById<TextView>(R.id.tvText).text = str
    }
    constructor(context: Context, str: String, imgId: Int) : this(context) {
        findViewById<TextView>(R.id.tvText).text = str
        // The image view's id comes from the base module's R class, while the text view's id comes
        // from this app's.
        findViewById<ImageView>(com.veldavio.base.R.id.ivImage).setImageResource(imgId)
    }

}

/*
 * A follow toggle that inflates a text-and-icon layout into this LinearLayout. Its setSelected
 * pushes the selected state onto both children and switches the label between the followed and
 * follow wording.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.veldavio.studyinnicesch.R

class FollowTextView : LinearLayout {

    private lateinit var textView: TextView
    private lateinit var imageView: ImageView

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_follow_text, this)
        textView = findViewById(R.id.tvTextFollow)
        imageView = findViewById(R.id.ivImage)
    }

    /**
     * The children take the same selected flag, so any state-based styling in the layout follows
     * this view. Until the first call, the label is whatever the layout defines.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        textView.isSelected = selected
        imageView.isSelected = selected
        if (selected) {
            textView.text="已关注"
        }else{
            textView.text="关注"
        }

    }
}

/*
 * A leave-request toggle that inflates a layout with a root row, a label and an icon. Its
 * setSelected passes the selected state to the row and the label, switches the label text, and
 * hides the icon while selected.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.veldavio.studyinnicesch.R

class LeaveTextView : LinearLayout {

    private lateinit var textView: TextView
    private lateinit var imageView: ImageView
    private lateinit var llLeaveRoot: LinearLayout

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_leave_text, this)
        llLeaveRoot = findViewById(R.id.llLeaveRoot)
        textView = findViewById(R.id.tvTextLeave)
        imageView = findViewById(R.id.ivImage)
    }

    /**
     * The icon never gets the selected flag. It shows only while unselected, and while selected it
     * is set to GONE, so it takes no space in the row.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        llLeaveRoot.isSelected = selected
        textView.isSelected = selected
        if (selected) {
            textView.text="已请假"
            imageView.visibility= View.GONE
        }else{
            textView.text="请假"
            imageView.visibility= View.VISIBLE
        }

    }
}

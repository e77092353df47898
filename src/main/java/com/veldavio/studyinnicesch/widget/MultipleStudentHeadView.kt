/*
 * Draws at most nine avatars in a row from the given URLs and shows enrollNum in the count label
 * that comes from the layout inflated in init.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldavio.base.common.loadImage
import com.veldavio.base.widget.CircleImageView
import com.veldavio.studyinnicesch.R

class MultipleStudentHeadView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_multiple_student_head, this)
    }

    fun setHeads(imgs: List<String>, enrollNum: Int) {
        // Images past the ninth are skipped, while the label still shows enrollNum, which can
        // differ from imgs.size.
        for (i in 0 until imgs.size) {
            if (i < 9) {
                val headView = LayoutInflater.from(context).inflate(R.layout.view_multiple_student_head_item, null)
                val icHead = headView.findViewById<CircleImageView>(R.id.icHead)
                icHead.loadImage(imgs[i])
                addView(headView)
                val params = headView.layoutParams as LayoutParams
                // Avatars step a full dp25 apart; for i = 3 the left margin is 3 × dp25.
                params.setMargins(resources.getDimensionPixelSize(R.dimen.dp25) * i, 0, 0, 0)
                headView.layoutParams = params
            }
        }
        val tvNumber = findViewById<TextView>(R.id.tvNumber)
        tvNumber.text = "共${enrollNum}人"
        val params = tvNumber.layoutParams as LayoutParams
        // Centers the count label vertically within the row.
        params.addRule(CENTER_VERTICAL)
        tvNumber.layoutParams = params
    }
}

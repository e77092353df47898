/*
 * Shows a row of overlapping circular avatars, one for each image URL passed to setHeads.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.veldavio.base.common.loadImage
import com.veldavio.base.widget.CircleImageView
import com.veldavio.studyinnicesch.R

class MultipleHeadView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_multiple_head, this)
    }

    fun setHeads(imgs: List<String>) {
        // Removes the previous avatars and whatever init inflated, so repeated calls don't stack.
        this.removeAllViews()
        for (i in 0 until imgs.size) {
            val headView = LayoutInflater.from(context).inflate(R.layout.view_multiple_head_item, null)
            val icHead = headView.findViewById<CircleImageView>(R.id.icHead)
            icHead.loadImage(imgs[i])
            addView(headView)
            val params = headView.layoutParams as LayoutParams
            // Each avatar sits half a dp27 further right than the one before, so neighbours
            // overlap; for i = 2 the left margin is (dp27 / 2) * 2, with the halving rounded down
            // by integer division.
            params.setMargins(resources.getDimensionPixelSize(R.dimen.dp27) / 2 * i, 0, 0, 0)
            headView.layoutParams = params
        }
    }

}

/*
 * RecyclerView whose onTouchEvent consumes every touch without calling super, so its own touch
 * scrolling and flinging never run.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return true
    }
}

/*
 * On a double tap, any zoom above 1 goes back to 1, and otherwise the zoom jumps to 2; returning
 * true marks the event as handled.
 */
package com.veldavio.base.widget.scalableimg

import android.view.GestureDetector
import android.view.MotionEvent

/**双击在原图与放大两倍之间切换*/
class DoubleTapGestureListener(private val view: ZoomableDraweeView) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        view.zoom = if (view.zoom > 1f) 1f else MAX_ZOOM
        return true
    }

    companion object {
        private const val MAX_ZOOM = 2f
    }
}

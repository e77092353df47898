/*
 * An image view whose zoom is a plain scale of the whole view, changed from outside through the
 * zoom property, for example by a double-tap listener. Touches go to an internal gesture detector,
 * which forwards single taps, double taps and long presses to the swappable tapListener. While
 * zoomed, it can stop its parent from taking over the gesture.
 */
package com.veldavio.base.widget.scalableimg

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.facebook.drawee.view.GenericDraweeView

/**可缩放的图片: 由 tap 监听 (如双击) 改变缩放, 放大时可选择是否允许父布局拦截触摸*/
class ZoomableDraweeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : GenericDraweeView(context, attrs) {

    private var allowTouchInterceptionWhileZoomed = true
    /**
     * Does nothing until setTapListener replaces it.
     */
    private var tapListener: GestureDetector.SimpleOnGestureListener = GestureDetector.SimpleOnGestureListener()
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down makes the detector claim the gesture, so the view keeps receiving
        // the events that make up taps and double taps.
        override fun onDown(e: MotionEvent): Boolean = true
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = tapListener.onSingleTapConfirmed(e)
        override fun onDoubleTap(e: MotionEvent): Boolean = tapListener.onDoubleTap(e)
        override fun onLongPress(e: MotionEvent) = tapListener.onLongPress(e)
    })

    /**当前缩放比例*/
    var zoom: Float = 1f
        set(value) {
            field = value
            // Scales around the view's pivot, which is its centre by default; zoom 2 doubles the
            // drawn size without changing the layout bounds.
            scaleX = value
            scaleY = value
        }

    fun setAllowTouchInterceptionWhileZoomed(allow: Boolean) {
        allowTouchInterceptionWhileZoomed = allow
    }

    fun setIsLongpressEnabled(enabled: Boolean) {
        gestureDetector.setIsLongpressEnabled(enabled)
    }

    fun setTapListener(listener: GestureDetector.SimpleOnGestureListener) {
        tapListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The parent is only blocked while zoomed in and only when interception is disallowed; the
        // request lasts for the current gesture, so it is repeated on each event.
        if (zoom > 1f && !allowTouchInterceptionWhileZoomed) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        // super handles any event the detector does not consume.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }
}

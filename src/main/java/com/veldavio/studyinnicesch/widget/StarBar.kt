/*
 * Five-star rating view. starMark (0 to 5, fractions allowed) sets how much of each star is
 * filled. Each star's path is drawn with emptyPaint and then, clipped to its filled fraction, with
 * fillPaint. When enabled, touches turn the x position into a mark through setStarMark, which
 * rounds up in integer mode, clamps, notifies the listener and redraws. onMeasure asks for 16dp
 * stars, but starSize refits five stars into whatever size the view actually gets.
 */
package com.veldavio.studyinnicesch.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 五星评分条：显示分数，可点击 / 滑动打分
 */
class StarBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnStarChangeListener {
        fun onStarChange(mark: Float)
    }

    private val starCount = 5
    /**
     * This is the gap between stars; five stars have four gaps.
     */
    private val starPadding = 4 * resources.displayMetrics.density
    private val defaultStarSize = 16 * resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB400") }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val starPath = Path()

    private var starMark = 0f
    private var integerMark = false
    private var enable = true
    private var onStarChangeListener: OnStarChangeListener? = null

    fun setStarMark(mark: Float) {
        // In integer mode the mark rounds up, so 2.1 becomes 3.
        var m = if (integerMark) ceil(mark.toDouble()).toFloat() else mark
        if (m < 0f) m = 0f
        if (m > starCount) m = starCount.toFloat()
        starMark = m
        // The listener is notified on every call, including programmatic ones and marks equal to
        // the current one.
        onStarChangeListener?.onStarChange(starMark)
        invalidate()
    }

    fun getStarMark(): Float = starMark

    /** true：只能打整数分 */
    fun setIntegerMark(integerMark: Boolean) {
        this.integerMark = integerMark
    }

    /** false：只显示，不能打分 */
    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    fun setOnStarChangeListener(listener: OnStarChangeListener?) {
        onStarChangeListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default width is five 16dp stars plus four 4dp gaps, 96dp in all, plus padding;
        // resolveSize lets the parent's measure spec override it.
        val w = (defaultStarSize * starCount + starPadding * (starCount - 1)).toInt() + paddingLeft + paddingRight
        val h = defaultStarSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    private fun starSize(): Float {
        // Star side = min((content width - four gaps) / 5, content height), never negative; e.g.
        // 224px wide, no padding, 8px gaps and 40px high gives min(192 / 5 = 38.4, 40) = 38.4.
        val byWidth = (width - paddingLeft - paddingRight - starPadding * (starCount - 1)) / starCount
        val byHeight = (height - paddingTop - paddingBottom).toFloat()
        return min(byWidth, byHeight).coerceAtLeast(0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = starSize()
        if (size <= 0f) return
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (size + starPadding)
            val top = paddingTop.toFloat()
            buildStar(left, top, size)
            canvas.drawPath(starPath, emptyPaint)
            // This is the fraction of star i to fill: a starMark of 2.5 fills stars 0 and 1, half
            // of star 2, and none of stars 3 and 4.
            val fill = (starMark - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                // save and restore limit the clip to this star's fill, so the next star draws
                // unclipped.
                canvas.save()
                canvas.clipRect(left, top, left + size * fill, top + size)
                canvas.drawPath(starPath, fillPaint)
                canvas.restore()
            }
        }
    }

    private fun buildStar(left: Float, top: Float, size: Float) {
        starPath.reset()
        val cx = left + size / 2
        val cy = top + size / 2
        // Ten points alternate between the outer radius and 0.4 of it, 36° apart, starting at -90°
        // so the first tip points up.
        val outer = size / 2
        val inner = outer * 0.4f
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            val angle = Math.toRadians((-90 + k * 36).toDouble())
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, touches go to View's default handling and the mark stays unchanged.
        if (!enable) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val size = starSize()
                // If the view has no room, the event is consumed without changing the mark.
                if (size <= 0f) return true
                val x = event.x - paddingLeft
                // index is the star under x and inStar is the offset into that star; size 40, gap
                // 8 and x 100 give index 2, inStar 4 and mark 2.1. A touch in a gap clamps to a
                // full star, and one past the last star is clamped to 5 by setStarMark.
                val index = (x / (size + starPadding)).toInt()
                val inStar = x - index * (size + starPadding)
                var mark = index + (inStar / size).coerceIn(0f, 1f)
                // A touch cannot rate below one star; left of the first star, toInt truncates
                // toward zero, giving index 0, which is raised to a mark of 1.
                if (mark < 1f) mark = 1f
                setStarMark(mark)
                // Returning true on ACTION_DOWN keeps the following MOVE and UP events coming to
                // this view.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}

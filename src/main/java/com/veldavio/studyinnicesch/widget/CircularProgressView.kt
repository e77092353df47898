/*
 * Draws a full background ring with a progress arc over it. The arc starts at the top (-90°) and
 * sweeps progress percent of 360°. setProgress clamps the value and redraws, and onDraw fits the
 * largest square into the padded area, centred.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * 圆环进度（0-100）
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The stroke is 4dp in pixels; the ring's rectangle is inset by half of it so the stroke stays
     * inside the square.
     */
    private val strokeWidth = 4 * resources.displayMetrics.density
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressView.strokeWidth
        color = Color.parseColor("#EEEEEE")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#5FCC27")
    }
    private val rect = RectF()
    private var mProgress = 0

    fun setProgress(progress: Int) {
        // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0.
        mProgress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun getProgress(): Int = mProgress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The side is the smaller padded dimension: a 100×60 view without padding gives size 60,
        // with left = (100 - 60) / 2 = 20 and top 0.
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // Nothing is drawn when the padding leaves no room.
        if (size <= 0f) return
        val half = strokeWidth / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        rect.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(rect, 0f, 360f, false, backPaint)
        // The sweep is computed in float as 360 × progress / 100, so a progress of 25 sweeps 90°.
        canvas.drawArc(rect, -90f, 360f * mProgress / 100, false, progressPaint)
    }
}

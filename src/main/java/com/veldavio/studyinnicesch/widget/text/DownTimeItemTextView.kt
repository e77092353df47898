/*
 * Shows a countdown as blocks for days, hours, minutes and seconds, with separator texts between
 * them, styled from XML attributes. initView inflates the layout and applies the padding, text
 * size, colors, height and block background read from the DownTimeTextView styleable. start
 * computes the time left until a parsed target and runs a one-second CountDownTimer that writes
 * each tick into the blocks, hiding the day block when its part is "00"; cancel stops it. The
 * downTime field links start, the timer callbacks and cancel, and allows one countdown at a time.
 */
package com.veldavio.studyinnicesch.widget.text

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.formatNoDayTimes
import com.veldavio.studyinnicesch.utils.formatTimes
import kotlinx.android.synthetic.main.down_time_item_view.view.*

/**
 * 倒计时块状view
 */
class DownTimeItemTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var downTime: CountDownTimer? = null

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.down_time_item_view, this, true)
        // Attributes are read below by numeric index, which is their position in the
        // DownTimeTextView styleable array; reordering that array changes which value each read
        // picks up.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DownTimeTextView, defStyleAttr, 0)
        val contentTextSize = typedArray.getDimension(
            9,
            context.resources.getDimension(R.dimen.f12)
        )
        // -1f marks an unset height; heights are forced only when a real value was given.
        val viewHeight =
            typedArray.getDimension(1, -1f)
        val contentTextColor = typedArray.getColor(
            8,
            Color.parseColor("#F66262")
        )
        val symbolTextColor = typedArray.getColor(
            7,
            Color.parseColor("#F66262")
        )
        // -1 marks no background resource; block backgrounds are set only when one was given.
        val contentBackground = typedArray.getResourceId(
            0,
            -1
        )
        val paddingHor =
            typedArray.getDimension(4, 0f)
                .toInt()
        val paddingHorR =
            typedArray.getDimension(5, 0f)
                .toInt()
        val paddingTop =
            typedArray.getDimension(6, 0f).toInt()
        val paddingBottom =
            typedArray.getDimension(3, 0f)
                .toInt()
        val paddingVal =
            typedArray.getDimension(2, 0f).toInt()
        // Recycled after the last read; any read placed after this line would use a recycled
        // array.
        typedArray.recycle()

        //设置内边距
        tv_day_item.setPadding(paddingHor, paddingTop, paddingHorR, paddingBottom)
        tv_day_symbol.setPadding(paddingHor, paddingTop, paddingHorR, paddingBottom)
        tv_hours_item.setPadding(paddingHor, paddingTop, paddingHorR, paddingBottom)
        tv_hours_symbol.setPadding(paddingHor, paddingTop, paddingHorR, paddingBottom)
        tv_minutes_item.setPadding(paddingHor, paddingTop, paddingHorR, paddingBottom)
        tv_minutes_symbol.setPadding(paddingHor, paddingTop, paddingHorR, paddingBottom)
        tv_seconds_item.setPadding(paddingHor, paddingTop, paddingHorR, paddingBottom)

        // A nonzero uniform padding replaces the per-side paddings set just above, on every block
        // and separator.
        if (paddingVal != 0) {
            tv_day_item.setPadding(paddingVal, paddingVal, paddingVal, paddingVal)
            tv_day_symbol.setPadding(paddingVal, paddingVal, paddingVal, paddingVal)
            tv_hours_item.setPadding(paddingVal, paddingVal, paddingVal, paddingVal)
            tv_hours_symbol.setPadding(paddingVal, paddingVal, paddingVal, paddingVal)
            tv_minutes_item.setPadding(paddingVal, paddingVal, paddingVal, paddingVal)
            tv_minutes_symbol.setPadding(paddingVal, paddingVal, paddingVal, paddingVal)
            tv_seconds_item.setPadding(paddingVal, paddingVal, paddingVal, paddingVal)
        }

        // 设置字体大小
        tv_day_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        tv_day_symbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        tv_hours_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        tv_hours_symbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        tv_minutes_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        tv_minutes_symbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        tv_seconds_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        //设置item字体颜色
        tv_day_item.setTextColor(contentTextColor)
        tv_day_symbol.setTextColor(symbolTextColor)
        tv_hours_item.setTextColor(contentTextColor)
        tv_hours_symbol.setTextColor(symbolTextColor)
        tv_minutes_item.setTextColor(contentTextColor)
        tv_minutes_symbol.setTextColor(symbolTextColor)
        tv_seconds_item.setTextColor(contentTextColor)
        if (viewHeight != -1f) {
            tv_day_item.height = viewHeight.toInt()
            tv_day_symbol.height = viewHeight.toInt()
            tv_hours_item.height = viewHeight.toInt()
            tv_hours_symbol.height = viewHeight.toInt()
            tv_minutes_item.height = viewHeight.toInt()
            tv_minutes_symbol.height = viewHeight.toInt()
            tv_seconds_item.height = viewHeight.toInt()
        }
        //设置块背景
        if (contentBackground != -1) {
            // Only the four number blocks get the background; separators keep their own.
            tv_day_item.setBackgroundResource(contentBackground)
            tv_hours_item.setBackgroundResource(contentBackground)
            tv_minutes_item.setBackgroundResource(contentBackground)
            tv_seconds_item.setBackgroundResource(contentBackground)
        }
    }

    /**
     * 时间格式
     * 时间差超过24小时？显示天数:不显示
     */
    fun start(time: String, pattern: String, isDay: Boolean = true, onFinish: () -> Unit) {
        val gm = TimeUtils.string2Millis(time, pattern)
        val hm = System.currentTimeMillis()
        // Remaining milliseconds until the parsed target time.
        val jm = gm - hm

        // A call while a timer exists is ignored, even for a different target.
        if (downTime != null) {
            return
        }
        // A target already in the past starts nothing and never calls onFinish; a difference of
        // exactly zero still starts a timer.
        if (jm < 0) {
            return
        }

        downTime = object : CountDownTimer(jm, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                LogUtils.e(millisUntilFinished)
                // isDay picks formatTimes or formatNoDayTimes; either way, index 0 drives the day
                // block and indices 1 to 3 fill hours, minutes and seconds.
                val list = if (isDay) millisUntilFinished.formatTimes() else millisUntilFinished.formatNoDayTimes()
                // A "00" day part hides the day block and its separator, so the countdown
                // collapses to hours, minutes and seconds.
                if (list[0] == "00") {
                    tv_day_item.visibility = View.GONE
                    tv_day_symbol.visibility = View.GONE
                } else {
                    // Visibility is copied from this container, so the day views reappear whenever
                    // the container itself is visible.
                    tv_day_item.visibility = visibility
                    tv_day_symbol.visibility = visibility
                    tv_day_item.text = list[0]
                }
                tv_hours_item.text = list[1]
                tv_minutes_item.text = list[2]
                tv_seconds_item.text = list[3]
            }

            override fun onFinish() {
                // Cleared before the callback so the callback can call start again; the texts keep
                // their last tick's values.
                downTime = null
                onFinish.invoke()
            }
        }
        downTime?.start()
    }

    // Stops the timer without calling onFinish and clears the field so start works again.
    fun cancel() {
        downTime?.cancel()
        downTime = null
    }
}

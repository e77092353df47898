/*
 * Shows a countdown to a target time as four gradient-filled text fields driven by a
 * CountDownTimer. Construction inflates the layout and shades the texts. startTime parses the
 * target, runs the timer and writes each tick's formatted parts, and cancel stops it. The downTime
 * field is shared between them and allows only one running countdown at a time.
 */
package com.veldavio.studyinnicesch.widget.text

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.formatTimes
import kotlinx.android.synthetic.main.count_down_time_view.view.*

/**
 *
 *  倒计时
 */
class CountDownTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Non-null from creation until onFinish or cancel clears it; startTime refuses to start
    // another timer while it is set.
    private var downTime: CountDownTimer? = null


    init {
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun initView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Attaching to this container makes the synthetic tv_* lookups below resolve, so this must
        // come first.
        LayoutInflater.from(context).inflate(R.layout.count_down_time_view, this, true)
        // The gradient spans one line height vertically and repeats, so each text shifts through
        // the same two colors from top to bottom.
        val textHeight = tv_day.lineHeight.toFloat()  // 获取字体高度
        val startColor = Color.parseColor("#FFF8C9")
        val endColor = Color.parseColor("#FFD400")
        val mShader = LinearGradient(
            0f,
            0f,
            0f,
            textHeight,
            startColor,
            endColor,
            Shader.TileMode.REPEAT
        )
        //在文本一开始进行颜色渐变渲染
        tv_day.paint.shader = mShader
        tv_hours.paint.shader = mShader
        tv_points.paint.shader = mShader
        tv_seconds.paint.shader = mShader
    }

    /**
     * 时间格式
     */
    fun startTime(time: String, pattern: String, onFinish: () -> Unit) {
        val gm = TimeUtils.string2Millis(time, pattern)
        val hm = System.currentTimeMillis()
        // Remaining milliseconds are the target minus now; for example, a target 90 000 ms ahead
        // gives a 90 s timer ticking once per second.
        val jm = gm - hm

        // A call while a timer exists is ignored, even for a different target, so cancel must be
        // called first to restart.
        if (downTime != null) {
            return
        }
        downTime = object : CountDownTimer(jm, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                LogUtils.e(millisUntilFinished)
                // formatTimes is evaluated again for each field; indices 0 to 3 fill the day,
                // hours, points and seconds texts in that order.
                tv_day.text = millisUntilFinished.formatTimes()[0]
                tv_hours.text = millisUntilFinished.formatTimes()[1]
                tv_points.text = millisUntilFinished.formatTimes()[2]
                tv_seconds.text = millisUntilFinished.formatTimes()[3]
            }

            override fun onFinish() {
                tv_day.text = "00"
                tv_hours.text = "00"
                tv_points.text = "00"
                tv_seconds.text = "00"
                // Cleared before the callback runs, so the callback may call startTime again and
                // get a fresh timer.
                downTime = null
                onFinish.invoke()
            }
        }

        downTime?.start()
    }

    fun cancel() {
        downTime?.cancel()
        downTime = null
    }
}

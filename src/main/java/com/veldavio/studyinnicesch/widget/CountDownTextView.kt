/*
 * Shows the same class-start countdown as CountDownText1View. It also keeps the last accepted
 * start string so that it can recompute the countdown when the view is reattached. startCountTime
 * parses the string and checks the seconds left. When that value is accepted, it stores the string
 * and drives a one-second CountDownTimer that rewrites the text. onAttachedToWindow replays the
 * stored string against the current clock.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.veldavio.studyinnicesch.common.toDoubleString

import java.text.ParseException
import java.text.SimpleDateFormat

class CountDownTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    private var countTime = 0L

    private var countDownTimer: CountDownTimer? = null

    /**
     * This is set only when a countdown is accepted, so a refused or unparsable time never
     * replaces an earlier one.
     */
    private var countTimeString: String? = null

    fun startCountTime(time: String): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-ddHH:mm:ss")
        try {
            val date = simpleDateFormat.parse(time)
            // Integer division truncates, so the remainder below one second counts as zero and is
            // refused.
            countTime = (date.time - System.currentTimeMillis()) / 1000
            // Only count down when the start is less than two hours ahead
            if (countTime in 1..7199) {
                countDownTimer?.cancel()
                countTimeString = time
                countDownTimer = object : CountDownTimer(countTime * 1000,
                        1000) {
                    override fun onFinish() {
                        text = "正在上课中"
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val h = millisUntilFinished / 1000 / 3600
                        val m =
                                millisUntilFinished / 1000 % 3600 / 60
                        val s = millisUntilFinished / 1000 % 60

                        text = h.toInt().toDoubleString() + " : " + m.toInt().toDoubleString() + " : " + s.toInt().toDoubleString()
                    }
                }
                countDownTimer?.start()
                return true
            } else {
                return false
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        countTimeString?.let {
            // The time left is recomputed from the clock here. If the start has passed, countTime
            // is at most 0 and the in-class label is shown. If the start is still two hours or
            // more away, the text is left unchanged.
            if (!startCountTime(it) && countTime <= 0) {
                text = "正在上课中"
            }
        }
    }

    /**
     * The timer reference is kept after it is cancelled. On reattach, startCountTime cancels it
     * again and replaces it.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}

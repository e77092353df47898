/*
 * Formats durations, shows a year-and-month picker dialog and runs countdowns. Countdowns started
 * through startDownTime are tracked in a shared map keyed by a caller-chosen index. Starting a new
 * one under the same index cancels the old view's countdown, and clearMap cancels all of them.
 * startSingleDownTime instead hands its timer to the caller, who owns cancelling it.
 */
package com.veldavio.studyinnicesch.utils

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.widget.text.DownTimeItemTextView
import java.util.Calendar
import java.util.Date

object TimesUtils {
    /**
     * Insertion-ordered map from index to the view counting down there; an entry is removed when
     * that view finishes or is replaced.
     */
    private val map = linkedMapOf<Int, DownTimeItemTextView>()

    fun getGapTime(time: Long): String {
        var hours = 0L
        var minutes = 0L
        var seconds = 0L
        var temp = time
        //获取小时差
        hours = temp / (60 * 60 * 1000)
        temp = temp - hours * (60 * 60 * 1000)
        //获取分钟差
        minutes = temp / (60 * 1000)
        temp = temp - minutes * (60 * 1000)
        //获取秒差
        seconds = temp / 1000
        var strTime = ""
        // With hours the result is H:MM:SS with unpadded hours, so the example gives "1:02:05".
        // Under an hour the result is MM:SS, so 65,000 ms gives "01:05".
        if (hours > 0) {
            strTime = hours.toString() + ""
            if (minutes < 10) strTime += ":" + "0$minutes" else strTime += ":$minutes"
            if (seconds < 10) strTime += ":" + "0$seconds" else strTime += ":$seconds"
        } else {
            strTime = if (seconds < 10) {
                "${if (minutes > 9) minutes else "0$minutes"}:0${seconds}"
            } else {
                "${if (minutes > 9) minutes else "0$minutes"}:${seconds}"
            }
        }
        return strTime
    }

    fun showTimeView(
        context: Context,
        selectedDate: Calendar,
        startDate: Calendar,
        endDate: Calendar,
        onDefine: (date: Date, v: View?) -> Unit
    ) {
        // Declared before building so the layout callbacks can capture it; they read it only on
        // click, after build() has assigned it.
        var timePickerView: TimePickerView? = null
        timePickerView = TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                onDefine.invoke(date!!, v)
            }
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, false, false, false, false)) //只显示年、月
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(Color.parseColor("#14000000"))
            .setContentTextSize(23)
            .setTextColorCenter(Color.parseColor("#000000"))
            .setTextColorOut(Color.parseColor("#B6B6B6"))
            .setBgColor(Color.parseColor("#ffffff"))
            .setLayoutRes(
                R.layout.pickerview_custom_time,
                object : CustomListener {
                    override fun customLayout(v: View) {
                        val cancel = v.findViewById<View>(R.id.tv_cancel)
                        cancel.onClick {
                            timePickerView?.dismiss()
                        }
                        val defineTv = v.findViewById<View>(R.id.tv_define)
                        defineTv.onClick {
                            val picker = timePickerView
                            if (picker != null) {
                                // returnData reports the selection through onTimeSelect to
                                // onDefine, and then the dialog closes.
                                picker.returnData()
                                picker.dismiss()
                            }
                        }
                    }
                })
            .build()
        timePickerView?.show()
    }

    fun startDownTime(
        index: Int,
        tvTime: DownTimeItemTextView,
        endTime: String,
        pattern: String,
        isDay: Boolean = true,
        onFinish: () -> Unit
    ) {
        // Cancels the view already registered under this index so two countdowns never share one
        // slot.
        if (map.containsKey(index)) {
            val view = map[index]
            view?.cancel()
            map.remove(index)
        }

        tvTime.start(endTime, pattern, isDay) {
            // Removes the entry only if this view still holds the slot, so a replaced view
            // finishing late cannot evict its successor.
            if (map[index] === tvTime) map.remove(index)
            onFinish.invoke()
        }

        if (!map.containsKey(index)) {
            map[index] = tvTime
        }
    }

    /**
     * Cancels every tracked countdown before emptying the map.
     */
    fun clearMap(){
        for ((key, value) in map) {
            value.cancel()
        }
        map.clear()
    }

    fun getDaysByYearMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DATE, 1)//把日期设置为当月第一天
        // Rolling DATE does not carry into the month, so stepping back from day 1 wraps to the
        // last day of the same month. The month argument is 1-based; for example, month 2 in a
        // leap year gives 29.
        calendar.roll(Calendar.DATE, -1)//日期回滚一天，也就是最后一天
        val maxDate = calendar.get(Calendar.DATE)
        return maxDate
    }

    /**
     * 单独创建一个倒计时给 CountDownTimer 外部自己处理
     */
    fun startSingleDownTime(
        endTime: String,
        pattern: String,
        onTick: (millisUntilFinished: Long) -> Unit,
        onFinish: () -> Unit
    ): CountDownTimer? {
        val time = TimeUtils.string2Millis(endTime, pattern) - System.currentTimeMillis()
        // An end time already past returns null and neither callback runs; exactly zero still
        // starts a timer.
        if (time < 0) {
            return null
        } else {
            // Ticks every 1000 ms; the caller gets the started timer and must cancel it.
            val countDownTimer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    onTick.invoke(millisUntilFinished)
                }

                override fun onFinish() {
                    onFinish.invoke()
                }
            }
            countDownTimer.start()
            return countDownTimer
        }
    }
}

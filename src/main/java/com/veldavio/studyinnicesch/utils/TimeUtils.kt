/*
 * Groups time helpers: formatting a millisecond duration as a clock string, showing a date picker,
 * and running countdowns. Per-row countdowns on DownTimeItemTextView are tracked in a shared map
 * keyed by item index, so starting one at an index cancels the previous one, and clearMap stops
 * all of them. The standalone CountDownTimer variant is not tracked and returns its timer, so the
 * caller must cancel it.
 */
package com.veldavio.studyinnicesch.utils

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.widget.text.DownTimeItemTextView
import java.util.Calendar
import java.util.Date

object TimeUtils {


    /**
     * ####时分秒显示方法
     */
    fun getGapTime(time: Long): String {
        // Worked example: 3,725,000 ms gives hours 1, minutes 2 (125,000 left divided by 60,000)
        // and seconds 5, formatted as 1:02:05.
        val hours = time / (1000 * 60 * 60)
        val minutes = (time - hours * ((1000 * 60 * 60))) / (1000 * 60)
        val seconds = (time - hours * ((1000 * 60 * 60)) - minutes * ((1000 * 60))) / 1000

        return if (hours > 0) {
            val formatTimeHours = if (minutes < 10) "$hours:0$minutes" else "$hours:$minutes"
            if (seconds < 10) "$formatTimeHours:0$seconds" else "$formatTimeHours:$seconds"
        } else if (seconds < 10) {
            "${if (minutes > 9) minutes else "0$minutes"}:0$seconds"
        } else {
            "${if (minutes > 9) minutes else "0$minutes"}:$seconds"
        }
    }


    /**
     * 弹出时间选择器
     */
    fun showTimeView(
        context: Context, selectedDate: Calendar, startDate: Calendar,
        endDate: Calendar, onDefine: (date: Date, v: View) -> Unit
    ) {
        // Declared before the builder so the button listeners can refer to the picker; they only
        // run on a click, after the assignment has completed.
        var timePicker: TimePickerView? = null
        timePicker = TimePickerBuilder(context, OnTimeSelectListener { date, v -> onDefine(date, v) })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.parseColor("#14000000"))
            .setContentTextSize(23)
            .setTextColorCenter(Color.parseColor("#000000"))
            .setTextColorOut(Color.parseColor("#B6B6B6"))
            .setBgColor(Color.parseColor("#ffffff"))
            .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                v.findViewById<TextView>(R.id.tv_cancel).onClick {
                    timePicker?.dismiss()
                }
                v.findViewById<TextView>(R.id.tv_define).onClick {
                    timePicker?.let {
                        // returnData hands the current selection to the OnTimeSelectListener,
                        // which forwards it to onDefine before the picker closes.
                        it.returnData()
                        it.dismiss()
                    }
                }
            })
            .build()

        timePicker?.show()
    }


    /**
     * Holds at most one running view per item index and is shared by every caller of this object.
     */
    private val map: MutableMap<Int, DownTimeItemTextView> = mutableMapOf()


    /**
     * 开始计时
     * [index] 每个item对应的索引，需要唯一
     * [tvTime] 需要计时的TextView
     * [endTime] 倒计时组件的到期标识，倒计时的到期标识，即系统时间显示0时的系统末时间
     * [pattern] 时间格式化
     * [onFinish] 到期时执行的回调
     */
    fun startDownTime(
        index: Int,
        tvTime: DownTimeItemTextView,
        endTime: String,
        pattern: String,
        onFinish: () -> Unit
    ) {

        // Cancels any countdown already registered for this index, so a reused row never runs two
        // timers at once.
        if (map.containsKey(index)) {
            val view = map[index]
            view?.cancel()
            map.remove(index)
        }

        tvTime.start(endTime, pattern, onFinish = {
            if (map[index] === tvTime) {
                map.remove(index)
            }
            onFinish()
        })

        if (!map.containsKey(index)) {
            map[index] = tvTime
        }

    }


    /**
     * Cancels every tracked countdown before emptying the map, so no removed view keeps ticking.
     */
    fun clearMap() {
        for (mutableEntry in map) {
            mutableEntry.value.cancel()

        }
        map.clear()
    }

    fun startSingleDownTime(
        endTime: String,
        pattern: String,
        onTick: (millis: Long) -> Unit,
        onFinish: () -> Unit
    ): CountDownTimer {
        // endTime is parsed with pattern into epoch millis. For an end 90 seconds away, total is
        // 90,000 and onTick fires about once per second.
        val string2Millis = com.blankj.utilcode.util.TimeUtils.string2Millis(endTime, pattern)
        val currentMillis = System.currentTimeMillis()
        // 计算出当前时间与到期时间之间的差值

        val total = string2Millis - currentMillis
        // 创建倒计时器
        val downTime = object : CountDownTimer(total, 1000) {
            override fun onFinish() {
                onFinish.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke(millisUntilFinished)
            }
        }
        // 启动倒计时器
        downTime.start()
        // 返回倒计时器
        return downTime
    }


}

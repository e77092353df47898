/*
 * Shows a teacher's class calendar one month at a time, with the classes of the selected day
 * listed underneath. initData asks the presenter for the month in `month`.
 * onSchedulesScheduleCalendarResult caches that month's days in mList, fills the list for
 * todayDate and gives the calendar a map from date to class count. Picking a day in another month
 * fetches that month again, while a day in the loaded month is filtered from mList. A "sendHome"
 * event reloads the month, and onDestroy unregisters it.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.dateFormat
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.toDoubleString
import com.veldavio.studyinnicesch.data.entity.SchedulesSchedule
import com.veldavio.studyinnicesch.data.entity.SchedulesScheduleBean
import com.veldavio.studyinnicesch.data.entity.TeacherSchedule
import com.veldavio.studyinnicesch.data.entity.TeacherScheduleBean
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWorkEvent
import com.veldavio.studyinnicesch.data.event.getUI
import com.veldavio.studyinnicesch.presenter.MyCourseScheduleActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.MyCourseScheduleView
import com.veldavio.studyinnicesch.ui.student.CourseScheduleActivity
import com.veldavio.studyinnicesch.utils.DateShowUtils
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_my_course_schedule_calendar.*
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MyCourseScheduleCalendarActivity : BaseMvpActivity<MyCourseScheduleActivityPresenter>(),
    MyCourseScheduleView {
    /**
     * Calls the BaseMvpActivity implementation by name.
     */
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    /**
     * Days of the last loaded month, each with its classes, so another day of the same month can
     * be shown without a request.
     */
    internal var mList: MutableList<TeacherSchedule> = ArrayList()
    internal lateinit var adapter: BaseQuickAdapter<SchedulesSchedule, BaseViewHolder>
    /**
     * Maps a scheduleDate string to its number of classes as text; the calendar painter and
     * tvCourseNumber both read it.
     */
    internal var mKeList: MutableMap<String, String> = mutableMapOf()
    /**
     * Year and month ("yyyy-MM") of the loaded data; comparing it with the selected month decides
     * whether to reload.
     */
    private var month: String = ""
    /**
     * Despite its name, this holds the selected day in yyyy-MM-dd; it starts as the current date.
     */
    internal var todayDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setMView run before super.onCreate, so mPresenter is set up before any
        // base class setup runs.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_course_schedule_calendar)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle)
            .init()
        // initView sets month and todayDate and creates the adapter, so it must run first;
        // otherwise initData would request an empty month and the result callback would find no
        // adapter.
        initView()
        initData()
    }

    /**
     * Day-list results are not used here; this only forwards to the inherited implementation.
     */
    override fun onSchedulesScheduleResult(result: SchedulesScheduleBean) {
        super.onSchedulesScheduleResult(result)
    }

    override fun onSchedulesScheduleCalendarResult(result: TeacherScheduleBean) {
        // The adapter is not cleared here: each caller of initData clears adapter.data first, and
        // this only appends the classes of todayDate.
        mList.clear()
        mList.addAll(result.schedules)
        for (bean in result.schedules) {
            if (todayDate == bean.scheduleDate)
                adapter.addData(bean.schedules)
        }
        // One entry per scheduleDate; if a date appears twice, the later count wins.
        mKeList.clear()
        result.schedules.forEach {
            mKeList.put(it.scheduleDate, it.schedules.size.toString())
        }
        // A day with no entry shows "0"; a day whose list holds 3 classes shows "3".
        tvCourseNumber.text = if (mKeList[todayDate] == null || mKeList[todayDate]!!.isEmpty()) {
            "0"
        } else {
            mKeList[todayDate]
        }
        // Only the count map carries data; the four other lists are passed empty.
        mothView.getmInnerPainter().setLegalHolidayList(
            ArrayList(),
            ArrayList(),
            ArrayList(),
            ArrayList(),
            mKeList
        )
    }


    private fun initView() {
        tvTitle.setMoreTextAction {
            startActivity<CourseScheduleActivity>()
        }
        adapter =
            object : BaseQuickAdapter<SchedulesSchedule, BaseViewHolder>(R.layout.item_teacher_course_schedule) {
                override fun convert(holder: BaseViewHolder, item: SchedulesSchedule) {
                    // Times drop everything from their last colon, so "08:30:00" is shown as
                    // "08:30" after the formatted date.
                    holder.setText(R.id.tvTitle, item.courseName)
                        .setText(R.id.tvClass, item.className)
                        .setText(R.id.tvAddress, item.classroomName)
                        .setText(
                            R.id.tvTime,
                            dateFormat(item.scheduleDate) + " " + (item.startTime?.substring(
                                0,
                                item.startTime?.lastIndexOf(":") ?: 0
                            )) + "-" + (item.endTime?.substring(0, item.endTime?.lastIndexOf(":") ?: 0))
                        )
                    // When the roll has already been taken, the button is drawn green and
                    // unselected, whatever the time.
                    if (item.rollStatus) {
                        holder.getView<TextView>(R.id.tvRoll).isSelected = false
                        holder.setText(R.id.tvRoll, "查看点名")
                            .setTextColorRes(R.id.tvRoll, R.color.color5FCC27)
                        holder.setBackgroundResource(R.id.tvRoll, R.drawable.shape_tag100_bg)
                    } else {
                        // When the roll is not taken, DateShowUtils decides from the date and
                        // times whether it can be taken now; this picks the label and the selected
                        // state.
                        val classCanRoll =
                            DateShowUtils.isClassCanRoll(
                                item.scheduleDate,
                                item.startTime,
                                item.endTime
                            )
                        if (classCanRoll) {
                            holder.setText(R.id.tvRoll, "上课点名")
                                .setTextColorRes(R.id.tvRoll, R.color.white)
                            holder.setBackgroundResource(
                                R.id.tvRoll,
                                R.drawable.selector_leave_bg
                            )
                            holder.getView<TextView>(R.id.tvRoll).isSelected = false
                        } else {
                            // Checked only when the roll cannot be taken now, to tell a finished
                            // class from one not yet started.
                            val classOverRoll =
                                DateShowUtils.isClassOverRoll(item.scheduleDate, item.endTime)
                            if (classOverRoll) {
                                holder.setText(R.id.tvRoll, "未点名")
                                    .setTextColorRes(R.id.tvRoll, R.color.white)
                                holder.setBackgroundResource(
                                    R.id.tvRoll,
                                    R.drawable.selector_leave_bg
                                )
                                holder.getView<TextView>(R.id.tvRoll).isSelected = true
                            } else {
                                // Same label as the open case, but isSelected is true, so only the
                                // selected state tells the two apart.
                                holder.setText(R.id.tvRoll, "上课点名")
                                    .setTextColorRes(R.id.tvRoll, R.color.white)
                                holder.setBackgroundResource(
                                    R.id.tvRoll,
                                    R.drawable.selector_leave_bg
                                )
                                holder.getView<TextView>(R.id.tvRoll).isSelected = true
                            }
                        }
                    }
                    // The two not-yet-arranged statuses show the same label; any status not listed
                    // hides the button.
                    when (item.homeworkStatus) {
                        "NOT_ARRANGE" -> holder.setVisible(R.id.tv_work, true)
                            .setText(R.id.tv_work, "布置作业")
                        "WAIT_CONFIRM" -> holder.setVisible(R.id.tv_work, true)
                            .setText(R.id.tv_work, "布置作业")
                        "ARRANGED" -> {
                            // A null count is treated as 0; correctNum 3 and notCorrectNum 2 give
                            // "(3/5)".
                            val leaveNum = if (item.correctNum == null) {
                                0
                            } else {
                                item.correctNum!!.toInt()
                            }
                            val num = item.notCorrectNum?.toInt() ?: 0
                            holder.setVisible(R.id.tv_work, true)
                                .setText(R.id.tv_work, "批改作业(${leaveNum}/${leaveNum + num})")
                        }
                        else -> holder.setGone(R.id.tv_work, true)
                    }
                }
            }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        // Only tvRoll and tv_work taps reach the child click listener registered below.
        adapter.addChildClickViewIds(R.id.tvRoll, R.id.tv_work)
        adapter.setEmptyView(getEmptyView(this, "今天没有课程哦~"))
        adapter.setOnItemChildClickListener(MyCourseScheduleCalendarActivityInitViewClosure3(this))
        mothView.attrs.todayCheckedBackground = R.drawable.shape_date_bg
        mothView.attrs.holidayWorkdayTextSize = resources.getDimension(R.dimen.N_holidayTextSize)
        mothView.attrs.defaultCheckedSolarTextColor = resources.getColor(R.color.white)
        ivLast.onClick {
            mothView.toLastPager()
        }
        ivNext.onClick {
            mothView.toNextPager()
        }
        // A new month reloads from the server; a day within the loaded month filters the cached list
        mothView.setOnCalendarChangedListener { baseCalendar, year, month, localDate, dateChangeBehavior ->
            val m = toDoubleString(month)
            // This string must match the scheduleDate keys in mKeList and mList, or the count
            // shows "0" and the day's list stays empty.
            val date = year.toString() + "-" + m + "-" + toDoubleString(localDate.dayOfMonth)
            todayDate = date
            tvCourseNumber.text = if (mKeList[date] == null || mKeList[date]!!.isEmpty()) {
                "0"
            } else {
                mKeList[date]
            }
            tvDate.text = m + "月 $year"
            // A different month clears the list and fetches that month; the result callback then
            // adds the day just stored in todayDate.
            if ("${year}-${m}" != this.month) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                this.month = year.toString() + "-" + m
                initData()
            } else {
                // Same month: the list is rebuilt from mList with no request.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                mList.forEach {
                    if (date == it.scheduleDate)
                        adapter.addData(it.schedules)
                }
            }
        }
        // The first request covers the current month, since initData reads month right after
        // initView returns.
        val yearMonth = SimpleDateFormat("yyyy-MM").format(Date(System.currentTimeMillis()))
        this.month = yearMonth
        if (this.month.length == 6) {
            val m = this.month.substring(0, 5)
            val d = this.month.substring(5)
            this.month = m + toDoubleString(d.toInt())
        }
        // Initial selection is today, in the same yyyy-MM-dd form as scheduleDate.
        this.todayDate = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))

        // A successful homework event clears the list and reloads the whole month, so counts and
        // homework labels refresh.
        EventBus.register("sendHome", getUI(), HomeWorkEvent::class.java) {
            if (it.isSuccess()) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                initData()
            }
        }
    }

    private fun initData() {
        // The presenter answers through onSchedulesScheduleCalendarResult.
        mPresenter.mySchedulesCalendar(month)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters by the same "sendHome" key, so the callback does not outlive the activity.
        EventBus.unregister("sendHome")
    }
}

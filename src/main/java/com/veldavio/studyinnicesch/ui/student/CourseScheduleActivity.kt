/*
 * Shows a student's course schedule in two modes, switched by the title bar's more-image action: a
 * month calendar with the selected day's courses (llDate visible) and a paged list of all courses
 * (llDate gone). Requests go through the presenter's studySchedules or studySchedulesCalendar with
 * the shared pageNo, campusId and studentId, plus month in calendar mode. Results return through
 * the two CourseScheduleView callbacks, which append to the adapter and refresh the campus and
 * student filter lists. Callers clear the adapter and reset pageNo before each new request, so the
 * callbacks only append.
 */
package com.veldavio.studyinnicesch.ui.student

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.necer.calendar.BaseCalendar
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.painter.InnerPainter
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.dateFormat
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.toDoubleString
import com.veldavio.studyinnicesch.data.entity.SchedulesCalendarBean
import com.veldavio.studyinnicesch.data.entity.SchedulesCampuse
import com.veldavio.studyinnicesch.data.entity.SchedulesListBean
import com.veldavio.studyinnicesch.data.entity.SchedulesSchedule
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.presenter.CourseScheduleActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.CourseScheduleView
import com.veldavio.studyinnicesch.utils.DateShowUtils

import dagger.android.AndroidInjection

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap

import kotlinx.android.synthetic.main.activity_course_schedule.*

import org.joda.time.LocalDate

import per.goweii.anylayer.dialog.DialogLayer

@SuppressLint("SetTextI18n")
class CourseScheduleActivity : BaseMvpActivity<CourseScheduleActivityPresenter>(), CourseScheduleView {
    private var schoolDialogLayer: DialogLayer? = null
    private var studentDialogLayer: DialogLayer? = null
    /**
     * Page number sent with each request; it is reset to 1 whenever the list is cleared and
     * incremented on load-more.
     */
    private var pageNo = 1
    /**
     * Filter ids sent with every request; each reset path sets them to 0, the same id as the entry
     * prepended to mCampus.
     */
    internal var campusId = 0
    internal var studentId = 0
    /**
     * The year-month whose calendar data was last requested; the calendar listener compares it
     * with the newly selected month to decide whether a new request is needed.
     */
    private var month = ""
    /**
     * Selected day in the same pattern as scheduleDate, so it can be compared with schedules and
     * used as a key into mKeList.
     */
    internal var todayDate = ""
    /**
     * Maps each date to the number of schedule details on it, as text; the calendar painter
     * receives this map to mark days.
     */
    internal var mKeList: MutableMap<String, String> = LinkedHashMap()
    internal var mCampus: MutableList<SchedulesCampuse> = mutableListOf()
    internal var mStudents: MutableList<Student> = mutableListOf()
    /**
     * The last calendar response is cached so that picking another day in the same month rebuilds
     * the list without a request.
     */
    internal var schedulesCalendarBean: SchedulesCalendarBean? = null
    var mOldCampus = 0
    var mOldStudent = 0
    /**
     * Calendar mode receives a whole month in one response, so load-more is turned off here.
     */
    override fun onSchedulesCalendarResult(result: SchedulesCalendarBean) {
        sfView.finishAction()
        sfView.setEnableLoadMore(false)
        mKeList.clear()
        (mothView.calendarPainter as InnerPainter).setLegalHolidayList(
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mKeList
        )
        schedulesCalendarBean = result
        // Only the selected day's details go into the list. For example, a day whose
        // schduleDetails has 3 entries gets "3" in mKeList and shows 3 in tvCourseNumber when
        // selected.
        result.schedules.forEach { it1 ->
            if (todayDate == it1.scheduleDate) {
                adapter.addData(it1.schduleDetails)
            }
        }
        result.schedules.forEach { it1 ->
            mKeList[it1.scheduleDate] = it1.schduleDetails.size.toString()
        }
        // A day with no entry shows "0" instead of null.
        tvCourseNumber.text = if (mKeList[todayDate].isNullOrEmpty()) "0" else mKeList[todayDate]
        (mothView.calendarPainter as InnerPainter).setLegalHolidayList(
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mKeList
        )
        mCampus.clear()
        mCampus = result.campuses.toMutableList()
        // A campus entry with id 0 is put first, matching the campusId value that the resets use.
        mCampus.add(0, SchedulesCampuse(0, "全部", true))

        mStudents.clear()
        mStudents = result.students.toMutableList()
    }

    /**
     * List mode appends one page per response and keeps load-more on for the next pageNo.
     */
    override fun onSchedulesListBeanResult(result: SchedulesListBean) {
        sfView.finishAction()
        sfView.setEnableLoadMore(true)
        adapter.addData(result.schedules)
        mCampus.clear()
        mCampus = result.campuses.toMutableList()
        mCampus.add(0, SchedulesCampuse(0, "全部", true))
        mStudents.clear()
        mStudents = result.students.toMutableList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter must exist and know its view before super.onCreate runs; mPresenter!!
        // throws if injection left it null.
        AndroidInjection.inject(this)
        mPresenter!!.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_schedule)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle)
            .init()
        todayDate = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        // initView must run before the first request, because the callbacks use the lateinit
        // adapter.
        initView()
        initDateList()
    }

    internal lateinit var adapter: BaseQuickAdapter<SchedulesSchedule, BaseViewHolder>
    private fun initView() {
        adapter = object :
            BaseQuickAdapter<SchedulesSchedule, BaseViewHolder>(R.layout.item_course_schedule) {
            override fun convert(holder: BaseViewHolder, item: SchedulesSchedule) {
                // Times are cut at their last colon, so "09:30:00" shows as "09:30". The font tag
                // colours the date and time through Html.fromHtml.
                holder.setText(R.id.tvSubjects, item.courseName)
                    .setText(
                        R.id.tvTime,
                        Html.fromHtml(
                            "<font color=#FFB600>" + dateFormat(item.scheduleDate) + " " + item.startTime?.substring(
                                0,
                                item.startTime!!.lastIndexOf(":")
                            ) + "-" + item.endTime?.substring(
                                0,
                                item.endTime!!.lastIndexOf(":")
                            ) + "</font>    " + item.campusName
                        )
                    )
                    .setText(R.id.tvClassName, item.className)
                    .setText(R.id.tvRoom, item.classroomName)
                // Stays true only if every student has leaveStatus true; an empty student list
                // also leaves it true. If one of three students is not on leave, it becomes false.
                var isStudyStatu = true
                item.students.forEach {
                    if (!it.leaveStatus) {
                        isStudyStatu = false
                    }
                }
                holder.getView<TextView>(2131297654).isSelected = isStudyStatu
                // The view's visibility follows DateShowUtils.isOver applied to scheduleDate and
                // endTime joined together.
                holder.setVisible(
                    2131297654,
                    DateShowUtils.isOver(item.scheduleDate + item.endTime)
                )
                val studentRecycler = holder.getView<RecyclerView>(R.id.recyclerView)
                // Each bind gives the row's nested horizontal list a new adapter holding that
                // item's students.
                studentRecycler.adapter = CourseScheduleActivityInitViewConvertAdapterStuClosure1x1(
                    item,
                    R.layout.item_course_student,
                    item.students.toMutableList()
                )
                studentRecycler.layoutManager =
                    LinearLayoutManager(this@CourseScheduleActivity, LinearLayoutManager.HORIZONTAL, false)
            }
        }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(getEmptyView(this, "暂无课程~"))
        // Taps on these two child views are passed to CourseScheduleActivityInitViewClosure2.
        adapter.addChildClickViewIds(2131297654, R.id.tvMoreClass)
        adapter.setOnItemChildClickListener(CourseScheduleActivityInitViewClosure2(this))
        tvLeftDialog.onClick(CourseScheduleActivityInitViewClosure3(this))
        tvMid.onClick(CourseScheduleActivityInitViewClosure4(this))
        tvDate.text = SimpleDateFormat("MM月 yyyy").format(Date(System.currentTimeMillis()))
        // month is formatted like the "$year-$mMonth" key built in the calendar listener, so the
        // first month change is detected.
        month = SimpleDateFormat("yyyy-MM").format(Date(System.currentTimeMillis()))
        month =
            if (month.length == 6) month.substring(0, 5) + month.substring(5)
                .toInt().toDoubleString() else month
        mothView.attrs.todayCheckedBackground = R.mipmap.date_bg_sel
        mothView.attrs.holidayWorkdayTextSize =
            resources.getDimension(R.dimen.N_holidayTextSize)
        mothView.attrs.defaultCheckedSolarTextColor =
            resources.getColor(R.color.white)
        // The listener's month parameter shadows the field, which is why the field is reached
        // through this@CourseScheduleActivity.
        mothView.setOnCalendarChangedListener(object : OnCalendarChangedListener {
            override fun onCalendarChange(
                baseCalendar: BaseCalendar,
                year: Int,
                month: Int,
                localDate: LocalDate,
                behavior: DateChangeBehavior
            ) {
                val mMonth = month.toDoubleString()
                todayDate = "$year-$mMonth-${localDate.dayOfMonth.toDoubleString()}"
                tvCourseNumber.text =
                    if (mKeList[todayDate].isNullOrEmpty()) "0" else mKeList[todayDate]
                tvDate.text = "${mMonth}月 $year"
                // A new month resets the filters and requests that month's calendar. The same
                // month also resets the filters but refills the list from schedulesCalendarBean
                // without a network call.
                if ("$year-$mMonth" != this@CourseScheduleActivity.month) {
                    pageNo = 1
                    adapter.data.clear()
                    campusId = 0
                    tvLeftDialog.isSelected = false
                    studentId = 0
                    tvMid.isSelected = false
                    adapter.notifyDataSetChanged()
                    this@CourseScheduleActivity.month = "$year-$mMonth"
                    initDataDate()
                } else {
                    pageNo = 1
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    campusId = 0
                    tvLeftDialog.isSelected = false
                    studentId = 0
                    tvMid.isSelected = false
                    schedulesCalendarBean?.let {
                        it.schedules.forEach { it1 ->
                            if (todayDate == it1.scheduleDate) {
                                adapter.addData(it1.schduleDetails)
                            }
                        }
                    }
                }
            }
        })
        // Pull-to-refresh reloads the current mode. Load-more increments pageNo but requests only
        // in list mode, since calendar mode disables load-more.
        sfView.onRefreshListener({
            reInitDate()
        }, {
            pageNo++
            if (llDate.visibility != View.VISIBLE) {
                initDateList()
            }
        })
        // Switching modes resets the paging, the filters and both filter labels before toggling
        // llDate. reInitDate then picks the request from the new visibility.
        tvTitle.setMoreImgAction {
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            campusId = 0
            tvLeftDialog.isSelected = false
            studentId = 0
            tvMid.isSelected = false
            tvLeftDialog.text = "校区筛选"
            tvMid.text = "学习号筛选"
            if (llDate.visibility == View.VISIBLE) {
                tvTitle.setMoreImg(R.mipmap.course_calendar)
                llDate.visibility = View.GONE
            } else {
                tvTitle.setMoreImg(R.mipmap.course_list)
                llDate.visibility = View.VISIBLE
            }
            reInitDate()
        }
    }

    /**
     * List-mode request: the paged schedule list for the current filters.
     */
    private fun initDateList() {
        mPresenter!!.studySchedules(pageNo, campusId, studentId)
    }

    /**
     * Calendar-mode request: adds month, so the response covers that whole month.
     */
    private fun initDataDate() {
        mPresenter!!.studySchedulesCalendar(pageNo, campusId, studentId, month)
    }

    /**
     * Clears the list and restarts from page 1, then requests data for whichever mode llDate's
     * visibility indicates.
     */
    fun reInitDate() {
        pageNo = 1
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        if (llDate.visibility == View.VISIBLE) {
            initDataDate()
        } else {
            initDateList()
        }

    }
}

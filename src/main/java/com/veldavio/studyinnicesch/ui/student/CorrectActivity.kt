/*
 * Shows a student's homework-correction results for one month. It reads the class and student ids
 * from the intent and asks the presenter for that month's record. The response fills the header
 * views and sorts each scheduled date into corrected, not-corrected and no-homework lists, which
 * the calendar painter marks. The list under the calendar shows the time slots of the selected
 * day. Picking a day in the loaded month only re-filters the cached data, while moving to another
 * month triggers a new request. Injection and setMView run before super.onCreate, so the presenter
 * has its view from the start.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.necer.painter.InnerPainter
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Correct
import com.veldavio.studyinnicesch.div.DividerItemCorrect
import com.veldavio.studyinnicesch.presenter.CorrectPresenter
import com.veldavio.studyinnicesch.presenter.view.CorrectView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_correct.*
import org.jetbrains.anko.startActivity
import java.util.Calendar
import java.util.Date

/**
 * 学生端…………  作业批改结果
 */
class CorrectActivity : BaseMvpActivity<CorrectPresenter>(), CorrectView {
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_correct)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
        }.init()
        // month is the "yyyy-MM" key sent with the request, so it must be set before initRequest
        // is called.
        month = TimeUtils.date2String(Date(), "yyyy-MM")
        initView()
        initListener()
        initRequest()
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        setdataTitle(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))
        // mYear and mMonth record which month's data is loaded; the calendar listener compares
        // against them to choose between local filtering and a new request.
        mYear = calendar.get(Calendar.YEAR)
        mMonth = calendar.get(Calendar.MONTH) + 1
        // mDate starts as today, so the switchData call in the response callback first lists
        // today's slots.
        mDate = TimeUtils.date2String(Date(), "yyyy-MM-dd")
    }

    private fun initRequest() {
        // Missing extras fall back to -1, and that value is still passed to the presenter.
        classId = intent.getIntExtra("classId", -1)
        studentId = intent.getIntExtra("studentId", -1)
        mPresenter.studyCorrectionRecord(classId, studentId, month) {
            //设置详情
            riv_head.loadImage(path = it.correctDetail.avatar)
            tv_name.text = it.correctDetail.realname
            tv_title.text = it.correctDetail.courseName
            tv_campus_name.text = it.correctDetail.campusName
            tv_class_name.text = it.correctDetail.className
            tv_address_name.text = it.correctDetail.classroomName
            tv_not_num.text = it.correctDetail.notCorrectTimes.toString()
            tv_yes_num.text = it.correctDetail.correctTimes.toString()
            //设置日历
            piList.clear()
            weiList.clear()
            kongList.clear()
            corrects = it.corrects.toMutableList()
            // A date is added to piList once for each slot that is ARRANGED and CORRECT, so it can
            // appear several times. Only the last slot decides kongList (NONE) or weiList
            // (ARRANGED and NOT_CORRECT). For example, slots [CORRECT, NOT_CORRECT] put the date
            // in both piList and weiList.
            it.corrects.forEach { correct ->
                correct.times.forEachIndexed { index, times ->
                    if (times.homeworkStatus == "ARRANGED" && times.correctStatus == "CORRECT") {
                        //批改
                        piList.add(correct.scheduleDate)

                    } else if (index == correct.times.size - 1) {
                        if (times.homeworkStatus == "NONE") {
                            kongList.add(correct.scheduleDate)
                        }
                        if (times.homeworkStatus == "ARRANGED" && times.correctStatus == "NOT_CORRECT") {
                            //未批改
                            weiList.add(correct.scheduleDate)

                        }
                    }
                }
            }
            (mothView.calendarPainter as InnerPainter).setCorrectList(piList, weiList, kongList)
            // Runs after corrects is replaced, so the list reflects mDate against the newly loaded
            // month.
            switchData()
        }
    }

    private var mMonth: Int = 0
    private var mYear: Int = 0
    private var month: String = "" //时间
    private var mDate: String = "" //时间
    private var corrects: MutableList<Correct> = mutableListOf() //批改数据
    //已批改
    private var piList: MutableList<String> = mutableListOf()

    //未批改
    private var weiList: MutableList<String> = mutableListOf()

    //还没有提交作业
    private var kongList: MutableList<String> = mutableListOf()
    private var classId: Int = -1//班级id
    private var studentId: Int = -1//学生Id
    /**
     * Created at field initialisation and shared by rv_correct, setEmptyView and the item click
     * listener.
     */
    private var adapter: CorrectAdapter = CorrectAdapter(R.layout.recycle_item_student_correct)

    private fun initView() {
        mothView.attrs.apply {
            todayCheckedBackground = R.drawable.shape_date_bg
            lunarTextSize = resources.getDimension(R.dimen.f12)
            holidayWorkdayTextSize = resources.getDimension(R.dimen.f9)
            defaultCheckedSolarTextColor = Color.WHITE
        }
        rv_correct.apply {
            layoutManager = LinearLayoutManager(this@CorrectActivity)
            adapter = this@CorrectActivity.adapter
            addItemDecoration(DividerItemCorrect(this@CorrectActivity))
        }
        setEmptyView()
    }

    /**
     * 无数据设置
     */
    private fun setEmptyView() {
        val emptyView =
            layoutInflater.inflate(R.layout.item_msg_empty, rv_correct, false)
        val emptyImg = emptyView.findViewById(R.id.ivEmptyMsg) as ImageView
        emptyImg.setImageResource(R.mipmap.icon_work_no)
        val emptyTxt = emptyView.findViewById(R.id.tv_message) as TextView
        emptyTxt.text = "今天没有作业哦~"
        val params = emptyImg.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = resources.getDimension(R.dimen.dp76).toInt()
        emptyImg.layoutParams = params
        emptyView.setPadding(
            0,
            0,
            0,
            resources.getDimension(R.dimen.dp108).toInt()
        )
        // The empty view is only attached while the adapter holds no items, which is the case when
        // initView runs before any response.
        if (adapter.data.size <= 0) {
            adapter.setEmptyView(emptyView)
        }
    }

    private fun setdataTitle(month: Int, year: Int) {
        // The month comes first, followed by two spaces and then the year.
        tvDate.text = "${month}月  $year"
    }

    private fun switchData() {
        // Dates are matched by their parsed day value rather than by comparing strings; only the
        // first matching entry is used below.
        val timesList = corrects.filter {
            TimeUtils.string2Millis(it.scheduleDate, "yyyy-MM-dd") == TimeUtils.string2Millis(mDate, "yyyy-MM-dd")
        }
        if (timesList.isEmpty()) {
            adapter.setNewInstance(null)
        } else {
            // A day whose last slot had no homework shows the empty view, even though it has
            // slots.
            if (kongList.contains(timesList[0].scheduleDate)) {
                adapter.setNewInstance(null)
            } else {
                adapter.setNewInstance(timesList[0].times.toMutableList())
            }
        }
    }

    private fun initListener() {
        iv_left_arrow.onClick {
            mothView.toLastPager()
        }
        iv_right_arrow.onClick {
            mothView.toNextPager()
        }
        mothView.setOnCalendarChangedListener { baseCalendar, year, monthValue, localDate, dateChangeBehavior ->
            mDate = localDate.toString("yyyy-MM-dd")
            // Within the loaded month the cached corrects are enough. Otherwise month, mYear and
            // mMonth are updated before initRequest, whose callback calls switchData with the new
            // mDate.
            if (year == mYear && monthValue == mMonth) {
                switchData()
            } else {
                month = localDate.toString("yyyy-MM")
                mYear = year
                mMonth = monthValue
                initRequest()
            }
            LogUtils.e(mDate)
            // The title follows the calendar's reported page, whichever branch ran.
            setdataTitle(monthValue, year)
        }
        adapter.addChildClickViewIds(R.id.btn_check)
        // Opens AfterHomeWordActivity with the class and student ids and the tapped slot's
        // scheduleId.
        adapter.setOnItemChildClickListener { _, view, position ->
            val times = adapter.getItem(position)
            when (view.id) {
                R.id.btn_check -> startActivity<AfterHomeWordActivity>(
                    "classId" to classId,
                    "studentId" to studentId,
                    "scheduleId" to times.scheduleId
                )
            }
        }

    }

}

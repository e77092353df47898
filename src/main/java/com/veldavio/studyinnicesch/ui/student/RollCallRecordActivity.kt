/*
 * Shows one student's attendance in one class as a month calendar with a summary header. initData
 * reads classId and studentId from the intent and requests the current month. Each month change in
 * the calendar requests that month through getCalendarData, which first clears the per-status date
 * lists. onRollCallRecordResult fills the header and counters, sorts each roll's scheduleDate into
 * a list by rollStatus, and gives the lists to the calendar's InnerPainter to mark the days.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.prinoza.baselibrary.utils.DateUtils
import com.necer.calendar.BaseCalendar
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.painter.InnerPainter
import com.veldavio.base.common.loadImage
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toDoubleString
import com.veldavio.studyinnicesch.data.entity.RollRecord
import com.veldavio.studyinnicesch.presenter.RollCallRecordActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.RollCallRecordView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_roll_call_record.*
import org.joda.time.LocalDate

class RollCallRecordActivity :BaseMvpActivity<RollCallRecordActivityPresenter>(),RollCallRecordView{

    /**
     * Read from the intent in initData and sent as they are to the presenter; each is 0 when its
     * extra is missing.
     */
    private var classId: Int = 0
    private var studentId: Int = 0

    /**
     * Dates by status, filled in onRollCallRecordResult: mChuList holds ARRIVE, mKuangList
     * NOT_ARRIVE, mJiaList LEAVE and mChiList BE_LATE.
     */
    private val mChuList = mutableListOf<String>()
    private val mKuangList = mutableListOf<String>()
    private val mJiaList = mutableListOf<String>()
    private val mChiList = mutableListOf<String>()
    private val mKeList = mutableMapOf<String, String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_roll_call_record)
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarColor(R.color.white)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.titleBarMarginTop(tvTitle)
        mImmersionBar.init()
        initView()
        initData()
    }

    private fun initView() {
        val attrs = mothView.attrs
        // Sets the calendar's background for today's checked date and its holiday and workday
        // label size from app resources.
        attrs.todayCheckedBackground = R.drawable.shape_date_bg
        mothView.attrs.holidayWorkdayTextSize = resources.getDimension(R.dimen.N_holidayTextSize)
        mothView.setOnCalendarChangedListener(object : OnCalendarChangedListener {
            override fun onCalendarChange(baseCalendar: BaseCalendar?, year: Int, month: Int, localDate: LocalDate, dateChangeBehavior: DateChangeBehavior?) {
                // The title puts the month before the year, so 3 and 2024 give "3月 2024". The same
                // year and month, joined with a dash, become the month key for the request.
                tvCalendarTitle.text = month.toString() + "月 " + year
                getCalendarData("$year-${month.toDoubleString()}")
            }

        })

    }

    private fun getCalendarData(month: String) {
        // The lists are cleared when a request is sent, not when its result arrives, so each
        // response adds to whatever the lists already hold.
        mChuList.clear()
        mJiaList.clear()
        mChiList.clear()
        mKuangList.clear()
        mPresenter.studyRollRecord(classId, studentId, month)
    }

    private fun initData() {
        classId = intent.getIntExtra("classId", 0)
        studentId = intent.getIntExtra("studentId", 0)
        // The first load uses the current month, formatted as "yyyy-MM".
        getCalendarData(DateUtils.getNow("yyyy-MM"))
    }

    override fun onRollCallRecordResult(t: RollRecord) {
        ivHead.loadImage(t.rollDetail.avatar)
        tvName.setText(t.rollDetail.realname)
        tvCourseName.setText(t.rollDetail.courseName)
        tvSchoolName.setText(t.rollDetail.campusName)
        tvCourseClass.setText(t.rollDetail.className)
        tvCourseAddress.setText(t.rollDetail.classroomName)

        tvArriveNum.setText(t.rollDetail.arriveTimes.toString())
        tvLeaveNum.setText(t.rollDetail.leaveTimes.toString())
        tvLateNum.setText(t.rollDetail.beLateTimes.toString())
        tvNoArriveNum.setText(t.rollDetail.notArriveTimes.toString())
        // A null or empty rolls list leaves the lists empty. A roll whose rollStatus is null,
        // empty or not one of the four values is skipped.
        if (!t.rolls.isNullOrEmpty()) {
            for (roll in t.rolls) {
                if (!roll.rollStatus.isNullOrEmpty()) {
                    when (roll.rollStatus) {
                        "ARRIVE" -> mChuList.add(roll.scheduleDate)
                        "NOT_ARRIVE" -> mKuangList.add(roll.scheduleDate)
                        "LEAVE" -> mJiaList.add(roll.scheduleDate)
                        "BE_LATE" -> mChiList.add(roll.scheduleDate)
                    }
                }
            }
        }
        // The cast needs the calendar's painter to be an InnerPainter and throws
        // ClassCastException otherwise. The lists are passed in a fixed order: arrived, not
        // arrived, leave, late, then mKeList.
        val innerPainter = mothView.calendarPainter as InnerPainter
        innerPainter.setLegalHolidayList(mChuList, mKuangList, mJiaList, mChiList, mKeList)
    }

}

/*
 * Audition booking screen. It reads the course id, loads booking details from the presenter along
 * with any stored location, and lets the user pick a campus, a course, a date and a student before
 * sending. onActivityResult keeps campus and course consistent: a campus change clears the chosen
 * course, and courses always come from the campus last chosen. View setup and click handling are
 * done by separate closure classes that receive this activity. The fields are internal, so code in
 * the same module can read and write them.
 */
package com.veldavio.studyinnicesch.ui.student

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AuditionDetailData
import com.veldavio.studyinnicesch.data.entity.IncludeCampusesData
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.presenter.AppointCourseActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.AppointCourseView
import com.veldavio.studyinnicesch.utils.setAsteriskPhone

import dagger.android.AndroidInjection

import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

/**
 * 预约试听：选校区、课程、学习号、日期和联系电话后提交预约
 * extra: courseId（试听课）
 */
class AppointCourseActivity : BaseMvpActivity<AppointCourseActivityPresenter>(), AppointCourseView {

    /**
     * Stays -1 when the courseId extra is missing, because -1 is the default passed to
     * getIntExtra.
     */
    internal var courseId = -1
    /**
     * Remains AUDITION unless a courseType extra is passed.
     */
    internal var courseType = "AUDITION"
    /**
     * -1 means no course is chosen. It is set when a course result arrives and reset to -1 when
     * the campus changes.
     */
    internal var auditionCourseId = -1
    internal var remainAuditionNum = 0
    internal var phoneNumber = ""
    /**
     * Set to today's date in yyyy-MM-dd at creation and shown in the start time field.
     */
    internal var selectTime = ""
    internal var endTime: String? = ""
    // 日历可选的最后一天（一年内）
    internal var finishTime = ""
    /**
     * Holds the whole booking response. Campus results are looked up in its includeCampuses list.
     */
    internal var mData: AuditionDetailData? = null
    /**
     * The campus last chosen. Course results are looked up in its includeCourses list.
     */
    internal var oldCampus: IncludeCampusesData? = null
    internal var students: List<StudentsData> = ArrayList()
    internal var box: LinearLayout? = null
    internal var etPhone: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appoint_course)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(findViewById<TemplateTitle>(R.id.tv_bar))
            .init()
        courseId = intent.getIntExtra("courseId", -1)
        intent.getStringExtra("courseType")?.let { courseType = it }
        selectTime = TimeUtils.date2String(Date(), "yyyy-MM-dd")
        // finishTime is the same day one year ahead, formatted with slashes (yyyy/MM/dd), unlike
        // selectTime, which uses dashes.
        finishTime = TimeUtils.date2String(Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time, "yyyy/MM/dd")
        // Both views are looked up before initView, initListener and initRequest run, since those
        // steps use them.
        box = findViewById(R.id.ll_students)
        etPhone = findViewById(R.id.et_phone)
        initView()
        initListener()
        initRequest()
    }

    private fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_start_time).text = selectTime
        // The rest of the view setup runs in a separate closure class that receives this activity.
        AppointCourseActivityInitViewClosure2(this).run()
    }

    private fun initListener() {
        // Each time field gets a click handler built with both the field view and the activity.
        findViewById<AppCompatTextView>(R.id.tv_start_time).let { view ->
            view.onClick(AppointCourseActivityInitListenerInlinedLetLambda1(view, this))
        }
        findViewById<AppCompatTextView>(R.id.tv_end_time).let { view ->
            view.onClick(AppointCourseActivityInitListenerInlinedLetLambda2(view, this))
        }
        // The send handler is a separate closure class holding this activity.
        findViewById<TextView>(R.id.btn_send).onClick(AppointCourseActivityInitListenerClosure3(this))
    }

    private fun initRequest() {
        val map = mutableMapOf<String, String>()
        // Location keys are added only when the stored value is non-empty, so the request may
        // carry no location at all.
        AppPrefsUtils.getString("longitude").takeIf { it.isNotEmpty() }?.let { map["longitude"] = it }
        AppPrefsUtils.getString("latitude").takeIf { it.isNotEmpty() }?.let { map["latitude"] = it }
        // When the response arrives, the screen keeps it for later campus lookups, shows the
        // remaining count, fills the phone field with the number as changed by setAsteriskPhone,
        // and rebuilds the student rows.
        mPresenter.sendAudition(courseId, map) {
            mData = it
            remainAuditionNum = it.otherInfo.remainAuditionNum
            phoneNumber = it.otherInfo.phoneNumber
            findViewById<TextView>(R.id.tv_num).text = "剩余预约次数：$remainAuditionNum"
            etPhone?.setText(phoneNumber.setAsteriskPhone())
            setStudent(it.students)
        }
    }

    private fun setStudent(list: List<StudentsData>) {
        // The new list replaces the previous one, and old rows are removed first, so repeated
        // calls never stack rows.
        students = list
        box?.removeAllViews()
        list.forEach { student ->
            val item = AtomicReference<View?>(layoutInflater.inflate(R.layout.item_appoint_student, box, false))
            item.get()!!.findViewById<ImageView>(R.id.iv_avatar).loadImage(student.avatar)
            item.get()!!.findViewById<TextView>(R.id.tv_name).text = student.realname
            item.get()!!.onClick(AppointCourseActivitySetStudentClosure1x1x1(item))
            // If box is null, no rows are added, but students is still replaced.
            box?.addView(item.get())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without RESULT_OK or without data are ignored. So is a negative index, and -1 is
        // the default when the extra is missing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val index = data.getIntExtra("index", -1)
        if (index < 0) return
        when (requestCode) {
            189 -> {
                // 选了校区：换校区后要重新选课程
                val campus = mData?.includeCampuses?.getOrNull(index) ?: return
                // Reselecting the same campusId keeps the chosen course. On the first pick
                // oldCampus is null, so the ids differ and the empty course is cleared again.
                if (oldCampus?.campusId != campus.campusId) {
                    auditionCourseId = -1
                    findViewById<TextView>(R.id.tv_course).text = ""
                }
                oldCampus = campus
                findViewById<TextView>(R.id.tv_campus).text = campus.campusName
            }
            188 -> {
                // Courses are read from the campus last chosen. With no campus chosen yet, or an
                // index out of range, the result is dropped.
                val course = oldCampus?.includeCourses?.getOrNull(index) ?: return
                auditionCourseId = course.courseId
                findViewById<TextView>(R.id.tv_course).text = course.courseName
            }
        }
    }
}

/*
 * Shows one offline course class: it loads the class detail through the presenter, lists the
 * class's students in a horizontal row, and drives a DateClassView that shows a current schedule
 * flanked by its neighbours. The schedule neighbours are fetched with "PREVIOUS" and "NEXT"
 * schedule actions. onCreate reads the classId and scheduleId extras, then initView wires the
 * adapter and record links, and initData requests the detail and subscribes to "submit" events.
 * The presenter answers in onCourseClassDetailResult, which picks the selected student and
 * schedule and then requests both neighbours. classId, studentId and curScheduleId are the shared
 * state behind every request and every screen opened from here.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.OffCourseClassDetail
import com.veldavio.studyinnicesch.data.entity.SchedulesAction
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.SubmitEvent
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.presenter.MyCourseClassActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.MyCourseClassView
import com.veldavio.studyinnicesch.ui.ChatGroupRoomActivity
import com.veldavio.studyinnicesch.widget.DateClassView
import com.veldavio.studyinnicesch.widget.HomeworkPercentView
import dagger.android.AndroidInjection
import org.jetbrains.anko.startActivity

class MyCourseClassDetailActivity : BaseMvpActivity<MyCourseClassActivityPresenter>(), MyCourseClassView {
    /**
     * Passes straight through to the BaseMvpActivity implementation with no extra handling.
     */
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }


    /**
     * Assigned in initView, which must run before any presenter result arrives, because
     * onCourseClassDetailResult reads it.
     */
    internal lateinit var adapterStudent: BaseQuickAdapter<Student, BaseViewHolder>

    /**
     * Taken from the "classId" extra, or 0 if absent, and sent with every detail and schedule
     * request and to both record screens.
     */
    internal var classId: Int = 0

    /**
     * Schedule treated as current; 0 means none was passed in, so onCourseClassDetailResult falls
     * back to the first student's latest schedule.
     */
    internal var curScheduleId = 0

    /**
     * Selected student; stays 0 until a detail result with at least one student arrives.
     */
    internal var studentId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before setMView because mPresenter is only usable once it has been
        // injected.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_course_class_detail)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.clarity)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBarMarginTop(findViewById<TemplateTitle>(R.id.tvTitle))
        immersionBar.init()
        classId = intent.getIntExtra("classId", 0)
        curScheduleId = intent.getIntExtra("scheduleId", 0)
        // initView runs before initData so the adapter exists before the detail request can
        // answer.
        initView()
        initData()
    }


    private fun initView() {

        adapterStudent = MyCourseClassDetailActivityInitViewClosure(R.layout.item_study_class_student)
        findViewById<RecyclerView>(R.id.rvStudent).adapter = adapterStudent
        findViewById<RecyclerView>(R.id.rvStudent).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Item clicks are handled by a closure object that is given this activity.
        adapterStudent.onItemClick(MyCourseClassDetailActivityInitViewClosure2(this))

        // Both record screens get the classId and studentId current at click time, so they follow
        // the student selected at that moment.
        findViewById<TextView>(R.id.tvRollRecord).onClick {
            //跳转到点名记录
            startActivity<RollCallRecordActivity>("classId" to classId, "studentId" to studentId)
        }
        findViewById<TextView>(R.id.tvCorrectRecord).onClick {
            startActivity<CorrectActivity>("classId" to classId, "studentId" to studentId)
        }
    }

    private fun initData() {
        mPresenter.myOffLineCourseClassDetail(classId)
        findViewById<DateClassView>(R.id.dateClassView).setActionListener(MyCourseClassDetailActivityInitDataClosure(this))
        // A "submit" event with isSend set reloads the detail, which reruns the student and
        // schedule selection; onDestroy removes this registration by the same key.
        EventBus.register("submit", UI, SubmitEvent::class.java, {
            if (it.isSend) {
                mPresenter.myOffLineCourseClassDetail(classId)
            }
        })
    }

    /**
     * This overload and lastData step from the field curScheduleId; the overloads below take an
     * explicit id that shadows the field and leave the field unchanged.
     */
    fun nextData(onBack: (SchedulesAction) -> Unit, onError: () -> Unit) {
        mPresenter.studySchedulesAction(classId, studentId, curScheduleId, "NEXT", onBack, onError)
    }

    fun lastData(onBack: (SchedulesAction) -> Unit, onError: () -> Unit) {
        mPresenter.studySchedulesAction(classId, studentId, curScheduleId, "PREVIOUS", onBack, onError)
    }

    fun nextData(curScheduleId: Int, onBack: (SchedulesAction) -> Unit, onError: () -> Unit) {
        mPresenter.studySchedulesAction(classId, studentId, curScheduleId, "NEXT", onBack, onError)
    }

    fun lastData(curScheduleId: Int, onBack: (SchedulesAction) -> Unit, onError: () -> Unit) {
        mPresenter.studySchedulesAction(classId, studentId, curScheduleId, "PREVIOUS", onBack, onError)
    }

    internal var isStart = false
    internal var isAllowLeave = false

    /**
     * Runs on every detail result, so header, flags, title action, student list and selection are
     * all rebuilt each time.
     */
    override fun onCourseClassDetailResult(result: OffCourseClassDetail) {
        findViewById<TextView>(R.id.tvCourseName).text = result.classDetail.courseName
        // setFixed is true only for a scheduleType of exactly "FIXED".
        findViewById<DateClassView>(R.id.dateClassView).setFixed(result.classDetail.scheduleType == "FIXED")
        isStart = result.classDetail.classStatus == "STARTING"
        isAllowLeave = result.classDetail.allowLeaveStatus

        if (result.classDetail.classStatus == "STARTING") {
            findViewById<TextView>(R.id.tvClassState).isSelected = false
            findViewById<TextView>(R.id.tvClassState).text = "已开课"
        } else {
            // Not-started classes show the selected state; started ones clear it.
            findViewById<TextView>(R.id.tvClassState).isSelected = true
            findViewById<TextView>(R.id.tvClassState).text = "未开课"
        }
        val titleTemplate = findViewById<TemplateTitle>(R.id.tvTitle)
        // The chat action captures this result's group id and name, and each new result replaces
        // it.
        titleTemplate.setMoreImgAction {
            startActivity<ChatGroupRoomActivity>("imId" to result.classDetail.classGroupId, "chatName" to result.classDetail.className)
        }

        // The header uses the first student's counts only; for total 20 and remain 5 it shows
        // "20次", "剩余5次" and percent text "15/20".
        if (result.students?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.tvDesc).text = "${result.classDetail.className}  课程进度：${result.students.first().totalCourseTimes}次  剩余${result.students.first().remainCourseTimes}次"
            findViewById<HomeworkPercentView>(R.id.pbCourse).setPercent("${result.students.first().totalCourseTimes - result.students.first().remainCourseTimes}/${result.students.first().totalCourseTimes}")
        }

        adapterStudent.setList(result.students)
        if (adapterStudent.data.isNotEmpty()) {
            if (adapterStudent.data.size > 0) {
                // The first student is checked by default, and both sides of the date view are
                // cleared before the neighbour requests refill them.
                adapterStudent.data.first().isCheck = true
                studentId = adapterStudent.data.first().studentId
                findViewById<DateClassView>(R.id.dateClassView).noLeftData()
                findViewById<DateClassView>(R.id.dateClassView).noRightData()

                if (curScheduleId == 0) {
                    // 未指定排课时，显示第一个学生的最近排课
                    adapterStudent.data.first()?.latestSchedule?.let {

                        // If the first student has no latestSchedule, nothing is set and no
                        // neighbour requests are made.
                        curScheduleId = it.scheduleId
                        findViewById<DateClassView>(R.id.dateClassView).upDataCurrent(it)
                        // Both neighbour requests start from the curScheduleId just assigned and
                        // run independently: success adds a neighbour on that side, and failure
                        // marks the side empty.
                        lastData({
                            findViewById<DateClassView>(R.id.dateClassView).upAddLeftCurrent(it)
                        }, {
                            findViewById<DateClassView>(R.id.dateClassView).noLeftData()
                        })
                        nextData({
                            findViewById<DateClassView>(R.id.dateClassView).upAddRightCurrent(it)
                        }, {
                            findViewById<DateClassView>(R.id.dateClassView).noRightData()
                        })
                    }
                } else {
                    // Selects the first student whose latest schedule matches the given id; for
                    // scheduleId 42 and a student whose latest is 42, that student replaces the
                    // first as checked. With no match, the first student stays checked and no
                    // current schedule is shown.
                    var stuId = adapterStudent.data.filter { it.latestSchedule?.scheduleId == curScheduleId }
                    if (stuId.isNotEmpty()) {
                        adapterStudent.data.first().isCheck = false
                        stuId.first().isCheck = true
                        studentId = stuId.first().studentId
                        stuId.first().latestSchedule?.let {
                            curScheduleId = it.scheduleId
                            findViewById<DateClassView>(R.id.dateClassView).upDataCurrent(it)
                            lastData({
                                findViewById<DateClassView>(R.id.dateClassView).upAddLeftCurrent(it)
                            }, {
                                findViewById<DateClassView>(R.id.dateClassView).noLeftData()
                            })
                            nextData({
                                findViewById<DateClassView>(R.id.dateClassView).upAddRightCurrent(it)
                            }, {
                                findViewById<DateClassView>(R.id.dateClassView).noRightData()
                            })
                        }
                    }
                }
                // isCheck was changed in place after setList, so the list must be redrawn for the
                // checks to appear.
                adapterStudent.notifyDataSetChanged()
            }
        }
    }


    /**
     * After a leave, the next schedule becomes current and curScheduleId follows it; a failure is
     * handled by the closure object.
     */
    override fun onStudentLeaveResult() {

        nextData({
            curScheduleId = it.scheduleId
            findViewById<DateClassView>(R.id.dateClassView).upDataCurrent(it)
        }, MyCourseClassDetailActivityOnStudentLeaveResultClosure2)
    }


    override fun onStudentFeedBackResult() {
        ToastUtils.s(this, "反馈成功")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the submit callback from reloading the detail for a destroyed
        // activity.
        EventBus.unregister("submit")
    }

    /**
     * The body is empty; the requests in this class take their replies through the onBack and
     * onError lambdas.
     */
    override fun onSchedulesActionResult(result: SchedulesAction) {
    }

}

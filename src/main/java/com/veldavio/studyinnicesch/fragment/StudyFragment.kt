/*
 * Shows the student study home screen and gates the leave button. initData asks the presenter for
 * the study index of studentId, where 0 means all students. The presenter answers through
 * onStudyIndexResult, which picks the no-student, offline-empty or content layout. showHaveView
 * then fills the current-class card, the schedule list (each row holds its own nested student
 * list) and the top avatar row, and works out errorStr, which blocks the leave dialog when it is
 * not empty. Data reloads on pull-to-refresh, when the fragment becomes visible, on a "submit3"
 * SubmitEvent with isSend set, and after a successful leave.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.base.util.isNull
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.dateFormat
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.data.entity.StudyBean
import com.veldavio.studyinnicesch.data.entity.StudySchedule
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.SubmitEvent
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.presenter.StudyFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.StudyView
import com.veldavio.studyinnicesch.ui.student.AfterHomeWordActivity
import com.veldavio.studyinnicesch.ui.student.ClassFeedbackActivity
import com.veldavio.studyinnicesch.ui.student.CourseScheduleActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseClassActivity
import com.veldavio.studyinnicesch.ui.student.StuCorrectActivity
import com.veldavio.studyinnicesch.ui.student.StuSubmitActivity
import com.veldavio.studyinnicesch.utils.DateShowUtils
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_study.*
import org.jetbrains.anko.support.v4.startActivity
import per.goweii.anylayer.Layer

/**
 * 学习首页
 */
class StudyFragment : BaseMvpFragment<StudyFragmentPresenter>(), StudyView  {

    internal lateinit var multipleHeadAdapter: BaseQuickAdapter<Student, BaseViewHolder>
    /**
     * Set from the latest course schedule in showHaveView through a non-null assertion.
     */
    internal var scheduleId = 0
    /**
     * 0 means no single child is chosen; showHaveView sets it when exactly one student comes back,
     * and later requests then ask for that child only.
     */
    var studentId = 0
    internal var isBind=false
    private var isCanLeave: Boolean = false

    /**
     * Latest study index result; the homework buttons do nothing until the first result arrives.
     */
    internal var mResult: StudyBean? = null
    /**
     * Emptied and refilled from the result's students on every showHaveView call.
     */
    internal var multipleStudents = mutableListOf<Student>()
    /**
     * Copy of the latest course schedule's students, replaced on each result that has a latest
     * schedule.
     */
    internal var leaveStudents = mutableListOf<Student>()
    internal var studentIds = mutableListOf<Int>()
    var leaveReason = "临时有事"

    internal lateinit var adapter: BaseQuickAdapter<StudySchedule, BaseViewHolder>
    private lateinit var adapterStudent: BaseQuickAdapter<Student, BaseViewHolder>

    /**
     * Injection runs first because mPresenter is injected and gets this view before any request is
     * made.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_study, container, false)
    }

    /**
     * initView must run before initData: onStudyIndexResult writes into the lateinit adapters that
     * initView creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(clTitle)
                .init()
        initView()
        initListener()
        initData()
    }

    /**
     * Reloads each time the fragment becomes visible, on top of the load started in onViewCreated.
     */
    override fun onVisible() {
        super.onVisible()
        initData()
    }

    //请假弹窗
    private val studentAnimator: Layer by lazy(StudyFragmentStudentAnimatorClosure2(this))
    private val leaveAnimator: Layer by lazy(StudyFragmentLeaveAnimatorClosure2(this))

    //是否可以请假的错误提示
    internal var errorStr = ""

    /**
     * Starts true and turns false only when studentId is 0 and there is more than one avatar;
     * while true, tapping the student row opens nothing.
     */
    internal var isSingleStu = true

    private fun initListener() {
        llStudent.onClick {
            if (!isSingleStu) {
                studentAnimator.show()
            }
        }
        // A selected button means leave is already taken, so a tap does nothing; otherwise a
        // non-empty errorStr is shown as a toast in place of the dialog.
        tvLeave.onClick {
            if (tvLeave.isSelected) {

            } else {
                //判断是否可以请假
                if (errorStr.isNotEmpty()) {
                    Toast.makeText(requireActivity(), errorStr, Toast.LENGTH_SHORT).show()
                    return@onClick
                }
                leaveAnimator.show()
            }
        }
        // Only refresh is used; refresh calls initData, and onStudyIndexResult ends the refresh
        // through finishAction.
        sfView.setEnableLoadMore(false)
        sfView.onRefreshListener({ initData() }, StudyFragmentInitListenerClosure4)

        // The key "submit3" is the same one onDestroy unregisters; events with isSend false are
        // ignored.
        EventBus.register("submit3", UI, SubmitEvent::class.java) {
            if (it.isSend) {
                initData()
            }
        }
    }

    private fun initView() {
        //顶部头像 adapter
        adapterStudent = StudyFragmentInitViewClosure(R.layout.item_study_student_head)
        rvStudent.adapter = adapterStudent
        rvStudent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        adapter = object : BaseQuickAdapter<StudySchedule, BaseViewHolder>(R.layout.item_index_study) {
            override fun convert(holder: BaseViewHolder, item: StudySchedule) {
                //第一个item的上方线隐藏
                if (holder.layoutPosition == 0) {
                    holder.getView<View>(R.id.vLineTop).visibility = View.INVISIBLE
                } else {
                    holder.getView<View>(R.id.vLineTop).visibility = View.VISIBLE
                }
                //最后一个item的下线隐藏
                if (holder.layoutPosition == adapter.data.size.minus(1)) {
                    holder.getView<View>(R.id.vLineBtm).visibility = View.INVISIBLE
                } else {
                    holder.getView<View>(R.id.vLineBtm).visibility = View.VISIBLE
                }
                // Cuts the text at the last colon to drop the seconds, e.g. "09:30:00" becomes
                // "09:30". The time must contain a colon, because lastIndexOf returns -1 otherwise
                // and substring(0, -1) throws.
                val startTime = item.startTime.substring(0, item.startTime.lastIndexOf(":"))
                val endTime = item.endTime.substring(0, item.endTime.lastIndexOf(":"))
                holder.setText(R.id.tvHour, "$startTime-$endTime")
                        .setText(R.id.tvDay, item.scheduleDate.dateFormat())
                        .setText(R.id.tvName, item.courseName)
                        .setText(R.id.tvSchool, item.campusName)
                        .setText(R.id.tvClass, item.className)
                        .setText(R.id.tvAddress, item.classroomName)

                //item中嵌套学生recycler
                val recyclerView = holder.getView<RecyclerView>(R.id.rvStudentList)
                // Every bind builds a new nested adapter over a copy of the schedule's students.
                recyclerView.adapter = StudyFragmentInitViewConvertClosure2x3(item, R.layout.item_study_student, item.students.toMutableList())
                recyclerView.layoutManager = LinearLayoutManager(activity)
            }
        }.apply {
            rvView.adapter = this
        }
        rvView.layoutManager = LinearLayoutManager(context)
        tvMyCourse.onClick { startActivity<MyCourseActivity>() }
        course_my_tv.onClick { startActivity<MyCourseActivity>() }
        tvMyCourseClass.onClick { startActivity<MyCourseClassActivity>() }
        clazz_my_tv.onClick { startActivity<MyCourseClassActivity>() }
        // With no child chosen, the first student's id is used (students 12 and 15 give 12); with
        // an empty list, 0 is passed.
        tvMyWork.onClick {
            mResult?.also { study ->
                val stuId:Int= if (studentId == 0) if (study.students.isNullOrEmpty()) studentId else
                    study.students[0].studentId else studentId
                startActivity<AfterHomeWordActivity>("studentId" to stuId)
            }
        }
        // Same student choice as tvMyWork.
        work_tv.onClick {
            mResult?.also { study ->
                val stuId:Int= if (studentId == 0) if (study.students.isNullOrEmpty()) studentId else
                    study.students[0].studentId else studentId
                startActivity<AfterHomeWordActivity>("studentId" to stuId)
            }
        }
        tvFeedback.onClick { startActivity<ClassFeedbackActivity>() }
        feedback_tv.onClick { startActivity<ClassFeedbackActivity>() }
        tvMore.onClick { startActivity<CourseScheduleActivity>() }
        cl_submit.onClick { startActivity<StuSubmitActivity>() }
        cl_to_marked.onClick { startActivity<StuCorrectActivity>() }

    }


    fun initData() {
        // Sends the current studentId; 0 asks for all students.
        mPresenter.studyIndex(studentId)
    }

    override fun onStudyIndexResult(result: StudyBean) {
        // Stops the refresh indicator before any branch, including the early return.
        sfView.finishAction()

        mResult = result
        // Cleared so a message from an earlier result cannot block leave on this one.
        errorStr = ""
        //没有学生
        if (result.students.isNullOrEmpty()) {
            llStudent.visibility = View.GONE
            vsViewEmpty.visibility = View.VISIBLE
            vsView.visibility = View.GONE
            ic_offline_empty.visibility = View.GONE

        } else {//有当前课程学生数据
            if (result.latestCourseSchedule.isNull()) {// 未来一段时间无当前排期的课程
                if (result.students.isNullOrEmpty() && result.schedules.isNullOrEmpty()) {
                    llStudent.visibility = View.GONE
                    vsViewEmpty.visibility = View.GONE
                    ic_offline_empty.visibility = View.VISIBLE
                    vsView.visibility = View.GONE
                    return
                }
            }
            // With students present the content layout is shown; showHaveView switches to the
            // offline-empty view itself when there is no latest schedule.
            showHaveView(result)
        }
    }

    private fun showHaveView(data: StudyBean) {
        llStudent.visibility = View.VISIBLE
        vsViewEmpty.visibility = View.GONE
        ic_offline_empty.visibility = View.GONE
        vsView.visibility = View.VISIBLE
        //显示正在上课信息
        //班级内有学生
        val head = mutableListOf<String>()
        data.students.forEach {
            head.add(it.avatar)
        }
        // Avatars and the multi-student picker are only set up when no single child is chosen; two
        // or more avatars enable the picker.
        if (studentId == 0) {
            if (head.size > 1) {
                isSingleStu = false
            }
            //班级头像
            multipleHeadView.setHeads(head)
        }

        //班级名称或孩子姓名
        multipleStudents.clear()
        // 赋值recyclerView数据源
        if (multipleStudents.isNullOrEmpty()) {
            multipleStudents.addAll(data.students)
        }
        if (data.students.size > 1) {
            ivStudentMore.visibility = View.VISIBLE
            tvStudentName.visibility = View.GONE
        } else {
            ivStudentMore.visibility = View.GONE
            tvStudentName.visibility = View.VISIBLE
            // A single student fixes studentId, so later loads request only that child.
            if (data.students.size == 1) {
                //获取选中的孩子的id
                studentId = data.students[0].studentId
            }
            tvStudentName.text = if (data.students.isNotEmpty()) data.students.first().realname else ""
        }

        //正在上课
        data.latestCourseSchedule?.let {
            //课程名称
            tvCourseName.text = it.courseName
            //学校
            tvCourseSchool.text = it.campusName
            //上课时间 - 可倒计时则显示倒计时 否则直接显示时间
            if (!tvCourseTime.startCountTime("${it.scheduleDate!!}${it.startTime}")) {
                tvCourseTime.text = it.startTime.substring(0, 5)
            }
            //判断是否在上课，在上课则显示正在上课中
            if (DateShowUtils.isInClass(it.scheduleDate, it.startTime, it.endTime) == 1) {
                tvCourseTime.text = "正在上课中"
            }
            //上课日期
            tvDate.text = it.scheduleDate?.dateFormat()
            //上课班级
            tvCourseClass.text = it.className
            //上课地址
            tvCourseAddress.text = it.classroomName

            scheduleId = it.scheduleId!!
            //待完成作业
            tvWorkNumber.text = data.waitPracticeNum.toString()
            //待批改作业
            tvCorrectNumber.text = data.correctNum.toString()

            //赋值 学习记录
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            adapter.addData(data.schedules)

            leaveStudents.clear()
            it.students?.let { students -> leaveStudents.addAll(students) }
            adapterStudent.data.clear()
            adapterStudent.notifyDataSetChanged()
            //赋值 顶部排期 学生
            if (studentId != 0) {
                //选中了学生科目
                it.students.forEach { s ->
                    if (s.studentId == studentId) {
                        adapterStudent.addData(s)
                        tvLeave.isSelected = s.leaveStatus
                        if (s.remainLeaveTimes == 0) errorStr = "抱歉，您的请假次数已用完"
                    }
                }
            } else { //默认 显示所有上课学生
                adapterStudent.addData(it.students)
                // leaveTag stays true only while every student has leaveStatus true: [true, false,
                // true] gives false. remainTime adds up all remaining leave counts, so 0 + 2 still
                // allows leave.
                var leaveTag = true
                var remainTime = 0
                it.students.forEach { stu ->
                    if (leaveTag) {
                        leaveTag = stu.leaveStatus
                    }
                    remainTime += stu.remainLeaveTimes
                }
                if (remainTime == 0) {
                    errorStr = "抱歉，您的请假次数已用完"
                }
                tvLeave.isSelected = leaveTag
            }
            // These apply only when leave is not yet taken. They run in order and each overwrites
            // the last, so "not allowed" beats "class not started", which beats "already started".
            if (!tvLeave.isSelected) {
                if (!DateShowUtils.isClassCanLeave(it.scheduleDate, it.startTime)) {
                    errorStr = "已开课，不可请假~"
                }
                if (it.classStatus != null && it.classStatus != "STARTING") {
                    errorStr = "抱歉，该班级还未开课"
                }

                if (!it.allowLeaveStatus) {
                    errorStr = "抱歉，该班级不允许请假"
                }
            }

        } ?: let {
            ic_offline_empty.visibility = View.VISIBLE
            vsView.visibility = View.GONE
        }
    }

    /**
     * Flips the button at once; the reload from initData then sets it again from the new data.
     */
    override fun onStudentLeaveResult() {
        //改变请假状态
        tvLeave.isSelected = !tvLeave.isSelected
        initData()
        ToastUtils.s(context, "请假成功")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same key as the registration in initListener.
        EventBus.unregister("submit3")
    }
}

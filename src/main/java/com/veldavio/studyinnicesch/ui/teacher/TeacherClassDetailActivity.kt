/*
 * Shows a teacher's view of one class: the presenter loads the class detail, and the result fills
 * the student avatar strip, the schedule calendar and the title bar's group chat action. Three
 * fields hold shared state. classId and curScheduleId come from the launching intent and feed
 * every presenter request, and classStatus gates roll call. The calendar pages backward and
 * forward through the presenter's studySchedulesAction with "PREVIOUS" or "NEXT". Its listener
 * routes to roll call, roll records and homework screens. A successful homework event on the
 * "home" key reloads the detail, and that key is unregistered in onDestroy.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.TeachClassDetailBean
import com.veldavio.studyinnicesch.data.entity.TeachLatestSchedule
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWorkEvent
import com.veldavio.studyinnicesch.data.event.getUI
import com.veldavio.studyinnicesch.presenter.TeacherClassDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.TeacherClassDetailView
import com.veldavio.studyinnicesch.ui.ChatGroupRoomActivity
import com.veldavio.studyinnicesch.ui.student.StayCorrectingActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.DateScheduleView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_teacher_class_detail.*
import org.jetbrains.anko.startActivity

/**
* describe:老师端 班级 详情页面
**/
class TeacherClassDetailActivity :
    BaseMvpActivity<TeacherClassDetailActivityPresenter>(), TeacherClassDetailView {

    /**
     * Read from the "classId" extra, defaulting to 0, and sent with every presenter request and as
     * an extra to every linked screen.
     */
    internal var classId = 0
    /**
     * Starts as the "scheduleId" extra and is replaced by the latest schedule's id on each detail
     * result; the two-argument lastData and nextData page from this value.
     */
    internal var curScheduleId = 0
    //班级状态
    internal var classStatus = false

    override fun onTeachClassDetailResult(result: TeachClassDetailBean) {

        // True only when the status equals "STARTING"; any other value gives false, which blocks
        // roll call in onToRoll.
        classStatus = result.classDetail.classStatus == "STARTING"
        //渲染学生头像
        val heads = arrayListOf<String>()
        // Avatars arrive as one ';'-joined string, and empty pieces are dropped, so "a;;b;" yields
        // [a, b]; a null string leaves the list empty.
        result.classDetail.studentAvatars?.split(";")?.forEach {
            if (it.isNotEmpty()) {
                heads.add(it)
            }
        }

        // The enrolment count is passed separately, so it need not equal the number of avatars
        // shown.
        multipleHeadView.setHeads(heads, result.classDetail.enrollNum)
        //设置是否为固定课表
        dateClassView.setFixed(result.classDetail.scheduleType == "FIXED")
        //渲染日历
        result.latestSchedule?.let { schedule ->
            curScheduleId = schedule.scheduleId
            dateClassView.upDataCurrent(schedule)

            // Runs after curScheduleId was set just above, so it probes the neighbours of the
            // schedule now shown; on error the left arrow is disabled.
            lastData(TeacherClassDetailActivityOnTeachClassDetailResultInlinedLetLambda1(this), {
                dateClassView.noLeftData()
            })

            nextData(TeacherClassDetailActivityOnTeachClassDetailResultInlinedLetLambda3(this), {
                dateClassView.noRightData()
            })
        }
        // With no latest schedule, both paging directions are disabled.
        if (result.latestSchedule == null) {
            dateClassView.noLeftData()
            dateClassView.noRightData()
        }

        // Set again on every result, so after a reload the chat opens with the current group id
        // and class name.
        tvTitle.setMoreImgAction {
            //跳转到群聊界面
            startActivity<ChatGroupRoomActivity>(
                "imId" to result.classDetail.classGroupId,
                "chatName" to result.classDetail.className,
                "isTeacher" to true
            )
        }
    }

    /**
     * Injection must come first so mPresenter exists, and mView is assigned before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teacher_class_detail)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(false)
            // Pushes the title bar below the status bar, which is transparent with light icons.
            titleBarMarginTop(tvTitle)
            init()
        }

        // Read before initData because the first request uses both values; missing extras become
        // 0.
        classId = intent.getIntExtra("classId", 0)
        curScheduleId = intent.getIntExtra("scheduleId", 0)
        initView()
        initData()
    }

    /**
     * 初始化事件
     */
    private fun initView() {

        // onLast and onNest take the schedule id from the calendar's current edge rather than
        // curScheduleId, so repeated paging keeps moving outward.
        dateClassView.setActionListener(object : DateScheduleView.MoveActionListener {
            override fun onLast(scheduleId: Int) {
                lastData(scheduleId, { schedule ->
                    runOnUiThread {
                        // Wrapped in runOnUiThread so the view changes on the main thread,
                        // whichever thread the presenter calls back on.
                        dateClassView.upAddLeftCurrent(schedule)
                    }
                }, {
                    dateClassView.noLeftData()
                })
            }

            override fun onNest(scheduleId: Int) {
                nextData(scheduleId, { schedule ->
                    runOnUiThread {
                        dateClassView.upAddRightCurrent(schedule)
                    }
                }, {
                    dateClassView.noRightData()
                })

            }

            //去向刷卡
            override fun onToRoll(scheduleId: Int, rollStatus: Boolean) {
                //判断当前班级是否处于开课期
                if (classStatus) {
                    // Reached only while classStatus is true; otherwise a toast says the class has
                    // not started.
                    startActivity<CallTheRollActivity>("scheduleId" to scheduleId)
                } else {
                    Toast.makeText(
                        this@TeacherClassDetailActivity,
                        "抱歉，该班级还未开课",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            //去向刷卡详情
            override fun onRollRecord(scheduleId: Int) {
                startActivity<CallTheRollDetailActivity>("scheduleId" to scheduleId)
            }

            //布置作业
            override fun onHomeWork(item: TeachLatestSchedule) {
                // Any status other than these three does nothing.
                when (item.homeworkStatus) {
                  //老师从来没有布置过作业
                    "NOT_ARRANGE" ->
                        XpopUtil.showDecorate(this@TeacherClassDetailActivity, {
                            // The popup offers two choices, the job library or immediate
                            // arranging; each choice dismisses the popup through it.
                            startActivity<JobLibraryActivity>("scheduleId" to item.scheduleId)
                            it.dismiss()
                        }, {
                            startActivity<ImmediatelyActivity>("scheduleId" to item.scheduleId)
                            it.dismiss()
                        })
                    //已经布置过
                    "ARRANGED" -> {
                        // This screen receives classId, not the schedule id.
                        startActivity<StayCorrectingActivity>("classId" to classId)
                    }

                    //待老师确认
                    "WAIT_CONFIRM" -> {
                        startActivity<TeacherHomeWorkActivity>(
                            "classId" to classId,
                            "scheduleId" to item.scheduleId
                        )
                    }
                }
            }
        })
        tvRollRecord.onClick {
            startActivity<CallTheRollRecordActivity>("classId" to classId)
        }

        tvCorrectRecord.onClick {
            startActivity<CorrectingActivity>("classId" to classId)
        }
        //跳转进入班级学生
        multipleHeadView.onClick {
            startActivity<StudentClassActivity>("classId" to classId)
        }

        // A successful homework event reloads the detail using the current classId and
        // curScheduleId.
        EventBus.register("home", getUI(), HomeWorkEvent::class.java) {
            if (it.isSuccess) {
                initData()
            }
        }
    }

    private fun initData() {

        mPresenter.teachClassDetail(classId, curScheduleId)
    }

    /**
     *下一页
     */
    private fun nextData(
        onBack: (TeachLatestSchedule) -> Unit,
        onError: () -> Unit
    ) {
        // Uses the field curScheduleId; the internal overload below takes an explicit id for the
        // calendar listener.
        mPresenter.studySchedulesAction(
            classId, curScheduleId, "NEXT",
            onBack, onError
        )
    }

    /**
     * 上一页
     */
    private fun lastData(
        onBack: (TeachLatestSchedule) -> Unit,
        onError: () -> Unit
    ) {
        mPresenter.studySchedulesAction(
            classId, curScheduleId, "PREVIOUS",
            onBack, onError
        )
    }

    /**
     *下一页
     */
    internal fun nextData(
        curScheduleId: Int,
        onBack: (TeachLatestSchedule) -> Unit,
        onError: () -> Unit
    ) {
        mPresenter.studySchedulesAction(
            classId, curScheduleId, "NEXT",
            onBack, onError
        )
    }

    /**
     * 上一页
     */
    internal fun lastData(
        curScheduleId: Int,
        onBack: (TeachLatestSchedule) -> Unit,
        onError: () -> Unit
    ) {
        mPresenter.studySchedulesAction(
            classId, curScheduleId, "PREVIOUS",
            onBack, onError
        )
    }

    /**
     * Unregisters with the same "home" key used at registration, so the handler stops after this
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister("home")
    }
}

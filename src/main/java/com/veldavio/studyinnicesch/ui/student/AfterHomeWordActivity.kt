/*
 * Shows after-class homework for a student, paged through a ViewPager2, with a right-hand drawer
 * for switching classes. Intent extras fill the class, schedule and student ids, and initRequest
 * passes them to the presenter. A closure object takes the result. Picking a class or paging to
 * another student changes these ids. An EventBus "HomeWordEdit" flag, isEdit, decides whether
 * leaving asks to save or submit the current HomeWordFragment's answers.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.Gravity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ClazzData
import com.veldavio.studyinnicesch.data.entity.StudentData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWordEvent
import com.veldavio.studyinnicesch.data.event.SubmitEvent
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.data.protocal.HomeworkReq
import com.veldavio.studyinnicesch.fragment.HomeWordFragment
import com.veldavio.studyinnicesch.presenter.AfterHomeWordPresenter
import com.veldavio.studyinnicesch.presenter.view.AfterHomeWordView
import com.veldavio.studyinnicesch.utils.XpopUtil

import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_after_home_word.*

/**
 * 课后作业
 */
class AfterHomeWordActivity : BaseMvpActivity<AfterHomeWordPresenter>(), AfterHomeWordView {
    var isEdit = false
    var classId: Int = -1
    // Class id from the intent, kept so that reselecting this class restores oldScheduleId.
    internal var oldClassId = -1
    var scheduleId = ""
    internal var oldScheduleId = ""
    var studentId = -1
    private var homeworkId = -1
    var isClazz = true
    var mStudents: List<StudentData> = ArrayList()
    internal var rightAdapter = AfterHomeWordActivityRightAdapterClosure(this, R.layout.recycle_item_home_word_right)

    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is read only after AndroidInjection.inject has run, and mView is set before
        // the base onCreate.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_home_word)
        initView()
        initListener()
        // initView must run first because initRequest reads the ids it loads from the intent.
        initRequest()
    }

    private fun initRequest() {
        // The class id, schedule id and student id are read at call time, so a drawer pick or page
        // change alters later requests.
        mPresenter.sendHomWorks(classId, scheduleId, studentId, AfterHomeWordActivityInitRequestClosure(this))
    }

    private fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        // Missing extras leave -1 for the ids, and scheduleId stays "" when no schedule extra is
        // given.
        classId = intent.getIntExtra("classId", -1)
        oldClassId = classId
        studentId = intent.getIntExtra("studentId", -1)
        intent.getStringExtra("scheduleId")?.let {
            scheduleId = it
            oldScheduleId = it
        }
        // Sizes the spacer to the status bar height because the status bar is made transparent
        // above.
        val layoutParams = v_bar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        v_bar.layoutParams = layoutParams
        rv_class.adapter = rightAdapter
    }

    private fun initListener() {
        tv_right.onClick { drawer_home_word.openDrawer(Gravity.RIGHT) }
        iv_black.onClick {
            if (isEdit) {
                XpopUtil.showCenterView(
                        this@AfterHomeWordActivity,
                        "您已做答但未提交作业，可临时 保存或立即提交作业，是否提交？",
                        "临时保存",
                        "立即提交",
                        onCancel = {
                            val fragments = supportFragmentManager.fragments
                            val fragment = fragments[vp_home_word.currentItem + 1]
                            if (fragment is HomeWordFragment) {
                                LogUtils.e(fragment.getAnswer())
                                // The "temporary save" button sends HomeworkReq with false. The
                                // activity finishes only inside the commit callback.
                                mPresenter.commitHomework(classId, fragment.scheduleId, studentId, fragment.getHomeWorkId(), HomeworkReq(false, fragment.getAnswer())) {
                                    EventBus.post(SubmitEvent())
                                    finish()
                                }
                            } else {
                                finish()
                            }
                        },
                        onSuccess = {
                            val fragments = supportFragmentManager.fragments
                            val fragment = fragments[vp_home_word.currentItem + 1]
                            if (fragment is HomeWordFragment) {
                                // "Submit now" sends the same request with true, then posts
                                // SubmitEvent and finishes.
                                mPresenter.commitHomework(classId, fragment.scheduleId, studentId, fragment.getHomeWorkId(), HomeworkReq(true, fragment.getAnswer())) {
                                    EventBus.post(SubmitEvent())
                                    finish()
                                }
                            } else {
                                finish()
                            }
                        }
                )
            } else {
                finish()

            }
        }
        rightAdapter.setOnItemClickListener { _, view, position ->
            val clazzData: ClazzData = rightAdapter.getItem(position)
            classId = clazzData.classId
            // Example: opened with class 5 and schedule "abc". Picking class 7 sends "", and
            // picking 5 again sends "abc".
            scheduleId = if (classId == oldClassId) oldScheduleId else ""
            initRequest()
            rightAdapter.notifyDataSetChanged()
        }
        // Registered under a key that onDestroy unregisters, so isEdit follows the latest
        // HomeWordEvent.
        EventBus.register("HomeWordEdit", UI, HomeWordEvent::class.java) {
            isEdit = it.isEdit
        }
        vp_home_word.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Reads mStudents at the selected page index, so the list order must match the
                // pager's pages.
                studentId = mStudents[position].studentId
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    override fun onBackPressed() {
        if (isEdit) {
            // Same save-or-submit prompt as the back arrow, with handlers built from closure
            // objects holding this activity.
            XpopUtil.showCenterView(
                    this@AfterHomeWordActivity,
                    "您已做答但未提交作业，可临时 保存或立即提交作业，是否提交？",
                    "临时保存",
                    "立即提交",
                    onCancel = AfterHomeWordActivityOnBackPressedClosure(this),
                    onSuccess = AfterHomeWordActivityOnBackPressedClosure2(this)
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister("HomeWordEdit")
    }
}

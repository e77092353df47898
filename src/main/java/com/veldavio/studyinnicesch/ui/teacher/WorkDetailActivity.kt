/*
 * Shows a homework or practice question by question for a teacher, one ProblemFragment per page in
 * a ViewPager2 with swiping turned off. onCreate reads the mode flags from the intent in initView,
 * wires the buttons in initListener, then loads questions in initRequest. Which presenter call
 * loads them depends on practiceId. The loaded questions list is shared by the pager adapter, the
 * next-button logic and the page callback. On the last page in check mode, the next button opens a
 * remark dialog that submits a correction and closes the screen.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.QuestionsData
import com.veldavio.studyinnicesch.data.entity.SchedulesData
import com.veldavio.studyinnicesch.data.protocal.CorrectReq
import com.veldavio.studyinnicesch.fragment.ProblemFragment
import com.veldavio.studyinnicesch.presenter.WorkDetailPresenter
import com.veldavio.studyinnicesch.presenter.view.WorkDetailView
import com.veldavio.studyinnicesch.utils.XpopUtil

import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_work_detail.*

/*作业详情*/
class WorkDetailActivity : BaseMvpActivity<WorkDetailPresenter>(), WorkDetailView {
    //是否是检查作业
    var isCheck = false
    var isLook = false
    var questions: MutableList<QuestionsData> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setMView run before super.onCreate so the presenter is ready before any
        // base-class setup.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_detail)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorWhite)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
        }.init()
        initView()
        initListener()
        initRequest()
    }


    private var homeName = ""
    private fun initRequest() {
        // Both ids default to -1 when the intent lacks them, and are passed on unchanged.
        val scheduleId = intent.getIntExtra("scheduleId", -1)
        val homeworkId = intent.getIntExtra("homeworkId", -1)
        // practiceId is set in initView, which onCreate runs first; if this ran earlier,
        // practiceId would still be -1 and the homework path would always be taken.
        if (practiceId == -1) {
            mPresenter.teachHomeWork(scheduleId, homeworkId) { teachHomeWorkEntity ->
                data = teachHomeWorkEntity
                homeName = teachHomeWorkEntity.homeworkName
                questions = teachHomeWorkEntity.questions.toMutableList()
                // The limit equals the question count, so every page's fragment stays created; the
                // next button depends on this when it looks pages up in the fragment manager.
                vp_word_detail.offscreenPageLimit = questions.size
                vp_word_detail.adapter = vpAdapter
                // Pages change only through the two buttons, so the answer check on the next
                // button cannot be skipped by swiping.
                vp_word_detail.isUserInputEnabled = false
            }
        } else {
            mPresenter.sendCorrectPractice(practiceId) {
                questions = it.questions.toMutableList()
                homeName = it.homeworkName
                vp_word_detail.offscreenPageLimit = questions.size
                vp_word_detail.adapter = vpAdapter
                vp_word_detail.isUserInputEnabled = false
            }
        }

    }

    private val vpAdapter: FragmentStateAdapter =
        object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return questions.size
            }

            override fun createFragment(position: Int): Fragment {
                return ProblemFragment.newInstance(
                    homeName,
                    questions[position],
                    questions.size, practiceStatus = true, commitStatus = practiceId == -1, isCheck = isCheck, isLook = isLook
                )
            }
        }


    // Set only on the homework path of initRequest, and otherwise left null.
    private var data: SchedulesData? = null
    private fun initView() {
        isCheck = intent.getBooleanExtra("isCheck", false)
        isLook = intent.getBooleanExtra("isLook", false)
        practiceId = intent.getIntExtra("practiceId", -1)
        vp_word_detail.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Starts disabled because the first page has no previous page; onPageSelected enables it
        // once the position is above 0.
        iv_on.isEnabled = false
        LogUtils.e(isCheck)
    }

    private fun initListener() {
        iv_on onClick {
            if (vp_word_detail.currentItem > 0) {
                vp_word_detail.currentItem = vp_word_detail.currentItem - 1
            }
        }
        iv_down_homework onClick {
            // Both values are the same lookup at currentItem + 1 in the manager's fragment list.
            // The lookup expects the page fragments, in page order, one place into that list.
            val index = supportFragmentManager.fragments[vp_word_detail.currentItem + 1]
            val problemFragment = supportFragmentManager.fragments[vp_word_detail.currentItem + 1]
            if (index is ProblemFragment) {
                // The run block moves forward, or shows a toast, and yields false when there is a
                // next page; it yields true only on the last page. For example, with 5 questions
                // and currentItem 4, the condition 4 != 4 fails, so the result is true.
                if ((problemFragment as ProblemFragment).run {
                        if (questions.size - 1 != this@WorkDetailActivity.vp_word_detail.currentItem) {
                            if (isLook || isCheck) {
                                this@WorkDetailActivity.vp_word_detail.currentItem = this@WorkDetailActivity.vp_word_detail.currentItem + 1
                            } else {
                                // In normal mode the page's getAnswer must return true before
                                // moving on.
                                if (this.getAnswer()) {
                                    this@WorkDetailActivity.vp_word_detail.currentItem = this@WorkDetailActivity.vp_word_detail.currentItem + 1
                                } else {
                                    showToast(this@WorkDetailActivity, "做答后才可进入下一题哦~")
                                }
                            }
                            false
                        } else {
                            true
                        }
                    }) {
                    if (isCheck) {
                        // The dialog callback gives the entered content and the dialog itself,
                        // which is dismissed before the activity finishes once the correction is
                        // sent.
                        XpopUtil.showRemarkView(this@WorkDetailActivity) { content, remark ->
                            mPresenter.sendCorrect(practiceId, CorrectReq(content)) {
                                Toast.makeText(this@WorkDetailActivity, "批改成功", Toast.LENGTH_SHORT)
                                    .show()
                                remark.dismiss()
                                finish()
                            }
                        }
                    } else {
                        showToast(this@WorkDetailActivity, "已经是最后一题了~")
                    }
                }
            }
        }
        vp_word_detail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                iv_on.isEnabled = position > 0
                // The label only changes in check mode: it reads as a finish action on the last
                // page and as next otherwise.
                if (position >= questions.size - 1) {
                    if (isCheck) {
                        iv_down_homework.text = "完成批改"
                    }
                } else {
                    if (isCheck) {
                        iv_down_homework.text = "下一题"
                    }

                }
            }
        })
    }

    var practiceId = -1
    override fun onDestroy() {
        // Each ProblemFragment gets onCancel before the activity is destroyed.
        supportFragmentManager.fragments.forEach {
            if (it is ProblemFragment) {
                it.onCancel()
            }
        }
        super.onDestroy()

    }


}

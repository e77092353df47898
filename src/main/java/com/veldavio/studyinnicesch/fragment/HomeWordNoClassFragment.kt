/*
 * Shows the first homework question of a schedule that has no class and submits the student's
 * answer to it. newInstance packs the schedule data and ids into arguments, and the first onResume
 * reads them back, fills the problem view and wires its send button. A tap checks commitStatus and
 * the view's answer before the presenter posts a HomeworkReq; on success the top activity is
 * finished and a SubmitEvent is posted. Pausing, stopping, hiding and destroying the view each
 * call stop on the problem view.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SchedulesData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.SubmitEvent
import com.veldavio.studyinnicesch.data.protocal.Answers
import com.veldavio.studyinnicesch.data.protocal.HomeworkReq
import com.veldavio.studyinnicesch.presenter.HomeWordNoClassPresenter
import com.veldavio.studyinnicesch.presenter.view.HomeWordNoClassView

import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_home_word_no_class.*

class HomeWordNoClassFragment : BaseMvpFragment<HomeWordNoClassPresenter>(), HomeWordNoClassView {

    // Copied from data in initView; while true, the send button only shows a toast.
    private var commitStatus = false
    private var classId: Int = -1
    private var studentId: Int = -1
    private var scheduleId: String = ""
    private lateinit var data: SchedulesData
    // Setup runs only on this instance's first onResume, since the flag is cleared there and never
    // set back.
    private var mIsVisible = true

    companion object {
        /**
         * The keys written here must match the ones initView reads back.
         */
        fun newInstance(data: SchedulesData, classId: Int, studentId: Int): HomeWordNoClassFragment {
            val fragment = HomeWordNoClassFragment()
            val bundle = Bundle()
            bundle.putInt("classId", classId)
            bundle.putInt("studentId", studentId)
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is injected here, so injection must come before mPresenter.mView is set on
        // the next line.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_home_word_no_class, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (mIsVisible) {
            mIsVisible = false
            initView()
            initListener()
            initRequest()
        }
    }

    private fun initView() {
        problem.mView = this
        problem.lifecycleProvider = this
        arguments?.let {
            // data and scheduleId are set only when the data argument is present; otherwise the
            // isInitialized block below is skipped.
            it.getSerializable("data")?.let { data = it as SchedulesData;scheduleId = data.scheduleId }
            // getInt gives 0 for a missing key, replacing the -1 default.
            classId = it.getInt("classId")
            studentId = it.getInt("studentId")
        }
        if (::data.isInitialized) {
            data.commitStatus
            commitStatus = data.commitStatus
            if (data.questions.isNotEmpty()) problem.initInfo(data.homeworkName, data.questions[0], data.questionNum, data.practiceStatus, commitStatus, false, false, mPresenter.getMineApi())
            problem.activity = activity
            problem.setGoneSend(true)
        }
    }

    private fun initListener() {
        problem.findViewById<TextView>(R.id.tv_send).onClick {
            if (commitStatus) {
                this@HomeWordNoClassFragment.showToast( "已经作答了~")
                return@onClick
            }
            // The request is sent only when problem.getAnswer() returns true; otherwise a toast
            // asks the user to answer first.
            if (problem.getAnswer()) {
                mPresenter.commitHomework(classId, data.scheduleId, studentId, data.homeworkId, HomeworkReq(true, getAnswers())) {
                    this.showToast("提交成功")
                    // The success callback closes whatever activity is on top, then posts
                    // SubmitEvent for other listeners.
                    ActivityUtils.finishActivity(ActivityUtils.getTopActivity())
                    EventBus.post(SubmitEvent())
                }
            } else {
                this@HomeWordNoClassFragment.showToast("做答后才可提交~")
            }
        }
    }

    private fun initRequest() {

    }

    override fun onPause() {
        super.onPause()
        problem.onPause()
        problem.stop()
    }

    // onPause runs the same pair first, so a fragment moving to the background calls both twice.
    override fun onStop() {
        super.onStop()
        problem.onPause()
        problem.stop()
    }

    // Builds at most one Answers, for questions[0], pairing its answerId and questionId with
    // problem.getAnswerData(); with no questions the list is empty.
    fun getAnswers(): List<Answers> {

        val list = mutableListOf<Answers>()
        if (data.questions.isNotEmpty()) list.add(Answers(data.questions[0].answerId, data.questions[0].questionId, problem.getAnswerData()))
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        problem.stop()
        problem.onDestroy()
    }

    override fun onHidden() {
        LogUtils.e("onHidden")
        super.onHidden()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding stops the problem view, but showing it again does not restart anything.
        if (hidden) problem.stop()
        LogUtils.e("onHiddenChanged")
        super.onHiddenChanged(hidden)
    }
}

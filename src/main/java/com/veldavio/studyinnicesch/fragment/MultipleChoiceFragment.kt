/*
 * Shows a homework's questions one per page in a horizontal ViewPager2 that cannot be swiped, so
 * the user moves only with the previous and next buttons. On the first resume, the arguments from
 * newInstance fill data, max, scheduleId, classId and studentId, and the lazy adapter then builds
 * one ProblemFragment per page from data.questions. The next button advances only when the current
 * page's getAnswer() returns true. On the last page it collects every page's answers through
 * getAnswers and passes them to the presenter's commitHomework. A page-change callback keeps the
 * previous button's enabled state and the next button's label in step with the position.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SchedulesData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.SubmitEvent
import com.veldavio.studyinnicesch.data.protocal.Answers
import com.veldavio.studyinnicesch.data.protocal.HomeworkReq
import com.veldavio.studyinnicesch.presenter.HomeWordNoClassPresenter
import com.veldavio.studyinnicesch.presenter.view.HomeWordNoClassView
import com.veldavio.base.ui.fragment.BaseMvpFragment
import dagger.android.support.AndroidSupportInjection

class MultipleChoiceFragment : BaseMvpFragment<HomeWordNoClassPresenter>(), HomeWordNoClassView {
    lateinit var data: SchedulesData
    /**
     * Starts true and is cleared on the first onResume, so view setup and listener registration
     * run once per instance rather than on every resume.
     */
    private var mIsVisible = true
    var max = 1
    /**
     * Lazy, so it is built only after initView has set data and max. With questionNum of 0,
     * getItemCount still reports one page, and createFragment(0) reads data.questions[0].
     */
    private val vpAdapter by lazy {
        object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = max

            override fun createFragment(position: Int): Fragment =
                ProblemFragment.newInstance(
                    data.homeworkName,
                    data.questions[position],
                    data.questionNum,
                    data.practiceStatus,
                    data.commitStatus,
                    false,
                    false
                )
        }
    }
    var classId = -1
    var scheduleId = ""
    var studentId = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection has to run before setMView, because mPresenter is supplied by the injector.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_multiple_choice, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (mIsVisible) {
            mIsVisible = false
            initView()
            initListener()

        }
    }

    companion object {
        fun newInstance(
            data: SchedulesData,
            classId: Int,
            studentId: Int
        ): MultipleChoiceFragment {
            val detailFragment = MultipleChoiceFragment()
            val bundle = Bundle()
            bundle.putInt("classId", classId)
            bundle.putInt("studentId", studentId)
            bundle.putSerializable("data", data)
            detailFragment.arguments = bundle
            return detailFragment
        }
    }

    private fun initView() {
        arguments?.run {
            getSerializable("data")?.run {
                data = getSerializable("data") as SchedulesData
                // A count of zero or less is raised to one page. For example, questionNum 0 gives
                // 1 page and questionNum 5 gives 5 pages.
                max = if (data.questionNum <= 0) 1 else data.questionNum
                scheduleId =data.scheduleId
            }
            classId = getInt("classId")
            studentId = getInt("studentId")
        }
        requireView().findViewById<ViewPager2>(R.id.vp2).orientation =
            ViewPager2.ORIENTATION_HORIZONTAL
        // Lets all max pages stay created together. The click handler and getAnswers both look
        // pages up by index in childFragmentManager.fragments.
        requireView().findViewById<ViewPager2>(R.id.vp2).offscreenPageLimit = max
        requireView().findViewById<ViewPager2>(R.id.vp2).adapter = vpAdapter
        requireView().findViewById<ViewPager2>(R.id.vp2).isUserInputEnabled = false
        // The pager opens on page 0, so previous starts disabled, and onPageSelected turns it back
        // on for later pages.
        requireView().findViewById<TextView>(R.id.iv_on).isEnabled = false
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.iv_on).onClick {
            val vp = requireView().findViewById<ViewPager2>(R.id.vp2)
            if (vp.currentItem > 0)
                vp.currentItem = vp.currentItem - 1

        }
        requireView().findViewById<TextView>(R.id.iv_down).onClick {
            // The current page is taken from the child fragment list at the pager's current index
            // and cast to ProblemFragment.
            val fragment =
                childFragmentManager.fragments[requireView().findViewById<ViewPager2>(R.id.vp2).currentItem] as ProblemFragment
            if (fragment.getAnswer()) {
                if (requireView().findViewById<ViewPager2>(R.id.vp2).currentItem == max - 1) {
                    // When the homework is already marked committed, only a toast is shown and
                    // nothing is sent.
                    if(data.commitStatus){
                        showToast("已经作答了~")
                    }else{

                        mPresenter.commitHomework(
                            classId,
                            scheduleId,
                            studentId,
                            data.homeworkId,
                            HomeworkReq(

                                commitStatus = true,
                                answers =getAnswers()
                            )
                        ){
                            // Runs as the presenter's callback after commitHomework. It shows a
                            // toast, finishes the top activity and posts SubmitEvent so other
                            // listeners can react.
                            showToast("提交成功")
                            ActivityUtils.finishActivity(ActivityUtils.getTopActivity())
                            EventBus.post(SubmitEvent())
                        }
                    }

                } else
                    requireView().findViewById<ViewPager2>(R.id.vp2).setCurrentItem(
                        requireView().findViewById<ViewPager2>(
                            R.id.vp2
                        ).currentItem + 1
                    )
            } else {
                // An unanswered page gets a different hint depending on whether it is the last
                // one, where the button means submit.
                if (requireView().findViewById<ViewPager2>(R.id.vp2).currentItem == max - 1) {
                    showToast("做答后才可提交~")
                } else
                    showToast("做答后才可进入下一题哦~")

            }
        }
        requireView().findViewById<ViewPager2>(R.id.vp2)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    requireView().findViewById<TextView>(R.id.iv_on).isEnabled = position > 0
                    // Position max - 1 is the last page, so with max 3 the label becomes submit at
                    // position 2 and reads next question at positions 0 and 1.
                    if (position >= max - 1) {
                        requireView().findViewById<TextView>(R.id.iv_down).text = "提交"
                    } else {
                        requireView().findViewById<TextView>(R.id.iv_down).text =
                            "下一题"
                    }
                }
            })
    }

    /**
     * Builds one Answers per question in data.questions order. Each one pairs that question's
     * answerId and questionId with the answers read from the child fragment at the same index.
     */
    fun getAnswers(): MutableList<Answers> {
        val list = mutableListOf<Answers>()
        data.questions.forEachIndexed{i,it->
            val fragment =
                childFragmentManager.fragments[i] as ProblemFragment
            list.add(
                    Answers(
                        answerId = it.answerId,
                        questionId = it.questionId,
                        fragment.getAnswers()
                    )

            )
        }
        return list
    }

}

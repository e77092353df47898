/*
 * Shows one question through the problem view of fragment_problem, configured from the arguments
 * stored by newInstance. Setup runs on the first onResume after each view creation, guarded by
 * mIsVisible, which onDestroyView resets. Pausing, stopping and hiding call problem.stop, while
 * onCancel and view destruction also call problem.onDestroy. Hosts read results through getAnswer
 * and getAnswers.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.QuestionsData
import com.veldavio.studyinnicesch.data.protocal.Answer
import com.veldavio.studyinnicesch.presenter.ProblemPresenter
import com.veldavio.studyinnicesch.presenter.view.ProblemView
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_problem.*

/**
 * A simple [Fragment] subclass.
 * Use the [ProblemFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ProblemFragment : BaseMvpFragment<ProblemPresenter>(), ProblemView {
    // True means the view still needs setup. It is cleared on the first resume so that later
    // resumes do not reinitialize the problem view.
    private var mIsVisible = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must happen before mPresenter is used, which is why it comes before setMView.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        return inflater.inflate(R.layout.fragment_problem, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (mIsVisible) {
            mIsVisible = false
            initView()
            initListener()
        }
    }

    private fun initView() {
        arguments?.let {
            // The cast throws if the data argument is missing, so instances should come from
            // newInstance.
            val data: QuestionsData = it.getSerializable("data") as QuestionsData
            val name = it.getString("name", "")
            // questionNum defaults to 1, and the booleans default to false when absent.
            val questionNum = it.getInt("questionNum", 1)
            val practiceStatus = it.getBoolean("practiceStatus")
            val commitStatus = it.getBoolean("commitStatus")
            val isCheck = it.getBoolean("isCheck")
            val isLook = it.getBoolean("isLook")
            // The problem view gets this fragment as its view callback and lifecycle provider.
            // Then initInfo receives the arguments and the presenter's mine API.
            problem.mView = this
            problem.lifecycleProvider = this
            problem.initInfo(
                name,
                data,
                questionNum,
                practiceStatus,
                commitStatus,
                isCheck,
                isLook,
                mPresenter.getMineApi()
            )
            problem.activity = activity

            problem.setGoneSend(false)
        }

    }

    private fun initListener() {

    }

    // Both getters delegate to problem, which comes from the inflated layout, so they need the
    // fragment's view to exist.
    fun getAnswer(): Boolean {
        return problem.getAnswer()
    }

    fun getAnswers(): List<Answer>? {
        return problem.getAnswerData()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         */
        @JvmStatic
        fun newInstance(
            name: String,
            data: QuestionsData,
            questionNum: Int,
            practiceStatus: Boolean,
            commitStatus: Boolean,
            isCheck: Boolean,
            isLook: Boolean
        ) =
            ProblemFragment().apply {
                // These keys must match the ones read in initView.
                arguments = Bundle().apply {
                    putString("name", name)
                    putSerializable("data", data)
                    putInt("questionNum", questionNum)
                    putBoolean("practiceStatus", practiceStatus)
                    putBoolean("commitStatus", commitStatus)
                    putBoolean("isCheck", isCheck)
                    putBoolean("isLook", isLook)
                }
            }
    }

    // Lets a host stop and release the problem view without destroying the fragment.
    fun onCancel() {
        problem.stop()
        problem.onDestroy()
    }

    // Resetting mIsVisible makes setup run again the next time the view is created and resumed.
    override fun onDestroyView() {
        super.onDestroyView()
        mIsVisible = true
        problem.stop()
        problem.onDestroy()
    }


    override fun onPause() {
        LogUtils.e("onPause")
        super.onPause()
        problem.stop()
    }

    override fun onStop() {
        LogUtils.e("onStop")
        super.onStop()
        problem.stop()

    }

    // Only hiding stops the problem; showing the fragment again does not restart it here.
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            problem.stop()
        }

        super.onHiddenChanged(hidden)
    }

}

/*
 * Shows a student's homework as a horizontal strip of schedule dates, with one child fragment per
 * schedule and only the selected one visible. On the first onResume it reads the arguments set by
 * newInstance and either uses the schedules already inside the StudentData or asks the presenter
 * for them. showView builds the date items and the child fragments in the same loop, so a position
 * in dateAdapter and the same position in fragments refer to the same schedule. showPosition and
 * scheduleId together track the selection, which date clicks change and getAnswer and
 * getHomeWorkId read.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.HomeWordInfo
import com.veldavio.studyinnicesch.data.entity.StudentData
import com.veldavio.studyinnicesch.data.protocal.Answers
import com.veldavio.studyinnicesch.presenter.HomeWordPresenter
import com.veldavio.studyinnicesch.presenter.view.HomeWordView
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_home_word.*
import java.util.Calendar

class HomeWordFragment : BaseMvpFragment<HomeWordPresenter>(), HomeWordView {
    private lateinit var data: StudentData
    /**
     * One-shot flag: initView and initListener run only on the first onResume, so later resumes
     * neither rebuild the list nor register the click listener again.
     */
    private var mIsVisible: Boolean = true
    /**
     * Index of the selected schedule, valid for both dateAdapter items and fragments because both
     * are filled in schedule order.
     */
    private var showPosition: Int = 0
    private var dateAdapter =
        object : BaseQuickAdapter<HomeWordInfo, BaseViewHolder>(R.layout.recycle_item_date) {
            override fun convert(holder: BaseViewHolder, item: HomeWordInfo) {
                // tv_index is shown only when num is above zero, that is for dates shared by
                // several schedules; the red dot is removed once the schedule is submitted.
                holder
                    .setText(R.id.tv_month, item.month.toString() + "月")
                    .setText(R.id.tv_day, item.day.toString())
                    .setText(R.id.tv_index, item.num.toString())
                    .setVisible(R.id.tv_index, item.num > 0)
                    .setGone(R.id.v_red, item.isSumbit)
                // The highlight is decided by comparing against the fragment's scheduleId, so
                // changing scheduleId and notifying the adapter is enough to move the selection.
                switchColor(holder, scheduleId == item.scheduleId)
            }

            fun switchColor(holder: BaseViewHolder, index: Boolean) {

                if (index) {
                    holder
                        .setTextColorRes(R.id.tv_month, R.color.white)
                        .setTextColorRes(R.id.tv_day, R.color.white)
                        .setVisible(R.id.view_choose, true)
                } else {
                    holder
                        .setTextColorRes(R.id.tv_month, R.color.gray_99)
                        .setTextColorRes(R.id.tv_day, R.color.black_33)
                        .setGone(R.id.view_choose, true)
                }
            }
        }

    /**
     * Id of the selected schedule; when it is empty, showView picks one from the loaded schedules.
     */
    var scheduleId: String = ""
    private var classId: Int = -1

    companion object {
        fun newInstance(
            scheduleId: String,
            classId: Int,
            data: StudentData
        ): HomeWordFragment {
            val args = Bundle()
            args.putString("scheduleId", scheduleId)
            args.putInt("classId", classId)
            args.putSerializable("data", data)
            val fragment = HomeWordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var fragments: MutableList<Fragment> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection fills mPresenter, so it has to run before the presenter is given this view.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_home_word, container, false)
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
            data = it.getSerializable("data") as StudentData
            scheduleId = it.getString("scheduleId", "")
            classId = it.getInt("classId")

        }
        rv_date.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,  false)
        rv_date.adapter = dateAdapter
        // Schedules already present are shown directly; otherwise they are requested using the
        // class, schedule and student ids.
        if (data.schedules == null) {
            initRequest()
        } else {
            showView()
        }
    }

    private fun initRequest() {
        mPresenter.sendHomWorks(classId, scheduleId, data.studentId) {
            // A null result leaves only the empty placeholder visible, hiding the divider and the
            // child container.
            if (it == null) {
                ic_empty.visibility = View.VISIBLE
                v_line_work.visibility = View.GONE
                child_fragment.visibility = View.GONE
            }
            it?.let {
                // Only the first student of the response is used, replacing data before showView
                // rebuilds the screen.
                data = it.students[0]
                showView()
            }
        }
    }

    private fun showView() {

        // On the first pass showPosition is still 0, so an empty scheduleId selects the first
        // schedule.
        if (scheduleId.isEmpty() && data.schedules?.isNotEmpty() == true) {
            scheduleId = data.schedules!![showPosition].scheduleId
        }
        var homeWorkInfo: MutableList<HomeWordInfo> = mutableListOf()
        if (data.schedules == null) {
            ic_empty.visibility = View.VISIBLE
            v_line_work.visibility = View.GONE
            child_fragment.visibility = View.GONE
            return
        }

        ic_empty.visibility = View.GONE
        v_line_work.visibility = View.VISIBLE
        child_fragment.visibility = View.VISIBLE

        var date = ""
        var index = 0
        data.schedules!!.forEachIndexed { i, schedulesData ->
            val d = TimeUtils.string2Date(schedulesData.scheduleDate, "yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.time = d
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DATE)
            // Dates are compared only with the previous schedule, so equal dates must be adjacent
            // to be numbered. For dates A, A, A, B: the first A gets num 0 and index 0. The second
            // A raises index to 1, finds the previous num 0, sets it to 1 and raises index to 2,
            // giving num 2. The third A gets 3, and B resets to num 0.
            if (date.isNotEmpty() && schedulesData.scheduleDate == date) {
                //记录插入顺序
                index++
                if (homeWorkInfo[homeWorkInfo.size - 1].num == 0) {
                    homeWorkInfo[homeWorkInfo.size - 1].num = 1
                    index++
                }
                // Calendar.MONTH is zero-based, hence month + 1 for display.
                homeWorkInfo.add(
                    HomeWordInfo(
                        month + 1, day, schedulesData.scheduleId, index,
                        schedulesData.commitStatus, schedulesData.homeworkId
                    )
                )
            } else {
                homeWorkInfo.add(
                    HomeWordInfo(
                        month + 1,
                        day,
                        schedulesData.scheduleId,
                        0,
                        schedulesData.commitStatus,
                        schedulesData.homeworkId
                    )
                )
                index = 0
            }
            date = schedulesData.scheduleDate
            // Zero or one question uses HomeWordNoClassFragment, otherwise MultipleChoiceFragment;
            // exactly one fragment is added per schedule to keep the indexes aligned with the date
            // items.
            if (schedulesData.questions.size <= 1) {
                val addFragment =
                    HomeWordNoClassFragment.newInstance(schedulesData, classId, data.studentId)
                fragments.add(addFragment)
            } else {
                val addFragment =
                    MultipleChoiceFragment.newInstance(
                        schedulesData,
                        classId,
                        data.studentId
                    )
                fragments.add(addFragment)
            }
            // If no schedule matches scheduleId, showPosition keeps its earlier value.
            if (schedulesData.scheduleId == scheduleId) {
                showPosition = i
            }
        }
        addFragment()

        // The add transaction is committed asynchronously, so hiding and showing are deferred. The
        // view check skips the work if the fragment's view was destroyed during the 500 ms delay.
        ThreadUtils.runOnUiThreadDelayed({
            if (view == null) return@runOnUiThreadDelayed
            fragments.forEach {
                FragmentUtils.hide(it)
            }
            if (fragments.isNotEmpty()) {
                FragmentUtils.show(fragments[showPosition])
                child_fragment.visibility = View.VISIBLE
            }
        }, 500)

        // Replaces the adapter's list, and convert then highlights the item whose scheduleId
        // matches.
        dateAdapter.setNewInstance(homeWorkInfo)
    }

    /**
     * Delegates to whichever child is selected; any other fragment type yields an empty list.
     */
    fun getAnswer(): List<Answers> {
        if (fragments[showPosition] is HomeWordNoClassFragment) {
            return (fragments[showPosition] as HomeWordNoClassFragment).getAnswers()
        } else if (fragments[showPosition] is MultipleChoiceFragment) {
            return (fragments[showPosition] as MultipleChoiceFragment).getAnswers()
        }
        return mutableListOf()
    }

    fun getHomeWorkId(): Int {
        // Relies on adapter item positions matching fragments positions, so the homework id
        // belongs to the visible child.
        return dateAdapter.getItem(showPosition).homeworkId
    }

    private fun addFragment() {
        var beginTransaction = childFragmentManager.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            beginTransaction.add(
                R.id.child_fragment,
                fragment,
                fragment.javaClass.simpleName + index
            )
        }
        beginTransaction.commitAllowingStateLoss()
    }

    private fun initListener() {
        dateAdapter.setOnItemClickListener { adapter, _, i ->
            val item = dateAdapter.getItem(i)
            scheduleId = item.scheduleId
            // Shows the clicked child and hides the previously selected one before showPosition is
            // updated.
            FragmentUtils.showHide(fragments[i],fragments[showPosition])
            showPosition = i
            // A full refresh is needed because both the old and new items change colour through
            // the scheduleId comparison in convert.
            dateAdapter.notifyDataSetChanged()

        }
    }
}

/*
 * Lists the students of one teaching schedule, showing either those who practised (type 1) or
 * those who did not (type 2), and opens their homework details. newInstance packs the schedule and
 * the type into the arguments. The first onResume sets up the list and listeners, then reads the
 * arguments back and loads the matching students into the adapter. Row binding and the child click
 * handlers both depend on type and data, so they only act correctly once initRequest has stored
 * them. Refresh and load-more are disabled, so the list shows only the students carried in the
 * arguments.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.loadImage
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.data.entity.TeachSchedulesData
import com.veldavio.studyinnicesch.presenter.TeacherHomeWorkPresenter
import com.veldavio.studyinnicesch.presenter.view.TeacherHomeWorkView
import com.veldavio.studyinnicesch.ui.teacher.WorkDetailActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import dagger.android.support.AndroidSupportInjection
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_submit_stu.*
import org.jetbrains.anko.support.v4.startActivity

class SubmitStuFragment :
    BaseMvpFragment<TeacherHomeWorkPresenter>(),
    TeacherHomeWorkView {
    companion object {
        @JvmStatic
        fun newInstance(data: TeachSchedulesData, type: Int) = SubmitStuFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data", data)
                putInt("type", type)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run before the next line assigns the fragment as the presenter's view.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        return inflater.inflate(R.layout.fragment_submit_stu, container, false)
    }

    override fun onResume() {
        super.onResume()
        // mIsVisible starts true and is cleared here, so setup and loading run only on the first
        // resume; later resumes keep the adapter as it is.
        if (mIsVisible) {
            mIsVisible = false
            initView()
            initListener()
            initRequest()
        }
    }

    private var mIsVisible = true
    private var data: TeachSchedulesData? = null
    /**
     * The value -1 stands until initRequest reads the argument; a row bound while type is -1 skips
     * both type branches in convert.
     */
    private var type = -1
    /**
     * The adapter reads type when each row is bound, so rows bound after initRequest see the real
     * type.
     */
    private val adapter =
        object : BaseQuickAdapter<StudentsData, BaseViewHolder>(R.layout.recycle_item_submit) {
            override fun convert(holder: BaseViewHolder, item: StudentsData) {
                holder.getView<ImageView>(R.id.ivHead).loadImage(item.avatar)
                // tvGender's selected state marks female students, while its text shows the age.
                holder.getView<TextView>(R.id.tvGender).isSelected = item.gender == "FEMALE"
                holder.setText(R.id.tvName, item.realname)
                    .setText(R.id.tvGender, "${item.age}岁")
                    .setText(R.id.tvStatus, switchStatus(item.rollStatus))
                // For practised students, an empty or null evaluation shows the tv_look review
                // action and hides the remark group. An evaluation such as "Good" hides tv_look
                // and shows the remark group instead.
                if (type == 1) {
                    if (item.teacherEvaluation.isNullOrEmpty()) {
                        holder.setVisible(R.id.tv_look, true).setGone(R.id.g_remark, true)
                    } else {
                        holder.setGone(R.id.tv_look, true).setVisible(R.id.g_remark, true)
                    }
                }
                if (type == 2) {
                    // Students who did not practise have nothing to review or remark on, so both
                    // controls are hidden.
                    holder.setGone(R.id.g_remark, true).setGone(R.id.tv_look, true)
                }
            }

            // Maps attendance codes to labels: ARRIVE to present, LEAVE to on leave, BE_LATE to
            // late, NOT_ARRIVE to absent. Unknown codes give an empty label.
            private fun switchStatus(status: String): String {
                return when (status) {
                    "ARRIVE" -> "到勤"
                    "LEAVE" -> "请假"
                    "BE_LATE" -> "迟到"
                    "NOT_ARRIVE" -> "未到"
                    else -> {
                        ""
                    }
                }
            }
        }

    private fun initRequest() {
        arguments?.let {
            // The "data" argument from newInstance is required; if it is missing, the non-null
            // cast fails.
            data = it.getSerializable("data") as TeachSchedulesData
            type = it.getInt("type", -1)
            if (type == 1) {
                // toMutableList hands the adapter a new list rather than the one held inside data.
                adapter.setNewInstance(data!!.practicedStudents.toMutableList())
            }
            if (type == 2) {
                adapter.setNewInstance(data!!.notPracticeStudents.toMutableList())
            }
        }
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    private fun initListener() {
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Both callbacks finish at once and both gestures are disabled below, so the list
                // is never reloaded.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore()
            }
        })
        refresh.setEnableRefresh(false)
        refresh.setEnableLoadMore(false)

        // Child clicks reach the listener below only for view ids registered here.
        adapter.addChildClickViewIds(R.id.tv_remark, R.id.tv_look, R.id.tvLook)
        adapter.setOnItemChildClickListener { _, view, i ->
            val student = adapter.getItem(i)
            when (view.id) {
                R.id.tvLook -> {
                    //查看作业
                    data?.apply {
                        // Opens the homework read-only: isCheck is false and isLook is true.
                        startActivity<WorkDetailActivity>(
                            "scheduleId" to scheduleId,
                            "homeworkId" to homeworkId,
                            "practiceId" to student.practiceId,
                            "isCheck" to false,
                            "isLook" to true
                        )
                    }
                }
                R.id.tv_remark -> {
                    //评语
                    context?.let {
                        // Shows the teacher's existing evaluation in a popup.
                        XpopUtil.showSingleView(it, student.teacherEvaluation)
                    }
                }
                R.id.tv_look -> {
                    //批阅
                    data?.apply {
                        startActivity<WorkDetailActivity>(
                            "scheduleId" to scheduleId,
                            "homeworkId" to homeworkId,
                            "practiceId" to student.practiceId,
                            "isCheck" to (type == 1 && student.teacherEvaluation.isNullOrEmpty())
                        )
                    }
                }
            }
        }
    }


}

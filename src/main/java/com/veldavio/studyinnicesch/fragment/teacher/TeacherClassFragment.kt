/*
 * Shows the teacher's courses as a paged list, and each course row holds a nested list of its
 * classes. initData asks the presenter for page pageNo. The results come back through
 * onTeachClassResult and are appended to the outer adapter. A pull-to-refresh resets the page and
 * clears the list, while loading more moves to the next page. Tapping a class's tvName view opens
 * TeacherClassDetailActivity with that class's classId. The adapter is assigned in initView, which
 * onViewCreated calls before initData, so it is in place before the first request is made.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.TeachClass
import com.veldavio.studyinnicesch.data.entity.TeachClassBean
import com.veldavio.studyinnicesch.data.entity.TeachOfflineCourse
import com.veldavio.studyinnicesch.data.entity.TeachingBean
import com.veldavio.studyinnicesch.div.DividerItemTeach
import com.veldavio.studyinnicesch.presenter.TeacherMainActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.TeacherMainView
import com.veldavio.studyinnicesch.ui.teacher.TeacherClassDetailActivity
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_teacher_class.*
import kotlinx.android.synthetic.main.fragment_teacher_class.view.*
import org.jetbrains.anko.startActivity

class TeacherClassFragment : BaseMvpFragment<TeacherMainActivityPresenter>(), TeacherMainView {

    /**
     * Page number sent to mPresenter.teachClass. It starts at 1, goes back to 1 on refresh and
     * goes up by one on load-more.
     */
    private var pageNo = 1

    override fun onTeachingResult(result: TeachingBean) {
        super.onTeachingResult(result)
    }

    /**
     * Assigned in initView. onTeachClassResult appends to it, so it must exist before any result
     * arrives.
     */
    private lateinit var adapter: BaseQuickAdapter<TeachClassBean, BaseViewHolder>

    /**
     * One shared decoration is used by every nested class list. Lazy creation reads context on the
     * first bind, and context!! throws if the fragment is detached at that point.
     */
    private val dividerItemTeach: DividerItemTeach by lazy {
        DividerItemTeach(context!!)
    }

    /**
     * An empty page sets no-more-data, so no further pages are requested. In either case the
     * refresh or load state is finished and the page is appended.
     */
    override fun onTeachClassResult(result: List<TeachClassBean>) {
        if (result.isEmpty()) {
            sfView.setNoMoreData(true)
        }
        sfView.finishAction()
        adapter.addData(result)
    }

    override fun onTeachOfflineCourseResult(result: List<TeachOfflineCourse>) {
        super.onTeachOfflineCourseResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before the presenter is used on the next line, where this fragment is
        // registered as its view.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_teacher_class, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a white status bar with dark icons and gives tvTitle a top margin so it sits below
        // the status bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle)
            .init()
        initView()
        initData()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        adapter = object :
            BaseQuickAdapter<TeachClassBean, BaseViewHolder>(R.layout.item_teach_class) {
            // Each bind of a course row builds a new inner adapter from a mutable copy of
            // item.classes.
            override fun convert(holder: BaseViewHolder, item: TeachClassBean) {
                holder.setText(R.id.tvCourseName, item.courseName)
                val view = holder.getView<RecyclerView>(R.id.rvClassView)
                val adapterClass = object :
                    BaseQuickAdapter<TeachClass, BaseViewHolder>(
                        R.layout.item_teach_class_item,
                        item.classes.toMutableList()
                    ) {
                    override fun convert(holder: BaseViewHolder, item: TeachClass) {
                        holder.setText(R.id.tvClassName, item.className)
                            .setText(R.id.tvStudentNum, "${item.studentNum}人")
                            .setText(R.id.tvProgress, if (item.scheduleType == "FIXED") {
                                "课程进度: 共 ${item.totalCourseTimes} 次，剩余 ${item.totalCourseTimes - item.teachingTimes}"
                            } else {
                                "课程进度: 已上课 ${item.teachingTimes}"
                            } + " 次")
                    }
                }
                view.adapter = adapterClass
                view.layoutManager = LinearLayoutManager(context)
                // Rows are recycled and bound again, so the decoration is removed before it is
                // added. Without that, each bind would stack another copy.
                view.removeItemDecoration(dividerItemTeach)
                view.addItemDecoration(dividerItemTeach)
                adapterClass.addChildClickViewIds(R.id.tvName)
                // Only taps on the tvName child open the detail screen. position indexes the inner
                // adapter's data.
                adapterClass.setOnItemChildClickListener { adapter, _, position ->
                    requireActivity().startActivity<TeacherClassDetailActivity>("classId" to (adapter.data[position] as TeachClass).classId)
                }
                // Forward taps on the nested list to the outer item
                view.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Any ACTION_UP on the nested list fires the outer row's click. Returning
                        // false lets the inner RecyclerView still handle the touch itself.
                        holder.itemView.performClick()
                    }
                    return@setOnTouchListener false
                }
            }
        }

        requireView().rvView.adapter = adapter
        requireView().rvView.layoutManager = LinearLayoutManager(context)
        adapter.setEmptyView(context!!.getEmptyView("暂无班级~"))
        requireView().sfView.onRefreshListener({
            // Refresh clears the list and notifies the adapter before reloading page 1, so old
            // rows are not mixed with the new results.
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            // Load-more requests the next page, and onTeachClassResult appends its rows.
            pageNo++
            initData()
        })
    }

    private fun initData() {
        mPresenter.teachClass(pageNo)
    }
}

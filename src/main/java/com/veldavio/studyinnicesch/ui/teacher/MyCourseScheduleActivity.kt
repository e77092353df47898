/*
 * Shows a teacher's course schedule as a paged timeline list. onCreate injects dependencies, gives
 * the presenter its view, styles the status bar, then builds the list and requests page 1.
 * Pull-to-refresh and load-more both change pageNo and then call initData, which asks the
 * presenter for that page. The presenter's answer arrives in onSchedulesScheduleResult, which
 * appends the rows. Tapping a row opens that class's detail screen.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.dateFormat
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.SchedulesSchedule
import com.veldavio.studyinnicesch.data.entity.SchedulesScheduleBean
import com.veldavio.studyinnicesch.data.entity.TeacherScheduleBean
import com.veldavio.studyinnicesch.presenter.MyCourseScheduleActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.MyCourseScheduleView

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_my_course_schedule.*

import org.jetbrains.anko.startActivity

class MyCourseScheduleActivity : BaseMvpActivity<MyCourseScheduleActivityPresenter>(), MyCourseScheduleView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }


    /**
     * Assigned in initView, and onCreate calls initView before initData sends the first request.
     */
    private lateinit var adapter: BaseQuickAdapter<SchedulesSchedule, BaseViewHolder>

    /**
     * Page sent to the presenter: reset to 1 on refresh and raised by one on load-more.
     */
    private var pageNo = 1

    override fun onSchedulesScheduleCalendarResult(result: TeacherScheduleBean) {
        super.onSchedulesScheduleCalendarResult(result)
    }

    override fun onSchedulesScheduleResult(result: SchedulesScheduleBean) {
        // A null or empty page marks the end of the list; for example, if page 3 returns no
        // schedules, further load-more is turned off.
        if (result.schedules.isNullOrEmpty()) {
            sfView!!.setNoMoreData(true)
        }
        sfView.finishAction()
        adapter.addData(result.schedules)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // The presenter gets its view before super.onCreate runs, so it has a target before any
        // request is made.
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_course_schedule)
        ImmersionBar.with(this).let {
            it.statusBarColor(R.color.white)
            it.statusBarDarkFont(true)
            it.titleBarMarginTop(tvTitle)
            it.init()
        }
        initView()
        initData()
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<SchedulesSchedule, BaseViewHolder>(R.layout.item_index_study, null) {
            override fun convert(holder: BaseViewHolder, item: SchedulesSchedule) {
                // Only the row at position 0 is drawn in the selected state.
                holder.getView<View>(R.id.vRing).isSelected = holder.layoutPosition == 0
                holder.getView<TextView>(R.id.tvTime).isSelected = holder.layoutPosition == 0
                holder.getView<TextView>(R.id.tvDate).isSelected = holder.layoutPosition == 0
                // Both connector lines are reset to visible on every bind because holders are
                // recycled. The first row then hides its top line and the last row hides its
                // bottom line. With a single row, both checks match and the last-row block runs
                // second, leaving the bottom line hidden and the top line visible.
                holder.getView<View>(R.id.vLineTop).visibility = View.VISIBLE
                holder.getView<View>(R.id.vLineBtm).visibility = View.VISIBLE
                if (holder.layoutPosition == 0) {
                    holder.getView<View>(R.id.vLineTop).visibility = View.INVISIBLE
                    holder.getView<View>(R.id.vLineBtm).visibility = View.VISIBLE
                }
                if (holder.layoutPosition == adapter.data.size - 1) {
                    holder.getView<View>(R.id.vLineBtm).visibility = View.INVISIBLE
                    holder.getView<View>(R.id.vLineTop).visibility = View.VISIBLE
                }
                // Each time is cut off at its last colon
                holder.setText(R.id.tvTime, StringBuilder().run {
                    // For example, start "08:30:00" and end "10:00:00" are shown as "08:30-10:00".
                    append(item.startTime?.let { it.substring(0, it.lastIndexOf(":")) })
                    append('-')
                    append(item.endTime?.let { it.substring(0, it.lastIndexOf(":")) })
                    this
                }.toString())
                        .setText(R.id.tvDate, item.scheduleDate.dateFormat())
                        .setText(R.id.tvCourseName, item.courseName)
                        .setText(R.id.tvSchool, item.campusName)
                        .setText(R.id.tvClassName, item.className)
                        .setText(R.id.tvClassroom, item.classroomName)
            }
        }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        sfView.onRefreshListener({
            // Old rows are cleared and the list redrawn before page 1 is requested again, so the
            // new results are not appended after stale ones.
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            // The next page's rows are appended to the current rows by onSchedulesScheduleResult.
            pageNo += 1
            initData()
        })
        adapter.setOnItemClickListener { _, view, i ->
            val course = adapter.getItem(i)
            // Passes the tapped row's classId under the key "classId".
            startActivity<TeacherClassDetailActivity>("classId" to course.classId)
        }
    }

    private fun initData() {
        // The first load, refresh and load-more all send their request through this one call,
        // using the current pageNo.
        mPresenter.mySchedulesList(pageNo)
    }

}

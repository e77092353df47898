/*
 * Shows a teacher's home screen, filled from one presenter result that reports school binding,
 * course availability, the next lesson and upcoming schedules. The fragment asks the presenter for
 * data through initData, which runs on first view creation, on each onVisible, on pull-to-refresh
 * and when a successful homework event arrives. The presenter answers through onTeachingResult,
 * which picks one of the empty states or fills the next-lesson card, the schedule list and the
 * pending counts. The list adapter and the event subscription are set up in initView and must
 * exist before any result arrives.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.dateFormat
import com.veldavio.studyinnicesch.common.dateTeachFormat
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.TeachingBean
import com.veldavio.studyinnicesch.data.entity.TeachingSchedule
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.data.event.HomeWorkEvent
import com.veldavio.studyinnicesch.presenter.TeacherMainActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.TeacherMainView
import com.veldavio.studyinnicesch.ui.student.StayCorrectingActivity
import com.veldavio.studyinnicesch.ui.teacher.BindSchoolActivity
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollActivity
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleActivity
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleCalendarActivity
import com.veldavio.studyinnicesch.ui.teacher.StayDecorateActivity
import com.veldavio.studyinnicesch.ui.teacher.TeacherHomeWorkActivity
import com.veldavio.studyinnicesch.utils.DateShowUtils
import com.veldavio.studyinnicesch.widget.CountDownTextView

import dagger.android.support.AndroidSupportInjection

import org.jetbrains.anko.support.v4.startActivity

/**
 * Implements TeacherMainView so the injected presenter can deliver data through onTeachingResult.
 */
class TeachingFragment : BaseMvpFragment<TeacherMainActivityPresenter>(), TeacherMainView {

    /**
     * Set in initView and used by onTeachingResult to show the schedule list, so initView must run
     * before the first request.
     */
    private lateinit var adapter: BaseQuickAdapter<TeachingSchedule, BaseViewHolder>


    /**
     * Chooses among four screens: not bound to a school shows the school-empty view; bound with no
     * offline course shows the course-empty view; bound with courses but no latest schedule also
     * shows course-empty; otherwise shows the next-lesson card.
     */
    override fun onTeachingResult(result: TeachingBean) {
        // Ends the pull-to-refresh state on every result, whichever branch follows.
        requireView().findViewById<SmartRefreshLayout>(R.id.sfView).finishAction()

        if (result.hasBindOrganization) {
            requireView().findViewById<View>(R.id.vsViewSchoolEmpty).visibility = View.GONE
            if (result.hasOfflineCourse) {
                requireView().findViewById<View>(R.id.vsViewCourseEmpty).visibility = View.GONE
                if (result.latestCourseSchedule == null) {
                    requireView().findViewById<View>(R.id.vsView).visibility = View.GONE
                    requireView().findViewById<View>(R.id.vsViewCourseEmpty).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.vsView).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.vsViewCourseEmpty).visibility = View.GONE
                    // startCountTime gets the date and start time joined with no separator and
                    // returns false when it does not start a countdown. In that case a fixed date
                    // label is shown, e.g. a start time of "08:30:00" gives "08:30" from
                    // substring(0, 5).
                    if (!requireView().findViewById<CountDownTextView>(R.id.tvCourseDate)
                            .startCountTime("${result.latestCourseSchedule!!.scheduleDate!!}${result.latestCourseSchedule!!.startTime}"))
                        requireView().findViewById<CountDownTextView>(R.id.tvCourseDate).text =
                            "${result.latestCourseSchedule!!.scheduleDate!!.dateTeachFormat()} ${result.latestCourseSchedule!!.startTime!!.substring(0, 5)}"
                    // A return value of 1 means the lesson is in progress, and that replaces
                    // whatever label the countdown branch just set.
                    if (DateShowUtils.isInClass(result.latestCourseSchedule!!.scheduleDate,
                            result.latestCourseSchedule!!.startTime, result.latestCourseSchedule!!.endTime) == 1) {
                        requireView().findViewById<CountDownTextView>(R.id.tvCourseDate).text = "正在上课中"
                    }
                    requireView().findViewById<TextView>(R.id.tvCourseName).text =
                        result.latestCourseSchedule?.courseName
                    requireView().findViewById<TextView>(R.id.tvCourseSchool).text =
                        result.latestCourseSchedule?.campusName
                    requireView().findViewById<TextView>(R.id.tvCourseTime).text =
                        result.latestCourseSchedule!!.startTime!!.substring(0, 5)
                    requireView().findViewById<TextView>(R.id.tvDate).text =
                        result.latestCourseSchedule?.scheduleDate!!.dateFormat()
                    requireView().findViewById<TextView>(R.id.tvCourseClass).text =
                        result.latestCourseSchedule?.className
                    requireView().findViewById<TextView>(R.id.tvCourseAddress).text =
                        result.latestCourseSchedule?.classroomName
                    // The schedule list is only refreshed when a latest schedule exists, so the
                    // empty branches leave the previous list in place.
                    adapter.setList(result.schedules)
                    // isInClass is called again with the same arguments to pick the card
                    // background and the roll-call button state; only the value 1 counts as in
                    // class.
                    when (DateShowUtils.isInClass(result.latestCourseSchedule?.scheduleDate,
                        result.latestCourseSchedule?.startTime,
                        result.latestCourseSchedule?.endTime)) {
                        1 -> {
                            requireView().findViewById<View>(R.id.ivBg)
                                .setBackgroundResource(R.drawable.shape_teacher1)
                            requireView().findViewById<TextView>(R.id.tvRollCall).isSelected = false
                        }
                        else -> {
                            requireView().findViewById<View>(R.id.ivBg)
                                .setBackgroundResource(R.drawable.shape_teacher1a)
                            requireView().findViewById<TextView>(R.id.tvRollCall).isSelected = true
                        }
                    }
                    // rollStatus true means roll call is already done, so the button opens the
                    // detail screen for this scheduleId.
                    if (result.latestCourseSchedule!!.rollStatus) {//已经点过名
                        requireView().findViewById<TextView>(R.id.tvRollCall).text = "查看点名"
                        requireView().findViewById<TextView>(R.id.tvRollCall).onClick {
                            startActivity<CallTheRollDetailActivity>(
                                "scheduleId" to result.latestCourseSchedule?.scheduleId)

                        }
                    } else {//未点名
                        requireView().findViewById<TextView>(R.id.tvRollCall).text = "立即点名"
                        requireView().findViewById<TextView>(R.id.tvRollCall).onClick {
                            // Checked when the button is tapped, not when data loads, so the time
                            // window is judged against the moment of the tap.
                            val canRoll = DateShowUtils.isClassCanRoll(result.latestCourseSchedule!!.scheduleDate,
                                result.latestCourseSchedule!!.startTime,
                                result.latestCourseSchedule!!.endTime)
                            if (canRoll) {
                                startActivity<CallTheRollActivity>(
                                    "scheduleId" to result.latestCourseSchedule?.scheduleId)
                            } else {
                                Toast.makeText(requireActivity(),
                                    "课程开始三十分钟前才可开始点名",
                                    Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    // Runs after the roll-call branches, so for a class whose status is not
                    // "STARTING" this is the last click handler registered on the button.
                    if (result.latestCourseSchedule!!.classStatus != "STARTING") {//未开课
                        requireView().findViewById<TextView>(R.id.tvRollCall).onClick {
                            Toast.makeText(requireActivity(),
                                "抱歉，该班级还未开课",
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                    // The two counts are only written in the latest-schedule branch.
                    requireView().findViewById<TextView>(R.id.tvWorkNumber).text =
                        "${result.waitArrangeNum}"
                    requireView().findViewById<TextView>(R.id.tvCorrectNumber).text =
                        "${result.waitCorrectNum}"
                }
            } else {
                // With no offline course the card's visibility is left unchanged.
                requireView().findViewById<View>(R.id.vsViewCourseEmpty).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<View>(R.id.vsViewSchoolEmpty).visibility = View.VISIBLE
            // Html.fromHtml colours the bind link text green; a tap on this view opens
            // BindSchoolActivity through the listener set in initView.
            requireView().findViewById<TextView>(R.id.tvBindSchool).text =
                Html.fromHtml("请先绑定校区," + "<font color=#5ECC26>" + "前往绑定>" + "</font>")
        }
    }



    /**
     * Injection must come before the presenter is used, because mPresenter is filled by
     * AndroidSupportInjection; the view is attached to the presenter before any request can be
     * made.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        AndroidSupportInjection.inject(this)
        mPresenter!!.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_teaching, container, false)
    }


    /**
     * Sets a status bar with dark text, then builds views and listeners before the first data
     * request, since results need the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            init()
        }
        initView()
        initData()
    }

    /**
     * Builds the schedule list adapter, navigation click handlers, pull-to-refresh and the
     * homework event subscription.
     */
    private fun initView() {
        adapter = object :
            BaseQuickAdapter<TeachingSchedule, BaseViewHolder>(R.layout.item_index_study) {
            override fun convert(holder: BaseViewHolder, item: TeachingSchedule) {
                // The first row is highlighted as the nearest schedule.
                holder.getView<View>(R.id.vRing).isSelected = holder.layoutPosition == 0
                holder.getView<TextView>(R.id.tvTime).isSelected = holder.layoutPosition == 0
                holder.getView<TextView>(R.id.tvDate).isSelected = holder.layoutPosition == 0

                // The top connector is hidden on the first row and the bottom connector on the
                // last, e.g. with 3 items position 0 hides its top and position 2 hides its
                // bottom, so the timeline line does not run past either end.
                holder.getView<View>(R.id.vLineTop).visibility =
                    if (holder.layoutPosition == 0) View.INVISIBLE else View.VISIBLE
                holder.getView<View>(R.id.vLineBtm).visibility =
                    if (holder.layoutPosition == adapter.data.size - 1) View.INVISIBLE else View.VISIBLE
                // Cuts each time at its last colon, so "08:30:00" becomes "08:30". A null time
                // produces the text "null" in its place.
                holder.setText(R.id.tvTime,
                    "${item.startTime?.substring(0, item.startTime.lastIndexOf(":"))}-${item.endTime?.substring(0,
                        item.endTime.lastIndexOf(":"))}")
                    .setText(R.id.tvDate, item.scheduleDate.dateFormat())
                    .setText(R.id.tvCourseName, item.courseName)
                    .setText(R.id.tvSchool, item.campusName)
                    .setText(R.id.tvClassName, item.className)
                    .setText(R.id.tvClassRoom, item.classroomName)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvView).layoutManager = LinearLayoutManager(context)

        requireView().findViewById<TextView>(R.id.tvMore).onClick {
            startActivity<MyCourseScheduleActivity>()
        }
        requireView().findViewById<TextView>(R.id.tvMyCourse).onClick {
            startActivity<MyCourseScheduleCalendarActivity>()
        }
        requireView().findViewById<TextView>(R.id.tvMyCourseClass).onClick {
            startActivity<TeacherHomeWorkActivity>()
        }
        requireView().findViewById<TextView>(R.id.tvBindSchool).onClick {
            startActivity<BindSchoolActivity>()
        }
        requireView().findViewById<ConstraintLayout>(R.id.decorate_cl).onClick {
            startActivity<StayDecorateActivity>()
        }
        requireView().findViewById<ConstraintLayout>(R.id.correct_cl).onClick {
            startActivity<StayCorrectingActivity>()
        }
        // Only pull-down refresh is enabled; it reloads the whole screen through initData.
        requireView().findViewById<SmartRefreshLayout>(R.id.sfView).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.sfView).onRefreshListener({ initData() }, {})

        // Registered under the key "sendHomeWord", which onDestroyView uses to unregister. A
        // successful homework event reloads the screen so the counts stay current.
        EventBus.register("sendHomeWord", UI, HomeWorkEvent::class.java) {
            if (it.isSuccess) {
                initData()
            }
        }
    }

    /**
     * Only requests data; the view is updated later when the presenter calls onTeachingResult.
     */
    private fun initData() {
        mPresenter!!.teachingIndex()
    }

    /**
     * Reloads each time the fragment becomes visible, in addition to the load in onViewCreated.
     */
    override fun onVisible() {
        super.onVisible()
        initData()
    }

    /**
     * Removes the "sendHomeWord" subscription so events are not delivered after this fragment's
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister("sendHomeWord")
    }
}

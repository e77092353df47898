/*
 * Shows the student's purchased courses as a paged, pull-to-refresh list, with each row styled by
 * its course type. onCreate injects the presenter, binds this view, builds the adapter and asks
 * for page 1. The presenter answers through myStudyCourseResult, which appends rows and ends the
 * refresh or load-more indicator. Taps on a row and on its action label route by course type,
 * either to the course screen or to booking a trial lesson. pageNo is the paging state shared by
 * these paths: refresh sets it back to 1 and empties the list, and load-more increments it.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.data.entity.StudyCourse
import com.veldavio.studyinnicesch.div.DividerItemTen
import com.veldavio.studyinnicesch.presenter.MyCourseActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.MyCourseView
import com.veldavio.studyinnicesch.widget.HomeworkPercentView
import com.veldavio.studyinnicesch.widget.TagNameTextView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_my_course.*
import org.jetbrains.anko.startActivity

class MyCourseActivity : BaseMvpActivity<MyCourseActivityPresenter>(), MyCourseView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }


    /**
     * One-based page index passed to getMyStudyCourse; load-more increments it before asking for
     * the next page.
     */
    private var pageNo: Int = 1
    private lateinit var adapter: BaseQuickAdapter<StudyCourse, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills mPresenter, so it has to run before mPresenter is touched on the next
        // line.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_course)
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .titleBarMarginTop(myCourseTitle).init()
        initView()
        initData()
    }

    private fun initView() {
        // The adapter starts with no data; rows arrive only through addData in
        // myStudyCourseResult.
        adapter = object : BaseQuickAdapter<StudyCourse, BaseViewHolder>(R.layout.item_my_course, null) {
            override fun convert(helper: BaseViewHolder, item: StudyCourse) {
                var address: TextView = helper.getView<TextView>(R.id.tvLeftLabel)
                var stateText: TextView = helper.getView<TextView>(R.id.tvRight)
                val studentList: RecyclerView = helper.getView(R.id.studentList)
                var tvState: TextView = helper.getView(R.id.tvState)

                // Only these three course types change the row's views; any other value leaves the
                // label, visibility and text as they were.
                when (item.courseType) {
                    "AUDITION" -> {
                        tvState.text = "试听课"
                        tvState.setTextColor(Color.parseColor("#2E6DB4"))
                        studentList.visibility = View.GONE
                        address.visibility = View.VISIBLE
                        stateText.visibility = View.VISIBLE
                        item.extra?.let {
                            // Used trials are total minus remaining, e.g. 5 total with 2 remaining
                            // shows "3/5". If extra is null, the text is left unchanged.
                            address.text = "使用次数：${it.totalAuditionNum - it.remainAuditionNum}/${it.totalAuditionNum}"
                        }
                        stateText.text = "立即预约"
                    }
                    "OFFLINE" -> {
                        tvState.text = "线下课程"
                        tvState.setTextColor(Color.parseColor("#FF9F00"))
                        studentList.visibility = View.VISIBLE
                        address.visibility = View.GONE
                        stateText.visibility = View.GONE

                    }
                    "ONLINE" -> {
                        tvState.text = "线上课程"
                        tvState.setTextColor(Color.parseColor("#5FCC27"))
                        studentList.visibility = View.GONE
                        address.visibility = View.VISIBLE
                        stateText.visibility = View.VISIBLE
                        item.extra?.let {
                            // The "currently watching" part is dropped when curSectionName is null
                            // or empty, leaving only the section count.
                            address.text = if (it.curSectionName.isNullOrEmpty()) {
                                "课程章节：共${item.extra?.totalSectionNum}章"
                            } else {
                                "课程章节：共${item.extra?.totalSectionNum}章  当前观看至${item.extra?.curSectionName}"
                            }
                        }
                        stateText.text = "继续观看"

                    }
                }

                helper.setText(R.id.tvDate, item.createTime)
                helper.getView<TagNameTextView>(R.id.tvName).setTagText(item.categoryName, item.courseName)

                // A new nested adapter is built on every bind. A null students list gives an empty
                // list. The list is visible only for OFFLINE rows.
                studentList.adapter = object : BaseQuickAdapter<Student, BaseViewHolder>(R.layout.item_my_course_student, item.extra?.students?.toMutableList()) {
                    override fun convert(helper: BaseViewHolder, item: Student) {
                        helper.getView<ImageView>(R.id.ivAvatar).loadImage(item.avatar)
                        helper.setVisible(R.id.llClassInfo, true)
                        helper.setText(R.id.tvName, item.realname)
                            .setText(R.id.tvClassName, "${item.className}")
                            .setText(R.id.tvClassPeople, "${item.enrollNum}人")
                            .setText(R.id.tvClassNumber, "课程进度：共${item.totalCourseTimes}次 剩余${item.remainCourseTimes}次")
                        // Progress is attended over total, e.g. 10 total with 4 remaining gives
                        // "6/10".
                        helper.getView<HomeworkPercentView>(R.id.percentView)
                            .setPercent("${item.totalCourseTimes - item.remainCourseTimes}/${item.totalCourseTimes}")
                    }
                }
                studentList.layoutManager = LinearLayoutManager(this@MyCourseActivity)
                // Forward taps on the nested list to the course item itself
                studentList.setOnTouchListener(object : View.OnTouchListener {
                    // On ACTION_UP this fires the row's click, which runs the onItemClick handler
                    // below. Returning false leaves the event unconsumed, so the nested list still
                    // handles its own touches.
                    override fun onTouch(v: View?, event: MotionEvent): Boolean {
                        if (event.action == MotionEvent.ACTION_UP) {
                            helper.itemView.performClick()
                        }
                        return false
                    }
                })
            }
        }


        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(getEmptyView(this, "暂时没有课程"))
        // A tap on the row opens the course screen chosen by courseType, using that row's
        // courseId.
        adapter.onItemClick { _, position ->
            this@MyCourseActivity.startCoureseActivity(
                adapter.data[position].courseType,
                adapter.data[position].courseId)
        }
        rvView.addItemDecoration(DividerItemTen(this))

        // Only tvRight raises child clicks. That view is shown only for AUDITION and ONLINE rows,
        // which are the two cases handled below.
        adapter.addChildClickViewIds(R.id.tvRight)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = this.adapter.getItem(position)
            when (item.courseType) {
                "AUDITION" -> {
                    //预约课程
                    item.extra?.let {
                        // Booking is allowed only while trial uses remain; otherwise a toast
                        // explains that the trials are used up. Nothing happens when extra is
                        // null.
                        if (it.remainAuditionNum > 0) {
                            startActivity<AppointCourseActivity>("courseId" to item.courseId)
                        } else {
                            Toast.makeText(this, "您当前购买的试听课试听次数已用完，不可预约试听", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                "ONLINE" -> {
                    this@MyCourseActivity.startCoureseActivity(
                        item.courseType,
                        item.courseId)
                }

            }


        }

        // The first lambda handles refresh: it resets to page 1 and empties the list before the
        // request, so the new results are not appended after the old rows.
        srfView.onRefreshListener({
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            mPresenter.getMyStudyCourse(pageNo)
        }, {
            // The second lambda handles load-more by requesting the next page.
            pageNo++
            mPresenter.getMyStudyCourse(pageNo)
        })
        myCourseTitle.moreText.setTextColor(ContextCompat.getColor(this, R.color.color5FCC27))
        // The title's extra action opens MakeRecordActivity.
        myCourseTitle.setMoreTextAction {
            startActivity<MakeRecordActivity>()
        }
    }

    private fun initData() {
        mPresenter.getMyStudyCourse(pageNo)
    }

    /**
     * An empty page marks the list as having no more data, which stops further load-more. Every
     * result, from refresh or from paging, is appended to the end of the current data.
     */
    override fun myStudyCourseResult(result: List<StudyCourse>) {
        if (result.isEmpty()) {
            srfView.setNoMoreData(true)
        }
        srfView.finishAction()
        adapter.addData(result)
    }
}

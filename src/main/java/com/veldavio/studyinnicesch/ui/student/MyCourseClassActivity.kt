/*
 * Shows a paged list of the user's offline course classes, each row holding a nested list of its
 * students with their course progress. onCreate binds the presenter, builds the adapters and
 * requests page one. The presenter reports back through onCourseClassResult, which appends the
 * rows and ends the refresh or load-more state. Pull-to-refresh resets pageNo and clears the rows
 * before reloading, while load-more only advances pageNo, so pageNo and the adapter's data are the
 * state every request depends on. Tapping a class row opens its detail screen with the row's
 * classId.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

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
import com.veldavio.studyinnicesch.data.entity.OffCourseClass
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.div.DividerItemTen
import com.veldavio.studyinnicesch.presenter.MyCourseClassActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.MyCourseClassView
import com.veldavio.studyinnicesch.widget.HomeworkPercentView

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_my_course_class.*

import org.jetbrains.anko.startActivity

class MyCourseClassActivity : BaseMvpActivity<MyCourseClassActivityPresenter>(), MyCourseClassView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }


    /**
     * Page asked for by the next initData call; refresh sets it back to 1 and load-more increments
     * it.
     */
    private var pageNo = 1

    override fun onCourseClassResult(result: List<OffCourseClass>) {
        // An empty page is treated as the end of the list, so load-more is switched off; the
        // loading state is still finished below.
        if (result.isEmpty()) {
            sfView.setNoMoreData(true)
        }
        sfView.finishAction()
        // Rows are appended, never replaced, which is why refresh clears the data itself before
        // asking for page 1.
        adapter.addData(result)
    }

    /**
     * initView assigns it before initData issues the first request.
     */
    private lateinit var adapter: BaseQuickAdapter<OffCourseClass, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setMView come before super.onCreate, so mPresenter exists and is bound to
        // this view before the base class's onCreate runs.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_course_class)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
        }.init()
        initView()
        initData()
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<OffCourseClass, BaseViewHolder>(R.layout.item_my_course_class) {
            override fun convert(holder: BaseViewHolder, item: OffCourseClass) {
                holder.setText(R.id.tvCourseName, item.courseName)
                    .setText(R.id.tvClassName, item.className)
                    .setText(R.id.tvStudentNumber, "${item.studentNum}人")
                val recyclerView = holder.getView<RecyclerView>(R.id.rvView)
                // Each bind builds a fresh student adapter and layout manager over a copy of that
                // class's students.
                recyclerView.adapter = object : BaseQuickAdapter<Student, BaseViewHolder>(R.layout.item_my_course_student, item.students.toMutableList()) {
                    override fun convert(holder: BaseViewHolder, item: Student) {
                        holder.getView<ImageView>(R.id.ivHead).loadImage(item.avatar)
                        holder.setText(R.id.tvCourseName, item.realname)
                            .setText(R.id.tvClassNumber, "课程进度：共${item.totalCourseTimes}次  剩余${item.remainCourseTimes}次")
                        // Progress is shown as completed over total. For example, a total of 10
                        // with 4 remaining gives "6/10".
                        holder.getView<HomeworkPercentView>(R.id.percentView).setPercent("${item.totalCourseTimes - item.remainCourseTimes}/${item.totalCourseTimes}")
                        // Hides the separator under the last student. With 3 students, positions 0
                        // and 1 show it and position 2 does not.
                        holder.setVisible(R.id.viewLine, holder.layoutPosition != data.size - 1)
                    }

                }
                recyclerView.layoutManager = LinearLayoutManager(this@MyCourseClassActivity)
                // Pass taps on the nested student list through to the class row
                recyclerView.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent): Boolean {
                        if(event.action == MotionEvent.ACTION_UP){
                            holder.itemView.performClick()
                        }
                        // Returning false leaves the event unconsumed, so the nested list still
                        // handles its own touches.
                        return false
                    }
                })


            }
        }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        rvView.addItemDecoration(DividerItemTen(this))
        // Shown whenever the adapter holds no rows, including after a refresh clears them.
        adapter.setEmptyView(getEmptyView(this, "暂时没有班级"))

        adapter.onItemClick { _, position ->
            startActivity<MyCourseClassDetailActivity>(
                "classId" to adapter.data[position].classId
            )
        }
        sfView.onRefreshListener({
            // The order matters: the page is reset and the old rows are cleared and redrawn before
            // page 1 is requested, because results are only appended.
            pageNo=1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            pageNo++
            initData()
        })


    }

    private fun initData() {
        // The reply arrives in onCourseClassResult, not as a return value.
        mPresenter.myOffLineCourseClass(pageNo)
    }
}

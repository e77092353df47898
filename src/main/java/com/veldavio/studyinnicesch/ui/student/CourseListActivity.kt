/*
 * Shows a paged, pull-to-refresh list of courses for the role and id passed in the launching
 * intent. onCreate reads the extras, builds the adapter and refresh callbacks in initView, then
 * initData asks the presenter for the page held in pageNo. The presenter answers through
 * onCourseListResult, which appends rows, or through onEmptyCourseListResult. Refresh resets
 * pageNo to 1 and clears the adapter, load-more advances pageNo, and each response is added after
 * the rows already shown.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.toYuan
import com.veldavio.base.common.getRmb
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.IndexClassBean
import com.veldavio.studyinnicesch.div.DividerItemCourse
import com.veldavio.studyinnicesch.presenter.CourseListActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.CourseListView
import com.veldavio.studyinnicesch.utils.toScore

import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_course_list.*

class CourseListActivity : BaseMvpActivity<CourseListActivityPresenter>(), CourseListView {

    // Assigned in initView, which onCreate calls before the first request, so presenter callbacks
    // always find it set.
    private lateinit var adapter: BaseQuickAdapter<IndexClassBean, BaseViewHolder>
    private var visitId: Int = 0
    // Page sent with the next request; it starts at 1, refresh sets it back to 1 and load-more
    // adds one.
    private var pageNo: Int = 1

    // When the intent has no "visitRole" extra this becomes null and initData sends no request.
    private var visitRole: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before mPresenter is touched, and mView is set before super.onCreate
        // so the presenter can call back into this screen.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_list)
        ImmersionBar.with(this).run {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(ttCourseTitle)
        }.init()
        intent.getStringExtra("title")?.apply { ttCourseTitle.setTitleText(this) }
        visitRole = intent.getStringExtra("visitRole")
        // Without a "visitId" extra the request is sent with id 0.
        intent.getIntExtra("visitId", 0).apply { visitId = this }
        initView()
        initData()
    }

    private fun initData() {
        // The role is passed as the presenter's second argument, after the page number and before
        // the id.
        visitRole?.apply {
            mPresenter.classList(pageNo, this, visitId)
        }
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<IndexClassBean, BaseViewHolder>(R.layout.item_index_class_recommend_class) {
            override fun convert(helper: BaseViewHolder, item: IndexClassBean) {
                helper.getView<ImageView>(R.id.ivImage).loadImage(item.courseCover)
                // Joins brand and campus with "|" and then drops the trailing bar: brand "A" and
                // campus "B" give "A|B|", then "A|B"; only campus "B" gives "B"; neither leaves
                // "".
                var school = ""
                if (!item.brandName.isNullOrEmpty()) {
                    school = item.brandName + "|"
                }
                if (!item.campusName.isNullOrEmpty()) {
                    school += item.campusName + "|"
                }
                if (!school.isNullOrEmpty()) {
                    school = school.substring(0, school.length - 1)
                }

                var oldPrice: String
                var salePrice: String
                // Offline courses show their minimum original and sale prices; every other course
                // type uses its own original and sale price.
                if (item.courseType != "OFFLINE") {
                    oldPrice = item.originalPrice.toYuan()
                    salePrice = item.salePrice.toYuan()
                } else {
                    oldPrice = item.minOriginPrice.toYuan()
                    salePrice = item.minCoursePrice.toYuan()
                }


                if (item.enrollmentTarget.isNullOrEmpty()) {
                    helper.setGone(R.id.tvTarget, true)
                } else {
                    helper.setGone(R.id.tvTarget, false).setText(R.id.tvTarget, item.enrollmentTarget.toString())
                }
                //营销活动
                val lable: AppCompatTextView = helper.getView(R.id.tv_lable)
                // Hidden first because rows are recycled, so a label left over from an earlier
                // item would otherwise stay visible.
                lable.visibility = View.GONE
                lable.background.alpha = 110
                when (item.activityType) {
                    //限时
                    "LIMITED_TIME" -> {
                        lable.visibility = View.VISIBLE
                        lable.text = "限时"
                    }
                    //拼团
                    "GROUP_BUYING" -> {
                        lable.visibility = View.VISIBLE
                        lable.text = "拼团"
                    }
                    //砍价
                    "BARGAIN" -> {
                        lable.visibility = View.VISIBLE
                        lable.text = "砍价"
                    }
                    else -> lable.visibility = View.GONE
                }
                helper.setText(R.id.tvCategory, item.categoryName)
                        .setText(R.id.tvClassName, item.courseName)
                        .setText(R.id.tvScore, item.score.toScore())
                        .setText(R.id.tvClass, school)
                        .setText(R.id.tvDistance, item.distance.toKilometer())
                        .setText(R.id.tvPrice, salePrice)
                        .setText(R.id.tvOldPrice, "" + getRmb() + oldPrice)
                        .setVisible(R.id.tvBuyNumber, true)
                        .setText(R.id.tvBuyNumber, "" + item.saleNum + "人已购买")
                var tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
                // Assigning the flags replaces any others on this paint, leaving only
                // strike-through and anti-aliasing on the old price.
                tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                //标签列表不显示
                helper.getView<RecyclerView>(R.id.rv_labels).visibility = View.GONE
            }
        }.apply {
            rvCourseList.adapter = this
            setEmptyView(getEmptyView(this@CourseListActivity, "暂无课程~"))
        }

        rvCourseList.layoutManager = LinearLayoutManager(this)
        rvCourseList.addItemDecoration(DividerItemCourse(this))
        // The position indexes the adapter's data, and the item's type and id pick the course
        // screen that opens.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val item = baseQuickAdapter.getItem(position) as IndexClassBean
            startCoureseActivity(item.courseType, item.courseId)
        }
        srfCourseList.onRefreshListener({
            // Refresh goes back to page 1 and empties the list before asking again, so the first
            // page is not shown twice.
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()

            initData()
        }, {
            // Load-more requests the next page; its rows are appended in onCourseListResult.
            pageNo++
            initData()
        })
    }

    override fun onCourseListResult(t: MutableList<IndexClassBean>) {
        // Ends whichever refresh or load-more is running before the rows are added.
        srfCourseList.finishAction()
        if (t.isEmpty()) {
            // An empty page marks the end of the list, so no more load-more requests are
            // triggered.
            srfCourseList.setNoMoreData(true)
        }
        adapter.addData(t)
    }

    override fun onEmptyCourseListResult() {
        // Sets the same empty view as initView again, so the empty message shows while the adapter
        // holds no rows.
        adapter.setEmptyView(getEmptyView(this, "暂无课程~"))
    }
}

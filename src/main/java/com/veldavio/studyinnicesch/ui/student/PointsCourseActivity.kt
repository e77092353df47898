/*
 * Shows a paged list of courses with their commission details, sortable by price and filterable by
 * category, and lets the user share a course to earn points. onCreate wires up the presenter, the
 * list and the listeners, then initRequest loads the categories and the first page. Every fetch
 * goes through sendCourses, which reads the shared pageNo, categoryId and orderBy fields; refresh,
 * load-more, the price toggle and the category callback each set those fields before calling it.
 * Page 1 replaces the adapter data and later pages append to it. Each of the three share callbacks
 * posts points for the course and then broadcasts a PointsCourseEvent.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.rmb
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.PointsCourseData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.PointsCourseEvent
import com.veldavio.studyinnicesch.presenter.PointsCoursePresenter
import com.veldavio.studyinnicesch.presenter.view.PointsCourseView
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_points_course.*
import per.goweii.anylayer.dialog.DialogLayer

class PointsCourseActivity : BaseMvpActivity<PointsCoursePresenter>(), PointsCourseView {

    /**
     * The v_all tap opens or closes this dialog; while it is null, that tap does nothing.
     */
    var leftAnimator: DialogLayer? = null
    /**
     * One-based page number sent with each request; set back to 1 whenever the result should
     * replace the list, and increased by load-more.
     */
    var pageNo = 1
    /**
     * Price sort direction sent with each request; the v_price tap flips it between DESC and ASC.
     */
    private var orderBy = "DESC" //ASC
    /**
     * Sent with every request; stays -1 until a category is chosen through the category callback.
     */
    var categoryId = -1
    var mMenuData: MutableList<CourseCategoryBean> = arrayListOf()

    /**
     * Money fields arrive scaled by 100 and are divided by 100.0 before removeLastZero formats
     * them, so a topIncome of 1990 is formatted from 19.9.
     */
    private var adapter =
        object : BaseQuickAdapter<PointsCourseData, BaseViewHolder>(R.layout.recycle_item_points_course) {
            override fun convert(holder: BaseViewHolder, item: PointsCourseData) {
                holder.getView<ImageView>(R.id.iv_logo).loadImage(item.courseCover)
                holder.setText(R.id.tv_title, item.courseName)
                    .setText(R.id.tv_origin, item.courseCreatorName)
                    .setText(R.id.tv_commission, "提成比例 ${item.commissionRate}%")
                    .setText(R.id.tv_dis_num, "成功分销 ${item.orderNum} 人")

                // SpanUtils applies a setter to the span appended just before it, so only the rmb
                // sign shrinks to 0.65 of the text size.
                SpanUtils.with(holder.getView(R.id.tv_max_price))
                    .append(rmb)
                    .setFontProportion(0.65f)
                    .append((item.topIncome / 100.0).removeLastZero())
                    .create()

                // A range is shown only when min and max differ: prices of 1000 and 2500 become 10
                // and 25 joined by "~". Each amount is enlarged 1.55 times, while the rmb signs
                // keep the base size.
                if (item.minCoursePrice != item.maxCoursePrice) {
                    SpanUtils.with(holder.getView(R.id.tv_price))
                        .append(rmb)
                        .append((item.minCoursePrice / 100.0).removeLastZero())
                        .setFontProportion(1.55f)
                        .append("  ~  ")
                        .append(rmb)
                        .append((item.maxCoursePrice / 100.0).removeLastZero())
                        .setFontProportion(1.55f)
                        .create()
                } else {
                    // Equal min and max prices show a single enlarged amount.
                    SpanUtils.with(holder.getView(R.id.tv_price))
                        .append(rmb)
                        .append((item.minCoursePrice / 100.0).removeLastZero())
                        .setFontProportion(1.55f)
                        .create()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is injected here, so this call must come before setMView; both run before
        // super.onCreate.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_points_course)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            // titleBarMarginTop gives tv_bar a top margin so it sits below the status bar.
            titleBarMarginTop(tv_bar)
        }.init()
        initView()
        initListener()
        initRequest()

    }

    private fun initRequest() {
        // The categories and the first course page are requested together; courses load at once
        // for category -1 sorted DESC.
        mPresenter.courseCategory(PointsCourseActivityInitRequestClosure(this))
        sendCourses()
    }

    fun sendCourses() {
        // Whether to replace or append is decided by pageNo at the time the callback runs. A null
        // list on page 1 is passed straight to setNewInstance, while on later pages it adds
        // nothing.
        mPresenter.sendPointsCourse(pageNo, categoryId, orderBy) { list ->
            if (pageNo == 1) {
                adapter.setNewInstance(list?.toMutableList())
                refresh.finishRefresh()
            } else {
                list?.apply { adapter.addData(this) }
                refresh.finishLoadMore()
            }
            // Load-more stays enabled only while the last page returned at least one item.
            refresh.setEnableLoadMore(!list.isNullOrEmpty())
        }
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun initListener() {
        v_all.onClick {
            leftAnimator?.apply {
                if (!isShown) {
                    show()
                } else {
                    dismiss()
                }
            }
        }
        v_price.onClick {
            // ASC shows icon_price_down and DESC shows icon_price_up; pageNo is reset so the
            // re-sorted result replaces the list.
            if (orderBy == "DESC") {
                orderBy = "ASC"
                iv_price.setImageResource(R.mipmap.icon_price_down)
            } else {
                orderBy = "DESC"
                iv_price.setImageResource(R.mipmap.icon_price_up)
            }
            pageNo = 1
            sendCourses()
        }
        // Child clicks reach setOnItemChildClickListener only for view ids registered here.
        adapter.addChildClickViewIds(R.id.btn_dis)
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.btn_dis -> {
                    // All three share callbacks do the same thing: postPoints for this course,
                    // then post a PointsCourseEvent from within its callback.
                    XpopUtil.showShare(
                        this,
                        item.courseId,
                        ShareType.COURSE, ShareData(
                            url = item.courseCover,
                            name = item.courseName,
                            courseType = item.courseType,
                            invitationCode = AppPrefsUtils.getString("invitationCode"),
                            isCourseDetail = true
                        ), {
                            mPresenter.postPoints(item.courseId) { EventBus.post(PointsCourseEvent()) }

                        }, {
                            mPresenter.postPoints(item.courseId) { EventBus.post(PointsCourseEvent()) }

                        }, {
                            mPresenter.postPoints(item.courseId) { EventBus.post(PointsCourseEvent()) }

                        }
                    )
                }
            }
        }
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            adapter.getItem(position).apply {
                // Tapping a row opens the course screen chosen by its courseType and courseId.
                this@PointsCourseActivity.startCoureseActivity(courseType, courseId)
            }
        }

        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                sendCourses()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request goes out, so the response is appended
                // below the rows already loaded.
                pageNo++
                sendCourses()
            }

        })
    }


}

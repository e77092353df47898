/*
 * Shows a class's paged list of scheduled lessons, each with a button that opens a two-choice
 * popup for assigning homework to that lesson. initView reads the class id, initListener wires
 * refresh, load-more, the row button and an event listener, and initRequest fetches the page in
 * pageNo. pageNo is shared state: pull-to-refresh and a successful "homeworkTo" event reset it to
 * 1, load-more increments it, and the request callback replaces or appends rows depending on its
 * value. The event registration made in initListener is removed in onDestroy.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.data.entity.StayDecorateData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWorkEvent
import com.veldavio.studyinnicesch.data.event.getUI
import com.veldavio.studyinnicesch.presenter.StayDecoratePresenter
import com.veldavio.studyinnicesch.presenter.view.StayDecorateView
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_stay_decorate.*
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat

/**
 * 待布置作业的课表
 */
class StayDecorateActivity : BaseMvpActivity<StayDecoratePresenter>(), StayDecorateView {
    /**
     * Page sent with the next request; the value 1 means the result replaces the list instead of
     * being appended.
     */
    private var pageNo = 1
    /**
     * Stays -1 until initView reads the "classId" extra, and is also -1 when that extra is absent.
     */
    private var classId = -1

    var adapter =
        object : BaseQuickAdapter<StayDecorateData, BaseViewHolder>(R.layout.recycle_item_stay_decorate) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: StayDecorateData) {
                // The date label from switchTime already ends in spaces, so the time range follows
                // it directly, e.g. "今天   08:00-09:00".
                holder
                    .setText(R.id.tv_course_name, item.courseName)
                    .setText(R.id.tv_campusName, item.campusName)
                    .setText(R.id.tv_className, item.className)
                    .setText(R.id.tv_classroomName, item.classroomName)
                    .setText(
                        R.id.tv_scheduleDate_time,
                        switchTime(item.scheduleDate) + item.startTime + "-" + item.endTime
                    )

            }

            // Gets the span between the yyyy-MM-dd date and the current date in whole days: 0
            // gives the today label, 1 gives the tomorrow label, and any other value, including
            // past dates, shows the date string itself.
            private fun switchTime(time: String): String {
                val timeSpanByNow = TimeUtils.getTimeSpanByNow(time, SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY)
                return when (timeSpanByNow) {
                    0L -> {
                        "今天   "
                    }
                    1L -> {
                        "明天   "
                    }
                    else -> {
                        "$time  "
                    }
                }
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is only available after injection, so inject must come before setMView.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stay_decorate)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
        }.init()
        // initView must run before initRequest because it sets classId, which the request sends.
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        mPresenter.sendStayDecorate(classId, pageNo) {
            if (pageNo == 1) {
                refresh.finishRefresh()
                // Page 1 replaces all rows with a copy of the result, so a refresh drops earlier
                // pages.
                adapter.setNewInstance(it.toMutableList())
            } else {
                refresh.finishLoadMore()
                adapter.addData(it)
            }
            // An empty page disables load-more. A non-empty page keeps it enabled, so reaching the
            // end needs one extra empty request.
            refresh.setEnableLoadMore(!it.isEmpty())
            // The empty view is set only when the whole list is empty, not merely the latest page.
            if (adapter.data.isEmpty()) adapter.setEmptyView(getEmptyView(this))
        }
    }

    private fun initView() {
        classId = intent.getIntExtra("classId", -1)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(object : Y_DividerItemDecoration(this) {
            override fun getDivider(itemPosition: Int): Y_Divider {
                // The first row gets transparent 10-unit space above and below, and later rows
                // only below, so every gap including the top edge is the same size.
                return if (itemPosition == 0) {
                    Y_DividerBuilder()
                        .setTopSideLine(true, Color.TRANSPARENT, 10f, 0f, 0f)
                        .setBottomSideLine(true, Color.TRANSPARENT, 10f, 0f, 0f)
                        .create()
                } else
                    Y_DividerBuilder()
                        .setBottomSideLine(true, Color.TRANSPARENT, 10f, 0f, 0f)
                        .create()
            }
        })

    }

    private fun initListener() {
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                initRequest()
            }
        })

        // The child view id must be registered here, or the child click listener below never fires
        // for tv_bottom.
        adapter.addChildClickViewIds(R.id.tv_bottom)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.tv_bottom -> {
                    // Both popup actions pass the clicked row's scheduleId to their screen and
                    // close the dialog.
                    XpopUtil.showDecorate(this, {
                        startActivity<JobLibraryActivity>("scheduleId" to item.scheduleId)
                        it.dismiss()
                    }, {
                        startActivity<ImmediatelyActivity>("scheduleId" to item.scheduleId)
                        it.dismiss()
                    })
                }
            }

        }

        //监听值
        EventBus.register("homeworkTo", getUI(), HomeWorkEvent::class.java) {
            // Only successful events reload the list from page 1.
            if (it.isSuccess) {
                pageNo = 1
                initRequest()
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same key as the registration in initListener.
        EventBus.unregister("homeworkTo")
    }
}

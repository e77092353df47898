/*
 * Shows the distribution record for one course: a header with course details and a paged list of
 * sales. onCreate injects the presenter and sets the layout and status bar, then calls initView,
 * initListener and initRequest in that order. initView reads courseId. initListener wires
 * pull-to-refresh and load-more, which share pageNo with initRequest: a refresh sets it back to 1
 * and load-more raises it. Page 1 fills the header and replaces the list, and any later page is
 * appended.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.loadImage
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.PointsRecordPresenter
import com.veldavio.studyinnicesch.presenter.view.PointsRecordView
import com.veldavio.studyinnicesch.utils.removeLastZero
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_points_record.*

class PointsRecordActivity  : BaseMvpActivity<PointsRecordPresenter>(),
    PointsRecordView {
    // Stays -1 when the launching intent has no "courseId" extra, and is sent to the presenter
    // unchanged.
    private var courseId = -1

    // 1-based page number. The value 1 means replace the list and refill the header.
    private var pageNo = 1

    private var adapter = PointsRecordAdapter(R.layout.recycle_item_dis_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before mPresenter is used on the next line, since the presenter is supplied by
        // injection.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_points_record)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        mPresenter.sendPointsRecord(courseId, pageNo) {
            // Only the first page carries the header fields to show, and only it ends a refresh
            // rather than a load-more.
            if (pageNo == 1) {
                loadImage(riv_url, it.courseInfo.courseCover)
                tv_course_name.text = it.courseInfo.courseName
                tv_teach_name.text = it.courseInfo.courseCreatorName
                tv_points_num_value.text = it.courseInfo.orderNum.toString()
                // totalIncome is divided by 100.0 before formatting, e.g. 1250 becomes 12.5.
                tv_earnings_price_value.text = (it.courseInfo.totalIncome / 100.0).removeLastZero()
                adapter.setNewInstance(it.distributionDetails)
                refresh.finishRefresh()
            } else {
                refresh.finishLoadMore()
                adapter.addData(it.distributionDetails)
            }
            // An empty page turns load-more off, and the next page-1 response with details turns
            // it back on.
            refresh.setEnableLoadMore(it.distributionDetails.isNotEmpty())
            // The empty view is attached only when the adapter has no rows at all, not when just
            // one page came back empty.
            if (adapter.data.isEmpty()) {
                setEmptyView()
            }
        }
    }

    private fun setEmptyView() {
        val animView = layoutInflater.inflate(
            R.layout.item_msg_empty,
            recyclerView, false
        )
        animView.findViewById<ImageView>(R.id.ivEmptyMsg)
            .setImageResource(R.mipmap.no_record)
        animView.findViewById<TextView>(R.id.tv_message).text = "暂无分销数据"
        adapter.setEmptyView(animView)
    }

    private fun initView() {
        // Read here, before initRequest runs, so the first request uses the passed course.
        courseId = intent.getIntExtra("courseId", -1)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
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
    }
}

/*
 * Shows a paged, pull-to-refresh list of CorrectingData for the classId passed in the launching
 * intent, and opens TeacherHomeWorkActivity when a row's correcting button is tapped. pageNo is
 * the shared state: onRefresh resets it to 1 and onLoadMore increments it. initRequest then reads
 * it to decide whether the presenter's result replaces the list or is appended. onCreate must run
 * initView before initRequest so that classId is read from the intent before the first request.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ktx.immersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.presenter.StayCorrectingPresenter
import com.veldavio.studyinnicesch.presenter.view.StayCorrectingView
import com.veldavio.studyinnicesch.ui.teacher.TeacherHomeWorkActivity
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_stay_correcting.*
import org.jetbrains.anko.startActivity

/**
 * 待批改
 */
class StayCorrectingActivity : BaseMvpActivity<StayCorrectingPresenter>(), StayCorrectingView {
    //页数
    private var pageNo = 1
    /**
     * Holds -1 until initView reads the intent extra, and stays -1 if the extra is missing; that
     * value is then sent to the presenter as is.
     */
    private var classId = -1
    private var adapter = CorrectingAdapter(R.layout.recycle_item_stay_correcting)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the view link come first so that mPresenter exists and can call back into
        // this activity before any request is sent.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stay_correcting)
        immersionBar {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
        }
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        // Page 1 replaces the adapter's list and ends the refresh animation, while later pages
        // append and end load-more. Load-more is turned off after any empty page, so paging stops
        // until a refresh brings rows back.
        mPresenter.sendStayCorrecting(classId, pageNo) {
            if (pageNo == 1) {
                refresh.finishRefresh()
                adapter.setNewInstance(it.toMutableList())
            } else {
                refresh.finishLoadMore()
                adapter.addData(it)
            }
            refresh.setEnableLoadMore(it.isNotEmpty())
            //设置空view
            if (adapter.data.isEmpty()) {
                // Set only once the list turns out empty; the adapter shows it while its data is
                // empty.
                adapter.setEmptyView(getEmptyView(this))
            }
        }
    }

    private fun initView() {
        classId = intent.getIntExtra("classId", -1)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        //分割线
        recyclerView.addItemDecoration(object : Y_DividerItemDecoration(this) {
            override fun getDivider(itemPosition: Int): Y_Divider? {
                // Position 0 gets a top and a bottom 10-unit line and every other row only a
                // bottom one. This leaves a gap above the first card and after each card without
                // doubling the gap between cards.
                val divider: Y_Divider = when (itemPosition) {
                    0 -> Y_DividerBuilder().setTopSideLine(true, 0, 10f, 0f, 0f)
                        .setBottomSideLine(true, 0, 10f, 0f, 0f)
                        .create()
                    else -> Y_DividerBuilder().setBottomSideLine(true, 0, 10f, 0f, 0f)
                        .create()
                }
                return divider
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
        // Registering the button id is what lets the child click listener below receive its taps.
        adapter.addChildClickViewIds(R.id.btn_correcting)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                //批改作业
                R.id.btn_correcting -> {
                    startActivity<TeacherHomeWorkActivity>(
                        "classId" to item.classId,
                        "scheduleId" to item.scheduleId
                    )
                }
            }
        }
    }
}

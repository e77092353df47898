/*
 * Screen that lists sales records in a RecyclerView, lets the user pick a year and month, and
 * hosts a pull-to-refresh layout. onCreate injects dependencies and links the presenter to this
 * view. It then builds the UI in a fixed order: view setup, then listeners, then requests. The
 * adapter is created with the row layout when the activity is constructed and attached to the list
 * in initView.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.SalesRecordPresenter
import com.veldavio.studyinnicesch.presenter.view.SalesRecordView
import com.veldavio.studyinnicesch.utils.TimesUtils
import dagger.android.AndroidInjection
import java.util.Calendar
import java.util.Date

class SalesRecordActivity : BaseMvpActivity<SalesRecordPresenter>(), SalesRecordView {

    private val adapter: SalesRecordAdapter = SalesRecordAdapter(R.layout.recycle_item_sales_record)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before mPresenter is read and before super.onCreate, as dagger-android
        // requires for activities.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_record)
        ImmersionBar.with(this)
            .apply {
                // Pushes the back button down by the status bar height so it sits below the
                // immersive status bar.
                titleBarMarginTop(findViewById<ImageView>(R.id.iv_back))
                init()
            }
        initView()
        initListener()
        initRequest()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Five empty strings give the list five rows to bind.
        adapter.setNewInstance(mutableListOf("", "", "", "", ""))
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).onClick { finish() }
        findViewById<TextView>(R.id.tv_time).onClick {
            val mStart = Calendar.getInstance()
            mStart.time = Date()
            // earliest selectable date
            val end = Calendar.getInstance()
            // Calendar months start at 0, so month index 1 here is February.
            end[1993, 1] = 1
            // The picked date is written back to tv_time as a four-digit year, a dash and a
            // two-digit month, following the yyyy-MM pattern.
            TimesUtils.showTimeView(this, mStart, end, mStart) { date, v ->
                findViewById<TextView>(R.id.tv_time).text = TimeUtils.date2String(date, "yyyy-MM")
            }
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Both callbacks end the loading indicator straight away without fetching anything, so
            // a pull or load-more never leaves the spinner running.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
            }

        })
    }

    private fun initRequest() {

    }
}

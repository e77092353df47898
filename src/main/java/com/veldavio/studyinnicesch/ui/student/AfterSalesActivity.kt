/*
 * Shows the user's after-sales records from AfterSalesPresenter in a paged, pull-to-refresh list
 * backed by AfterSalesAdapter. The refresh and load-more listeners and the adapter's finish
 * callback set pageNo and then call initRequest. The request callback either replaces or appends
 * rows. Tapping a row opens ReFundDetailActivity and remembers that row, and a "refund" EventBus
 * event later rewrites its refundStatus. That subscription is dropped in onDestroy.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AfterSalesData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.data.event.RefundEvent
import com.veldavio.studyinnicesch.div.DividerItemF5
import com.veldavio.studyinnicesch.presenter.AfterSalesPresenter
import com.veldavio.studyinnicesch.presenter.view.AfterSalesView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_after_sales.*
import org.jetbrains.anko.startActivity

class AfterSalesActivity : BaseMvpActivity<AfterSalesPresenter>(), AfterSalesView {
    private var adapter: AfterSalesAdapter = AfterSalesAdapter(R.layout.recycle_item_order)
    var pageNo = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and the view is attached to the presenter before
        // any request, so mPresenter exists and can deliver results back here.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        // The layout is set before ImmersionBar runs so that tv_bar exists for titleBarMarginTop.
        this@AfterSalesActivity.setContentView(R.layout.activity_after_sales)
        val immersionBar = ImmersionBar.with(this)
        val barColor = immersionBar.statusBarColor(R.color.white)
        barColor.statusBarDarkFont(true)
        barColor.titleBarMarginTop(tv_bar)
        barColor.init()
        // initView runs before initRequest, so the adapter is attached and its finish callback is
        // set before any data arrives.
        initView()
        initListener()
        initRequest()
    }

    fun initRequest() {
        // Captures the page this request is for, because pageNo can change before the callback
        // runs.
        val requestPage = pageNo
        mPresenter.sendAfterSales(requestPage) {
            // Drops a stale response, for example page 2 arriving after a refresh has reset pageNo
            // to 1.
            if (requestPage != pageNo) return@sendAfterSales
            // Page 1 replaces the list and ends the refresh spinner, while later pages append rows
            // and end the load-more spinner.
            if (requestPage == 1) {
                adapter.setNewInstance(it as MutableList<AfterSalesData>?)
                refresh.finishRefresh()
            } else {
                adapter.addData(it)
                refresh.finishLoadMore()
            }
            // An empty page turns load-more off, so scrolling stops asking for pages past the end.
            refresh.setEnableLoadMore(it.isNotEmpty())
            // The empty view is installed only when nothing at all has been loaded.
            if (adapter.data.isEmpty()) {
                setEmptyView()
            }
        }
    }

    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.item_msg_empty, recyclerView, false)
        emptyView.findViewById<ImageView>(R.id.ivEmptyMsg)
            .setImageResource(R.mipmap.blank_no_cle)  //展示空数据图标
        val textView = emptyView.findViewById<TextView>(R.id.tv_message)
        textView.text = "这里什么都没有~"
        adapter.setEmptyView(emptyView)
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Reloads from page 1 whenever the adapter invokes its finish callback.
        adapter.setFinish {
            // RecyclerView rejects data changes during a layout pass, so in that case the reload
            // is posted to run after the pass.
            if (recyclerView.isComputingLayout) {
                recyclerView.post { //在这里更新RecyclerView以及其他操作
                    pageNo = 1
                    initRequest()
                }
            } else {
                pageNo = 1
                initRequest()
            }
            LogUtils.e("倒计时到了")
        }
        recyclerView.addItemDecoration(DividerItemF5(this))
    }

    private fun initListener() {
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                initRequest()
            }
        })
        adapter.run {
            // Remembers the tapped row so the refund event below can update it in place.
            setOnItemClickListener { _, view, position ->
                oldItem = adapter.getItem(position)
                oldPosition = position
                startActivity<ReFundDetailActivity>("refundId" to oldItem!!.refundId)
            }
        }
        // The "refund" key must match the unregister call in onDestroy. Each RefundEvent copies
        // its status into the remembered row and redraws it, and before any tap oldItem is null so
        // the event is ignored.
        EventBus.register("refund", UI, RefundEvent::class.java) {
            val item = oldItem
            if (item != null) {
                item.refundStatus = it.refundStatus
                adapter.setData(oldPosition, item)
            }
        }
    }

    /**
     * Stays -1 until a row is tapped.
     */
    private var oldPosition = -1
    private var oldItem: AfterSalesData? = null
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister("refund")
    }
}

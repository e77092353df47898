/*
 * Shows the user's past complaints as a paged list with pull-to-refresh and load-more. initRequest
 * asks the presenter for the page held in pageNo; page 1 replaces the adapter's rows and later
 * pages are appended. The refresh listener resets or advances pageNo before requesting again, and
 * tapping a row's detail view opens ComplainDetailsActivity with that complaint.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.data.entity.ComplaintsData
import com.veldavio.studyinnicesch.presenter.HistoryComplainPresenter
import com.veldavio.studyinnicesch.presenter.view.HistoryComplainView
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_history_complain.*
import org.jetbrains.anko.startActivity

class HistoryComplainActivity : BaseMvpActivity<HistoryComplainPresenter>(), HistoryComplainView {
    /**
     * Forwards explicitly to BaseMvpActivity's implementation and adds nothing of its own.
     */
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }
    /**
     * Page to request next: reset to 1 on refresh, raised by one on each load-more.
     */
    private var pageNo = 1
    /**
     * Each row shows the complaint's order number, reason and creation time.
     */
    private var adapter = object : BaseQuickAdapter<ComplaintsData, BaseViewHolder>(
        R.layout.recycle_item_history_complain
    ) {
        override fun convert(holder: BaseViewHolder, item: ComplaintsData) {
            holder.setText(R.id.tv_order_num, item.orderNo)
                .setText(R.id.tv_content, item.complaintReason)
                .setText(R.id.tv_date, item.createTime)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_complain)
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
        mPresenter.sendComplains(pageNo) {
            // On page 1 the rows are replaced, so rows from before a refresh disappear; on later
            // pages a null result adds nothing.
            if (pageNo == 1) {
                adapter.setNewInstance(it?.toMutableList())
            } else {
                it?.let { it1 -> adapter.addData(it1) }
            }
            // Both indicators are stopped whichever action started the request; load-more stays
            // enabled only while the last page had items, so a null or empty page ends paging.
            refresh.finishRefresh()
            refresh.finishLoadMore()
            refresh.setEnableLoadMore(!(it.isNullOrEmpty()))
            // The empty view is set only when the adapter holds no rows at all, not when just a
            // later page comes back empty.
            if (adapter.data.isEmpty()) setEmpty()
        }
    }

    private fun setEmpty() {
        adapter.setEmptyView(getEmptyView(this, "暂无内容"))
    }


    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The first row gets a 16f line above and below, every other row only below, so rows are
        // separated by one gap and the list also starts with a gap.
        recyclerView.addItemDecoration(object : Y_DividerItemDecoration(this) {
            override fun getDivider(itemPosition: Int): Y_Divider {
                return if (itemPosition == 0)
                    Y_DividerBuilder()
                        .setTopSideLine(true, 0, 16f, 0f, 0f)
                        .setBottomSideLine(true, 0, 16f, 0f, 0f)
                        .create()
                else
                    Y_DividerBuilder()
                        .setBottomSideLine(true, 0, 16f, 0f, 0f)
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
        // The detail view must be registered as a child click id, or the child click listener
        // below never fires for it.
        adapter.addChildClickViewIds(R.id.tv_detail)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val data = adapter.getItem(i) as ComplaintsData
            startActivity<ComplainDetailsActivity>("data" to data)
        }
    }

}

/*
 * Shows a paged list of the student's reservation records, which the presenter fetches one page at
 * a time. onCreate injects dependencies, binds this view to the presenter, builds the list, hooks
 * pull-to-refresh and load-more, then asks for page 1. The shared pageNo field decides whether a
 * returned page replaces the list or is appended. A "cancelMake" event on the app's EventBus
 * reloads from page 1, and onDestroy removes that registration.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ktx.immersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.loadImage
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.data.entity.MakeRecordData
import com.veldavio.studyinnicesch.data.event.CancelMakeEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.presenter.MakeRecordPresenter
import com.veldavio.studyinnicesch.presenter.view.MakeRecordView
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_make_record.*

import org.jetbrains.anko.startActivity

/**
 *预约记录
 */
class MakeRecordActivity : BaseMvpActivity<MakeRecordPresenter>(), MakeRecordView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    /**
     * 预约记录
     */
    private var adapter = object : BaseQuickAdapter<MakeRecordData, BaseViewHolder>(R.layout.recycle_item_make_record_view) {
        // Avatar and name come from the first student only. When students is null or empty, both
        // are cleared explicitly because holders are reused and would otherwise show a previous
        // row's data.
        override fun convert(holder: BaseViewHolder, item: MakeRecordData) {
            if (!item.students.isNullOrEmpty()) {
                loadImage(holder.getView(R.id.iv_list_item_store_image), item.students!![0].avatar)
                holder.setText(R.id.tv_name, item.students!![0].realname)
           } else {
                holder.setImageDrawable(R.id.iv_list_item_store_image, null)
                holder.setText(R.id.tv_name, "")
           }
            // With no end date, only the start date is shown. Otherwise the two are joined with a
            // hyphen, e.g. start "10:00" and end "11:00" give "10:00-11:00".
            if(item.reserveEndDate==null){
                holder.setText(R.id.tv_date_value, item.reserveStartDate)
            }else{
                holder.setText(R.id.tv_date_value, item.reserveStartDate+"-"+item.reserveEndDate)
            }
            holder.setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_room,item.courseName)
            // reserveStatus must be non-null here, or the !! throws while binding the row.
            switchView(holder, item.reserveStatus!!)
        }

        // Maps each known status code to a fixed label and text color. A code outside these six
        // cases sets neither, so the state view keeps whatever the reused holder last showed.
        fun switchView(holder: BaseViewHolder, reserveStatus: String) {
            when(reserveStatus){
                "NOT_ACCEPTED"->{
                    holder.setText(R.id.tv_state, "未受理").
                    setTextColor(R.id.tv_state, Color.parseColor("#FFFF8707"))
                }
                 "ACCEPTED"->{
                     holder.setText(R.id.tv_state, "已受理")
                         .setTextColorRes(R.id.tv_state, R.color.gray_99)
                }
                "FINISHED"->{
                    holder.setText(R.id.tv_state, "已完成")
                        .setTextColorRes(R.id.tv_state, R.color.gray_99)
                }
                "EXPIRED"->{
                    holder.setText(R.id.tv_state, "已失效")
                        .setTextColor(R.id.tv_state, Color.parseColor("#FFF52C2C"))
                }
                 "CANCELED"->{
                     holder.setText(R.id.tv_state, "已取消")
                         .setTextColor(R.id.tv_state, Color.parseColor("#FFF52C2C"))
                }
                 "UNFINISH"->{
                     holder.setText(R.id.tv_state, "未完成")
                         .setTextColor(R.id.tv_state, Color.parseColor("#FFFF8707"))
                }
            }
        }
    }
    /**
     * Next page to request. The value 1 means the response replaces the whole list rather than
     * being appended.
     */
    private var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Injection must run first so mPresenter is set before it is dereferenced here and in
        // initRequest.
        mPresenter!!.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_make_record)
        immersionBar {
            statusBarColor(R.color.white)  //状态栏颜色
            statusBarDarkFont(true)      //状态栏字体是深色，不写默认为亮色
            titleBarMarginTop(tv_bar) //解决状态栏和布局重叠问题
        }
        initView()
        initListener()
        initRequest()
    }

    /**
     * The same callback serves refresh and load-more, choosing by pageNo. After a refresh, page 1
     * replaces the data and stops the refresh spinner. With pageNo 2, the rows are appended and
     * the load-more spinner stops. Any empty page disables further load-more until a later
     * non-empty page turns it back on.
     */
    private fun initRequest() {
        mPresenter!!.makeRecords(pageNo) {
            if(pageNo==1){
                adapter.setNewInstance(it.toMutableList())
                refresh.finishRefresh()
            }else{
                adapter.addData(it)
                refresh.finishLoadMore()
            }
            refresh.setEnableLoadMore(it.isNotEmpty())
        }
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setEmptyView(getEmptyView(this))
        recyclerView.addItemDecoration(object : Y_DividerItemDecoration(this) {
            override fun getDivider(itemPosition: Int): Y_Divider {
                // The first row gets 10-unit lines above and below it, and every other row only
                // below. The result is an equal 10-unit gap at the top of the list and between all
                // rows.
                return if (itemPosition==0) {
                    Y_DividerBuilder()
                        .setTopSideLine(true, 0, 10f, 0f, 0f)
                        .setBottomSideLine(true, 0, 10f, 0f, 0f)
                        .create()
                }else{
                    Y_DividerBuilder()
                        .setBottomSideLine(true, 0,10f, 0f, 0f)
                        .create()
                }
            }
        })
    }

    private fun initListener() {
        refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pulling to refresh resets paging so the callback replaces the list instead of
                // appending.
                pageNo=1
                initRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                initRequest()
            }
        })
        // Only tv_details is registered for child clicks, so the id check below matches the single
        // registered view.
        adapter.addChildClickViewIds(R.id.tv_details)
        adapter.setOnItemChildClickListener { _, view, i ->
            val item = adapter.getItem(i)
            if(view.id==R.id.tv_details){
                // The details screen receives the reservation id under the key "reservationId".
                startActivity<MakeDetailsActivity>("reservationId" to item.reservationId)
            }
        }
        // Registered under the key "cancelMake" with the UI argument. Each event resets to page 1
        // and reloads so the list reflects the cancellation.
        EventBus.register("cancelMake", UI, CancelMakeEvent::class.java) {
            pageNo = 1
            initRequest()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters by the same key used in initListener, so the event handler no longer refers
        // to this destroyed activity.
        EventBus.unregister("cancelMake")
    }
}

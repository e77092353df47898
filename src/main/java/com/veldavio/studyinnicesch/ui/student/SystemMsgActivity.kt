/*
 * Shows a paged list of system notices and lets the user open or delete each one. onCreate
 * connects the presenter to this view, sets up the list and refresh layout, then requests page 1.
 * The presenter answers through onMessageNoticesResult, which appends the rows and settles the
 * load-more and refresh states. The pageNo field is shared: pull-to-refresh resets it, and both
 * load-more listeners increment it before each request.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.loadImage
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.showConfirmDialog
import com.veldavio.studyinnicesch.common.timeFormat
import com.veldavio.studyinnicesch.data.entity.SystemMsgBean
import com.veldavio.studyinnicesch.presenter.SystemMsgActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SystemMsgActivityView

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_system_msg.*

import org.jetbrains.anko.startActivity

/**系统消息界面*/
class SystemMsgActivity : BaseMvpActivity<SystemMsgActivityPresenter>(),SystemMsgActivityView {

    /**
     * Page number passed to the presenter. Because results are appended, after two load-more
     * requests it reaches 3 and the list holds pages 1 to 3.
     */
    private var pageNo: Int = 1
    lateinit var adapterSysMsg: BaseQuickAdapter<SystemMsgBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that mPresenter exists when its view is assigned on the next
        // line.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_msg)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(sysMsgTitle)
            init()
        }
        // Set before anything else, so this result code goes back to the caller unless it is
        // replaced later.
        setResult(4323)
        initView()
        initData()
    }

    private fun initData() {
        mPresenter.messageNotices(pageNo)
    }

    private fun initView() {
        adapterSysMsg = object : BaseQuickAdapter<SystemMsgBean, BaseViewHolder>(R.layout.item_rv_sys_msg),LoadMoreModule{
            override fun convert(holder: BaseViewHolder, item: SystemMsgBean) {
                holder.getView<ImageView>(R.id.ivSysNotificationIcon).loadImage(item.publisherIcon)
                // setGone hides the unread marker when readStatus is true.
                holder.setText(R.id.tvSysTitle,item.publisherName)
                        .setText(R.id.tvSysContent,item.title)
                        .setText(R.id.tvSysTime,item.createTime.timeFormat())
                        .setGone(R.id.ivRead,item.readStatus)
            }
        }
        rvSysMsgContent.adapter = adapterSysMsg
        rvSysMsgContent.layoutManager = LinearLayoutManager(this)
        adapterSysMsg.setEmptyView(R.layout.item_msg_empty)
        // Only these two child views reach the click listener below.
        adapterSysMsg.addChildClickViewIds(R.id.ivDelete,R.id.clItemSysContent)
        adapterSysMsg.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.ivDelete ->{
                    showConfirmDialog("是否删除该消息?", "删除", "取消") {
                            // The row is removed only inside the callback handed to deleteNotices,
                            // using the position captured when the delete icon was tapped.
                            mPresenter.deleteNotices(adapterSysMsg.data[position].noticeId){adapterSysMsg.removeAt(position)}
                    }
                }
                R.id.clItemSysContent ->{
                    startActivity<NoticeDetailActivity>("noticeId" to adapterSysMsg.data[position].noticeId)
                }
            }
        }
        adapterSysMsg.loadMoreModule.setOnLoadMoreListener { pageNo++
            initData()
        }
        srfSysMsg.autoLoadMore()
        // The refresh layout's own load-more is turned off, so paging goes through the adapter's
        // load-more module instead.
        srfSysMsg.setEnableLoadMore(false)
        srfSysMsg.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // Old rows are dropped before page 1 is requested, because results are always
                // appended.
                adapterSysMsg.data.clear()
                adapterSysMsg.notifyDataSetChanged()
                initData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                initData()
            }
        })
    }




    override fun onMessageNoticesResult(result: List<SystemMsgBean>) {
        when(result.isEmpty()){
            // An empty page marks the end of paging, so the module stops asking for more. A
            // non-empty page lets the next scroll to the bottom request the following page.
            true -> adapterSysMsg.loadMoreModule.loadMoreEnd()
            false -> adapterSysMsg.loadMoreModule.loadMoreComplete()
        }
        srfSysMsg.finishAction()
        adapterSysMsg.addData(result)
    }
}

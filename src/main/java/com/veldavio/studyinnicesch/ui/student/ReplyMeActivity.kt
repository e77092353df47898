/*
 * Shows a paged list of replies to the user, each with the post it quotes, and opens that post
 * when a row is tapped. onCreate builds the adapter and the refresh handlers in initView before
 * initData asks the presenter for page pageNo. The presenter answers through
 * onMessageRepliesResult, which appends the rows to the adapter. Refresh resets pageNo to 1 and
 * clears the rows, while load-more raises pageNo by one, so the adapter holds pages 1 to pageNo in
 * order.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.timeFormat
import com.veldavio.studyinnicesch.data.entity.MsgReplyBean
import com.veldavio.studyinnicesch.presenter.ReplyMeActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.ReplyMeView
import com.veldavio.studyinnicesch.widget.EmptyView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_reply_me.*
import org.jetbrains.anko.startActivity
import java.util.Date

class ReplyMeActivity :BaseMvpActivity<ReplyMeActivityPresenter>(),ReplyMeView{

    /**
     * Page sent by the next initData call: starts at 1, is reset to 1 on refresh and rises by one
     * for each load-more.
     */
    private var pageNo: Int = 1

    /**
     * Created in initView, so the result callback and the click handler both need initView to have
     * run first.
     */
    private lateinit var adapter: BaseQuickAdapter<MsgReplyBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setMView come before initData, because initData calls mPresenter right
        // away.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reply_me)
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarColor(R.color.white)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.titleBarMarginTop(replyMeTitle)
        mImmersionBar.init()
        // initView must come before initData so the adapter exists when the first result arrives.
        initView()
        initData()
    }

    private fun initData() {
        mPresenter.messageReplies(pageNo)

    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<MsgReplyBean, BaseViewHolder>(R.layout.item_rv_reply_me) {
            override fun convert(holder: BaseViewHolder, item: MsgReplyBean) {
                holder.getView<ImageView>(R.id.civUserHead).loadImage(item.avatar)
                holder.setText(R.id.tvUserName, item.nickname).setText(R.id.tvReplyDate, timeFormat(item.replyTime)).setText(R.id.tvQuoteName, item.extra.publisher)
                        .setText(R.id.tvQuoteContent, item.extra.content)
                // Plain replyContent is shown when atAccount is empty, or when atAccount is set
                // but content is empty. Only with both set is it rendered as HTML, with atAccount
                // in green and replyContent in bold after a "回复" prefix.
                when (item.atAccount.isNullOrEmpty()) {
                    true -> holder.setText(R.id.tvReplyContent, item.replyContent)
                    false -> when (item.content.isNullOrEmpty()) {
                        true -> {
                            holder.setText(R.id.tvReplyContent, item.replyContent)
                        }
                        else -> {
                            holder.setText(R.id.tvReplyContent,
                                    Html.fromHtml("回复  <font color=#6BD037>${item.atAccount}</font> : <b>${item.replyContent}</b>"))
                        }
                    }
                }
                // Both branches set visibility because rows are reused, so a row that was hidden
                // for an item without a title must be shown again.
                if (item.extra.title.isNullOrEmpty()) {
                    holder.setGone(R.id.tvQuoteReply, true)
                } else {
                    holder.setGone(R.id.tvQuoteReply, false)
                    holder.setText(R.id.tvQuoteReply, item.extra.title)
                }
                // momentUrl wins over newsCover because it is checked last. For example, with both
                // set momentUrl loads, and with neither set an empty string is passed to
                // loadImage.
                var quoteHead: String = ""
                if (!item.extra.newsCover.isNullOrEmpty()) {
                    quoteHead = item.extra.newsCover
                }
                if (!item.extra.momentUrl.isNullOrEmpty()) {
                    quoteHead = item.extra.momentUrl
                }
                holder.getView<ImageView>(R.id.ivQuoteHead).loadImage(quoteHead)
                val params : RecyclerView.LayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                // Only the last row of the current data gets a 27 dp bottom margin. Every other
                // row is reset to 0 so that a recycled former last row loses the gap.
                if(holder.layoutPosition == data.size-1){
                    params.bottomMargin = SizeUtils.dp2px(27f)
                }else {
                    params.bottomMargin= 0;
                }
                holder.itemView.layoutParams = params
            }

        }

        rvReplyMeContent.adapter=adapter
        rvReplyMeContent.layoutManager= LinearLayoutManager(this)
        // Shown when the adapter has no rows, for example after a refresh clears them and page 1
        // comes back empty.
        adapter.setEmptyView(EmptyView(this, "暂无内容~"))
        //条目点击
        adapter.onItemClick { _, position ->
            if ( adapter.data[position].messageType == "MOMENT") {
                // MOMENT rows open by momentId. NEWS rows open by newsId in the article or video
                // screen, depending on newsType. Any other messageType or newsType does nothing.
                startActivity<DynamicActivity>("momentId" to adapter.data[position].extra.momentId)
            }
            if ( adapter.data[position].messageType == "NEWS") {
                if ( adapter.data[position].extra.newsType == "ARTICLE") {
                    startActivity<NewsDetailActivity>("newsId" to adapter.data[position].extra.newsId)
                }
                if ( adapter.data[position].extra.newsType == "VIDEO") {
                    startActivity<VideoNewsDetailActivity>("newsId" to adapter.data[position].extra.newsId)
                }
            }
        }
        //下拉刷新、上拉加载
        srfReplyMe.onRefreshListener({
            // Page 1 again, and the old rows are cleared first, because results are appended by
            // addData rather than replacing the list.
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            // pageNo is raised before the request, even if that page later returns no rows.
            pageNo++
            initData()
        })
    }

    override fun onMessageRepliesResult(result: MutableList<MsgReplyBean>) {
        // Stores the current time as "yyyy-MM-dd HH:mm:ss" under "replrmsga" each time any page
        // arrives, empty or not.
        AppPrefsUtils.putString("replrmsga",TimeUtils.date2String(Date(),"yyyy-MM-dd HH:mm:ss"))
        // An empty page means there is nothing more to load, so load-more is switched off on the
        // refresh layout.
        if(result.isEmpty()){
            srfReplyMe.setNoMoreData(true)
        }
        srfReplyMe.finishAction()
        // Appends the rows; on refresh, the page-1 rows land in the list that was cleared before
        // the request.
        adapter.addData(result)
    }

}

/*
 * Shows a paged list of likes the user has received, loaded through
 * ReceivedLikedActivityPresenter. onCreate binds the presenter to this view, sets up the list,
 * then requests page 1. Pull-to-refresh resets to page 1 and clears the rows, while load-more
 * moves to the next page; both call messageBeLikes. Each result comes back in
 * onMessageBeLikesResult, which appends the rows and records when the last load happened. Tapping
 * a row opens a moment, article or video screen, chosen by its message and news type.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ktx.immersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.timeFormat
import com.veldavio.studyinnicesch.data.entity.ReceivedLikedBean
import com.veldavio.studyinnicesch.presenter.ReceivedLikedActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.ReceivedLikedView
import com.veldavio.studyinnicesch.widget.EmptyView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_received_liked.*
import org.jetbrains.anko.startActivity
import java.util.Date

class ReceivedLikedActivity : BaseMvpActivity<ReceivedLikedActivityPresenter>(), ReceivedLikedView {

    /**
     * Page sent to the presenter: refresh resets it to 1 and each load-more adds 1, so after two
     * load-mores it is 3.
     */
    private var pageNo = 1

    private lateinit var adapter: BaseQuickAdapter<ReceivedLikedBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that mPresenter exists when its view is set on the next line.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_received_liked)
        immersionBar {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(receivedLikedTitle)
        }
        initView()
        initData()
    }

    private fun initData() {
        mPresenter.messageBeLikes(pageNo)
    }

    private fun initView() {
        adapter = object :
            BaseQuickAdapter<ReceivedLikedBean, BaseViewHolder>(R.layout.item_rv_reply_me) {
            override fun convert(holder: BaseViewHolder, item: ReceivedLikedBean) {
                // The quote line appears only when both the content and the commenter are
                // non-empty; otherwise it is hidden, so a reused holder never keeps an older row's
                // text.
                if (!item.content.isNullOrEmpty() && !item.commentAccount.isNullOrEmpty()) {
                    holder.setGone(R.id.tvQuoteReply, false)
                    holder.setText(
                        R.id.tvQuoteReply,
                        Html.fromHtml("<font color=#6BD037>${item.commentAccount}</font> : ${item.content}")
                    )
                } else {
                    holder.setGone(R.id.tvQuoteReply, true)
                }
                // The image prefers momentUrl, then newsCover, then an empty string; for example,
                // a null momentUrl with newsCover "a.jpg" loads "a.jpg".
                val cover = if (!item.extra.newsCover.isNullOrEmpty()) {
                    item.extra.newsCover
                } else {
                    ""
                }
                val coverUrl = if (!item.extra.momentUrl.isNullOrEmpty()) {
                    item.extra.momentUrl
                } else {
                    cover
                }
                holder.getView<ImageView>(R.id.civUserHead).loadImage(item.avatar)
                holder.getView<ImageView>(R.id.ivQuoteHead).loadImage(coverUrl)
                holder.setText(R.id.tvUserName, item.nickname)
                    .setText(R.id.tvReplyDate, item.likeTime.timeFormat())
                    .setText(R.id.tvReplyContent, "赞了这条动态")
                    .setText(R.id.tvQuoteName, item.extra.publisher)
                    .setText(R.id.tvQuoteContent, item.extra.content)
            }
        }
        rvReceivedLikedContent.adapter = adapter
        with(rvReceivedLikedContent) {
            layoutManager = LinearLayoutManager(this@ReceivedLikedActivity)
        }
        //设置empty
        adapter.setEmptyView(EmptyView(this@ReceivedLikedActivity, "暂无内容~"))
        //item点击事件
        adapter.onItemClick { _, position ->

            if (adapter.data[position].messageType == "MOMENT") {
                // Moment rows pass their momentId to DynamicActivity.
                startActivity<DynamicActivity>("momentId" to adapter.data[position].extra.momentId)
            }
            // News rows open the article or video detail screen based on newsType; any other
            // messageType or newsType does nothing on click.
            if (adapter.data[position].messageType == "NEWS") {
                if (adapter.data[position].extra.newsType == "ARTICLE") {
                    startActivity<NewsDetailActivity>("newsId" to adapter.data[position].extra.newsId)
                }
                if (adapter.data[position].extra.newsType == "VIDEO") {
                    startActivity<VideoNewsDetailActivity>("newsId" to adapter.data[position].extra.newsId)
                }
            }

        }

        // Refresh clears the rows and redraws before reloading page 1, because results are only
        // ever appended.
        srfReceivedLiked.onRefreshListener(onRefresh = {
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, onLoadMore = {
            pageNo += 1
            initData()
        })

    }

    override fun onMessageBeLikesResult(result: List<ReceivedLikedBean>) {
        // Saves the current time as "yyyy-MM-dd HH:mm:ss" under "msglikea" on every result, even
        // an empty page.
        AppPrefsUtils.putString("msglikea", TimeUtils.date2String(Date(),"yyyy-MM-dd HH:mm:ss"))
        // An empty page is treated as the end, so load-more is turned off until the flag is reset.
        if (result.isEmpty()) {
            srfReceivedLiked.setNoMoreData(true)
        }
        srfReceivedLiked.finishAction()
        // Appends the page to the existing rows; an empty result adds nothing.
        adapter.addData(result)
    }

}

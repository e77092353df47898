/*
 * Shows one news item with its HTML body, publisher header, counters and comment list, and lets
 * the user like, collect, share, comment on it and open publisher or commenter profiles. onCreate
 * reads the newsId extra, builds the comment adapter, asks the presenter for the detail, then
 * wires the listeners. The presenter answers through onNewsDetailResult and
 * onCommonLikeClickedResult. The counter fields keep the summary line current after a like without
 * reloading, and mResult carries read and comment data back to the launching screen.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.showCommentDialog
import com.veldavio.studyinnicesch.data.entity.NewsComment
import com.veldavio.studyinnicesch.data.entity.NewsDetailBean
import com.veldavio.studyinnicesch.presenter.NewsDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.NewsDetailView
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.EmptyView
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_news_detail.*

import org.jetbrains.anko.startActivity

class NewsDetailActivity : BaseMvpActivity<NewsDetailActivityPresenter>(), NewsDetailView {
    /**
     * One Intent kept for the whole screen; each detail load overwrites its extras before it is
     * set as the result again.
     */
    private val mResult = Intent()

    internal lateinit var adapter: BaseQuickAdapter<NewsComment, BaseViewHolder>
    /**
     * Stays 0 when the launcher passes no newsId extra.
     */
    internal var newsId = 0
    private var isSelected = false
    internal var likeNum = 0
    internal var readNum = 0
    internal var commentNum = 0
    /**
     * Null until the first detail result arrives, so share and publisher clicks do nothing before
     * then.
     */
    internal var mBean: NewsDetailBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter gets its view before super.onCreate, so the view is in place before any
        // request is made.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_detail)
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle)
            .init()
        // initView must run before initData and initListener because both paths touch the lateinit
        // adapter.
        newsId = intent.getIntExtra("newsId", 0)
        initView()
        initData()
        initListener()
    }

    // Only the first detail request counts as a read
    private var calculateReadNum = true

    override fun onNewsDetailResult(result: NewsDetailBean) {
        mBean = result
        val detail = result.newsDetail
        tvNewsTitle.text = detail.title
        tvDate.text = "${detail.publisher} ${detail.createTime}"
        ivLogo.loadImage(detail.publisherAvatar)
        isSelected = result.newsDetail.commentNum == 0
        // The body is raw HTML with no base URL, rendered as UTF-8.
        tvContent.loadDataWithBaseURL(
            null,
            result.newsDetail.content,
            "text/html; charset=utf-8",
            "utf-8",
            null
        )
        readNum = result.newsDetail.readNum
        likeNum = result.newsDetail.likeNum
        commentNum = result.newsDetail.commentNum
        tvAllCommentTitle.text = "全部评论(${result.newsDetail.commentNum})"
        // With readNum 12, likeNum 3 and commentNum 5 this reads "12阅读 · 3赞 · 5评论"; the like
        // handler rebuilds the same format from the fields.
        tvNumber.text = "${result.newsDetail.readNum}阅读 · ${result.newsDetail.likeNum}赞 · ${result.newsDetail.commentNum}评论"
        tvLike.isSelected = result.newsDetail.likeStatus
        tvCollection.isSelected = result.newsDetail.collectStatus
        adapter.setList(result.comments)
        // Report the read state and comment count back to the caller
        mResult.putExtra("read", true)
        // This is the size of the returned comment list, which can differ from the server's
        // commentNum.
        mResult.putExtra("comment", result.comments.size)
        // The caller must check for result code 4321 to pick up these extras.
        setResult(4321, mResult)
    }


    /**
     * Flips the like state of each comment whose id matches and adjusts its count locally. When
     * unliking, the count never drops below 0: a count of 0 stays 0 instead of becoming -1.
     */
    override fun onCommonLikeClickedResult(commentId: Int) {
        adapter.run {
            data.forEach {
                if (it.commentId == commentId) {
                    it.isLikedSelected = !it.isLikedSelected
                    if (it.isLikedSelected) {
                        it.likeNum = it.likeNum + 1
                    } else {
                        if (it.likeNum > 1) {
                            it.likeNum = it.likeNum - 1
                        } else {
                            it.likeNum = 0
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    private fun initListener() {
        adapter.run {
            addChildClickViewIds(R.id.ivLike, R.id.reply, R.id.tvNickName)
            // This runs after initView, so this listener replaces the one set there and handles
            // all three child ids.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvNickName -> {
                        startActivity<StudentDetailActivity>("visitAccountId" to adapter.data[position].accountId)
                    }
                    R.id.ivLike -> {
                        if (checkLogin(this@NewsDetailActivity)) {
                            mPresenter.newsCommentLike(newsId, adapter.getItem(position).commentId)
                        }
                    }
                    R.id.reply -> {
                        // A reply passes the commenter's nickname and commentId as replyTo, with
                        // lastReplyTo 0.
                        sendComment(
                            adapter.getItem(position).nickname,
                            adapter.getItem(position).commentId, 0
                        )
                    }
                }
            }
        }

        rlComment.onClick {
            // A top-level comment has no reply name and 0 for both reply ids.
            sendComment(null, 0, 0)
        }

        tvComment.onClick {
            // Scrolls the outer scroll view to the top of the comment section.
            nsView.scrollTo(0, clView.top)
        }

        tvLike.onClick {
            if (checkLogin(this@NewsDetailActivity)) {
                // The counter changes only inside the presenter callback. Unliking subtracts 1
                // with no floor, unlike the comment likes.
                mPresenter.newsLike(newsId) {
                    tvLike.isSelected = !tvLike.isSelected
                    if (tvLike.isSelected) {
                        likeNum += 1
                    } else {
                        likeNum -= 1
                    }
                    tvNumber.text =
                        "${readNum}阅读 · ${likeNum}赞 · ${commentNum}评论"
                }
            }
        }

        // The collect handler lives in its own closure class that holds this activity.
        tvCollection.onClick(NewsDetailActivityInitListenerClosure5(this))

        tvShare.onClick {
            if (!checkLogin(this@NewsDetailActivity)) {
                return@onClick
            }
            // Share needs both a login and a loaded detail.
            mBean?.newsDetail?.let { newsDetail ->
                XpopUtil.showShare(
                    this@NewsDetailActivity,
                    newsDetail.newsId,
                    ShareType.MESSAGE,
                    data = ShareData(newsDetail.newsCover, newsDetail.title),
                    wxchat = NewsDetailActivityInitListenerClosure6x1x1,
                    wxFriend = NewsDetailActivityInitListenerClosure6x1x2
                )
            }
        }

        rl_logo.onClick {
            mBean?.run {
                // CAMPUS publishers open the school page and BRAND publishers open the brand page.
                // Any other role does nothing.
                if(mBean!!.newsDetail.accountRole == "CAMPUS"){
                    startActivity<SchoolDetailActivity>(
                        "campusId" to mBean!!.newsDetail.accountId,
                        "user" to true
                    )
                }
                if(mBean!!.newsDetail.accountRole == "BRAND"){
                    startActivity<BrandDetailActivity>(
                        "brandId" to mBean!!.newsDetail.accountId,
                        "user" to true
                    )
                }
            }
        }
    }

    private fun initView() {
        // The adapter is built in a separate class from the item layout.
        adapter = NewsDetailActivityInitViewClosure(this, R.layout.item_news_comment)
        adapter.setEmptyView(EmptyView(this, "暂无评论~"))
        adapter.addChildClickViewIds(R.id.tvNickName)
        adapter.addChildLongClickViewIds(R.id.llMain)
        rvComment.adapter = adapter
        rvComment.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemChildClickListener { _, _, position ->
            startActivity<StudentDetailActivity>("visitAccountId" to adapter.data[position].accountId)
        }

        // Long presses on a comment's llMain are handled in a separate closure class.
        adapter.setOnItemChildLongClickListener(NewsDetailActivityInitViewClosure3(this))
    }

    internal fun sendComment(replyName: String?, replyTo: Int, lastReplyTo: Int) {
        // The dialog hands the typed text to a closure that keeps replyTo and lastReplyTo for the
        // submission.
        showCommentDialog(this, replyName, NewsDetailActivitySendCommentClosure(this, replyTo, lastReplyTo))
    }


    /**
     * The first call passes true so the server counts a read, and later calls pass false so a
     * refresh is not counted again.
     */
    internal fun initData() {
        mPresenter.indexNewsDetail(newsId, calculateReadNum)
        calculateReadNum = false
    }

}

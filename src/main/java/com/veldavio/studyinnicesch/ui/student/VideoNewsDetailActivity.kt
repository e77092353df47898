/*
 * Shows one news item's video together with its comments and recommended videos, loaded by the
 * presenter from the "newsId" intent extra. onCreate wires the presenter, then initView builds
 * both adapters, initData requests the detail, and initListener attaches handlers. initView must
 * run before initListener, because the listeners use the lateinit adapters. The presenter calls
 * back onNewsDetailResult to fill the views, set up the player and set the result, and
 * onCommonLikeClickedResult to toggle a comment's like. fullVideo and onBackPressed share isFull,
 * so Back first leaves landscape full screen before closing.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.showCommentDialog
import com.veldavio.studyinnicesch.data.entity.NewsComment
import com.veldavio.studyinnicesch.data.entity.NewsDetailBean
import com.veldavio.studyinnicesch.data.entity.RecommendVideo
import com.veldavio.studyinnicesch.presenter.NewsDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.NewsDetailView
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.EmptyView
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_video_news_detail.*
import org.jetbrains.anko.startActivity

class VideoNewsDetailActivity : BaseMvpActivity<NewsDetailActivityPresenter>(), NewsDetailView {
    /**
     * True while the video fills the screen in landscape; only fullVideo flips it.
     */
    private var isFull = false
    /**
     * Set from the loaded detail: true when the news has zero comments.
     */
    private var isSelected = false
    internal lateinit var adapter: BaseQuickAdapter<NewsComment, BaseViewHolder>
    internal lateinit var adapterRecommendVideos: BaseQuickAdapter<RecommendVideo, BaseViewHolder>

    internal var mBean: NewsDetailBean? = null

    /**
     * Result intent filled in onNewsDetailResult with "read" and "comment" extras and handed back
     * with result code 4321.
     */
    private val mResult = Intent()

    /**
     * Kept so that fullVideo can show the news title in the title bar while in full screen only.
     */
    private var title = ""

    /**
     * Comes from the "newsId" extra and falls back to 0 when the extra is missing.
     */
    internal var newsId = 0
    internal var readNum = 0
    internal var likeNum = 0
    internal var commentNum = 0


    /**
     * True only for the first detail request, so the presenter is asked to count a read once;
     * initData clears it afterwards.
     */
    private var calculateReadNum = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the view assignment come before super.onCreate, so the presenter already
        // has its view when the base activity sets up.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_news_detail)
        // titleBarMarginTop moves tvTitle below the status bar, which is drawn in the clarity
        // colour.
        ImmersionBar.with(this).statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle)
            .init()

        newsId = intent.getIntExtra("newsId",0)

        // initView must come first because initListener dereferences the lateinit adapters it
        // creates.
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        // These ids must match views in item_news_comment, or their clicks and long clicks never
        // reach the listeners below.
        adapter.addChildClickViewIds(R.id.ivLike, R.id.reply, R.id.ivPic)
        adapter.addChildLongClickViewIds(R.id.llMain)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.reply -> {
                    //回复评论
                    sendComment(
                        adapter.getItem(position).nickname,
                        adapter.getItem(position).commentId, 0
                    )
                }
                R.id.ivLike -> {
                    //点赞评论
                    if(checkLogin()){
                        mPresenter.newsCommentLike(newsId,adapter.getItem(position).commentId)
                    }
                }
                R.id.ivPic -> {
                    startActivity<StudentDetailActivity>("visitAccountId" to adapter.data[position].accountId)
                }
            }
        }
        adapter.setOnItemChildLongClickListener(VideoNewsDetailActivityInitListenerClosure2(this))
        rlComment.onClick {
            // Unlike the reply path, this passes no reply name and zero for both reply ids.
            sendComment(null, 0, 0)
        }

        tvComment.onClick {
            // Scrolls the scroll view so that the comment section's top edge sits at the top.
            nsView.scrollTo(0, clView.top)
        }
        tvLike.onClick(VideoNewsDetailActivityInitListenerClosure5(this))
        tvCollection.onClick(VideoNewsDetailActivityInitListenerClosure6(this))

        // Both extra icons stay hidden in portrait; fullVideo shows them only in full screen.
        tvTitle.setMoreImg1Visible(false)
        tvTitle.setMoreImgVisible(false)
        tvTitle.setBackAction{
            onBackPressed()
        }
        tvTitle.setMoreImg1Action(VideoNewsDetailActivityInitListenerClosure8(this))
        tvTitle.setMoreImgAction {
            if(checkLogin()){
                // mBean stays null until onNewsDetailResult runs, so a tap before loading does
                // nothing.
                mBean?.newsDetail?.let {
                    XpopUtil.showShare(this,it.newsId,ShareType.MESSAGE, ShareData(it.newsCover,it.title),
                        VideoNewsDetailActivityInitListenerClosure9x1x1,
                        VideoNewsDetailActivityInitListenerClosure9x1x2)
                }
            }
        }
        tvShare.onClick {
            if(checkLogin()){
                mBean?.newsDetail?.let {
                    XpopUtil.showShare(this,it.newsId,ShareType.MESSAGE,ShareData(it.newsCover,it.title),
                        VideoNewsDetailActivityInitListenerClosure10x1x1,
                        VideoNewsDetailActivityInitListenerClosure10x1x2)
                }
            }
        }
    }

    private fun initView() {
        videoView.setEnlargeImageRes(R.drawable.selector_video_bt)
        // The player's fullscreen button goes to fullVideo, which swaps orientation and
        // videoView's layout params in this layout.
        videoView.fullscreenButton.onClick {
            fullVideo()
        }
        //评论
        adapter = VideoNewsDetailActivityInitViewClosure2(this, R.layout.item_news_comment)
        adapter.setEmptyView(EmptyView(this, "暂无评论~"))
        rvComment.adapter = adapter

        rvComment.layoutManager = LinearLayoutManager(this)

        //推荐视频
        adapterRecommendVideos = VideoNewsDetailActivityInitViewClosure3(R.layout.item_news_recommend_video)
        tvRecommendVideo.adapter = adapterRecommendVideos

        tvRecommendVideo.layoutManager = LinearLayoutManager(this)
        //推荐视频点击
        adapterRecommendVideos.onItemClick { adapter, position ->
            startActivity<VideoNewsDetailActivity>("newsId" to adapterRecommendVideos.data[position].newsId)
        }

    }

    fun sendComment(replyName: String?, replyTo: Int, lastReplyTo: Int) {

        // replyTo and lastReplyTo are not used here; they are captured for the dialog's send
        // callback.
        showCommentDialog(this, replyName, VideoNewsDetailActivitySendCommentClosure(this, replyTo, lastReplyTo))
    }


    fun initData() {
        mPresenter.indexNewsDetail(newsId,calculateReadNum)
        // Cleared after the first call, so any later initData call does not count another read.
        calculateReadNum = false
    }

    override fun onNewsDetailResult(result: NewsDetailBean) {
        this.mBean = result

        title = result.newsDetail.title

        tvNewsTitle.text = result.newsDetail.title
        tvDate.text = "${result.newsDetail.publisher} ${result.newsDetail.createTime}"

        ivLogo.loadImage(result.newsDetail.publisherAvatar)
        tvName.text = result.newsDetail.publisher
        isSelected = result.newsDetail.commentNum == 0
        readNum = result.newsDetail.readNum
        likeNum = result.newsDetail.likeNum
        commentNum = result.newsDetail.commentNum

        // The heading counts the comments returned, which can differ from the commentNum shown in
        // tvNumber.
        tvAllCommentTitle.text = "全部评论(${result.comments.size})"
        tvNumber.text = "${result.newsDetail.readNum}阅读 · ${result.newsDetail.likeNum}赞 · ${result.newsDetail.commentNum}评论"
        tvLike.isSelected = result.newsDetail.likeStatus
        tvCollection.isSelected = result.newsDetail.collectStatus
        // The title bar's first extra icon mirrors the collect state, just as tvCollection does.
        tvTitle.moreImg1.isSelected = result.newsDetail.collectStatus
        adapter.setList(result.comments)

        adapterRecommendVideos.setList(result.recommendVideos)

        mResult.putExtra("read",true)
        mResult.putExtra("comment",result.comments.size)

        // While any video is playing on the shared GSYVideoManager, the player is not set up
        // again, so a reload does not restart playback.
        if(GSYVideoManager.instance().isPlaying.not()){
            // The query string is cut off, e.g. "a.mp4?t=1" becomes "a.mp4", but the cover image
            // below still loads from the full URL.
            if(result.newsDetail.videoUrl.contains("?")){
                videoView.setUp(result.newsDetail.videoUrl.substring(0,result.newsDetail.videoUrl.indexOf("?")), true, "")
            }else{
                videoView.setUp(result.newsDetail.videoUrl, true, "")
            }
            videoView.loadCoverImage(result.newsDetail.videoUrl,0,R.mipmap.app_logo)
        }
        // Called again on each detail result, so the caller receives the latest comment count.
        setResult(4321,mResult)
    }

    /**
     * Only rows whose commentId matches are toggled; a like adds one, and an unlike subtracts one
     * but never goes below 0 (1 becomes 0, and 0 stays 0).
     */
    override fun onCommonLikeClickedResult(commentId: Int) {
        adapter.data.forEach{
            if(it.commentId == commentId){
                it.isLikedSelected = !it.isLikedSelected
                if(it.isLikedSelected) {
                    it.likeNum += 1
                }else{
                    if(it.likeNum > 1) {
                        it.likeNum -= 1
                    }else{
                        it.likeNum = 0
                    }
                }
            }
        }
        // Redraws every row, since the loop above changes items in place.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Keeps playback in step with the activity: it resumes here and pauses in onPause.
        videoView.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        videoView.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the global manager, not only this screen's player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        // In full screen, Back only restores portrait; a second Back closes the screen.
        if(isFull){
            fullVideo()
        }else {
            // Clears the player's callbacks before the activity finishes.
            videoView.setVideoAllCallBack(null)
            super.onBackPressed()
        }
    }

    /**
     * 横竖屏切换
     */
    private fun fullVideo(){
        // isFull true means full screen is being left: restore portrait, show the bottom bar and
        // hide the title extras.
        if(isFull){
            cvBottomFun.visibility = View.VISIBLE
            //控制屏幕横竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            )
            // Full width with height 0 and ratio "1.6666" makes the height about width divided by
            // 1.6666, e.g. 1080 px wide gives about 648 px tall.
            params.dimensionRatio = "1.6666"
            videoView.layoutParams = params
            isFull = false
            videoView.fullscreenButton.isSelected = false
            tvTitle.setTitleText("")
            tvTitle.setMoreImg1Visible(false)
            tvTitle.setMoreImgVisible(false)
        }else{
            // Entering full screen hides the bottom bar and lets the player fill the whole screen
            // in landscape.
            cvBottomFun.visibility = View.GONE
            //控制屏幕横竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            videoView.layoutParams = params
            isFull = true
            videoView.fullscreenButton.isSelected = true
            tvTitle.setTitleText(title)
            tvTitle.setMoreImg1Visible(true)
            tvTitle.setMoreImgVisible(true)
        }
    }
}

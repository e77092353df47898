/*
 * Shows one moment in detail: author, text, like and comment counts, a grid of images or videos,
 * and a paged comment list. onCreate reads momentId and isSelf from the intent, builds the comment
 * list, then asks the presenter for page 1. The presenter answers through onDynamicDetailResult,
 * which fills the header and then either replaces or appends comments depending on pageNo. Liking
 * and deleting also go through the presenter, and both report back to the caller through setResult
 * with code 4321. pageNo is shared state: load-more raises it, and
 * DynamicActivityInitViewConvertClosure1x1x1x1 sets it back to 1 before reloading.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.TimeUtil
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.showConfirmDialog
import com.veldavio.studyinnicesch.data.entity.DynamicDetailBean
import com.veldavio.studyinnicesch.data.entity.FollowComment
import com.veldavio.studyinnicesch.div.DividerItemImage
import com.veldavio.base.widget.scalableimg.ImageShowActivity as ShowImageActivity
import com.veldavio.studyinnicesch.ui.ShowVideoActivity

import dagger.android.AndroidInjection

import java.util.concurrent.atomic.AtomicReference

import kotlinx.android.synthetic.main.activity_dynamic.*

import org.jetbrains.anko.startActivity

class DynamicActivity : BaseMvpActivity<com.veldavio.studyinnicesch.presenter.DynamicActivityPresenter>(),
    com.veldavio.studyinnicesch.presenter.view.DynamicView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }
    /**
     * Taken from the intent, defaulting to 0 when absent; it is sent with every presenter request
     * and returned as "retid" after a delete.
     */
    internal var momentId: Int = 0
    private var isSelf: Boolean = false
    internal lateinit var adapter: BaseQuickAdapter<FollowComment, BaseViewHolder>
    /**
     * When this is 1, the next detail result replaces the comment list; higher values append to
     * it.
     */
    var pageNo = 1
    private val dividerItemImage: DividerItemImage by lazy { DividerItemImage(this) }
    var commentNum = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before mPresenter is touched, and the view is attached before
        // super.onCreate so the presenter's callbacks can reach this activity.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic)
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle)
            .init()
        momentId = intent.getIntExtra("momentId", 0)
        isSelf = intent.getBooleanExtra("isSelf", false)

        // The delete action is offered only when the caller passes isSelf as true.
        if (isSelf) {
            tvDelete.visibility = View.VISIBLE
        } else {
            tvDelete.visibility = View.GONE
        }
        // initView must run before initData, because onDynamicDetailResult uses the lateinit
        // adapter that initView creates.
        initView()
        initData()

        initListener()
    }

    private fun initListener() {
        tvDelete.onClick {
            showConfirmDialog("确定要删除此条动态吗？") {
                // On success the caller gets result code 4321 with the deleted id under "retid".
                mPresenter.followDynamicDel(momentId) {
                    setResult(4321, Intent().putExtra("retid", momentId))
                    finish()
                }
            }
        }
    }

    override fun onDynamicDetailResult(result: DynamicDetailBean) {
        ivHead.loadImage(result.momentDetail.avatar)
        tvName.text = result.momentDetail.nickname
        tvTime.text = TimeUtil.dateToStamp(result.momentDetail.createTime)
        tvContent.text = result.momentDetail.content
        tvTag1.visibility = if (result.momentDetail.outcomeStatus) View.VISIBLE else View.INVISIBLE
        tvLike.text = result.momentDetail.likeNum.toString()
        tvComment.text = result.momentDetail.commentNum.toString()
        commentNum = result.momentDetail.commentNum
        tvLike.isSelected = result.momentDetail.likeStatus
        val datas = AtomicReference<MutableList<String>?>(mutableListOf())
        // Splits the semicolon-separated URL string and drops empty pieces, so "a.jpg;;b.jpg;"
        // yields two entries.
        result.momentDetail.momentUrls.split(";").filter { it.isNotEmpty() }.map { datas.get()!!.add(it) }
        if (datas.get().isNullOrEmpty()) {
            rvImage.visibility = View.GONE
        } else {
            rvImage.visibility = View.VISIBLE
            val adapterImg =
                com.veldavio.studyinnicesch.ui.student.DynamicActivityOnDynamicDetailResultClosure(result, datas, R.layout.item_image, datas.get())
            // Removing before adding keeps the divider from stacking, because this runs again on
            // every page load.
            rvImage.removeItemDecoration(dividerItemImage)
            rvImage.addItemDecoration(dividerItemImage)
            rvImage.adapter = adapterImg
            rvImage.layoutManager = GridLayoutManager(this, 3)
            // For VIDEO moments the tapped URL opens the video viewer; otherwise it opens the
            // image viewer.
            adapterImg.onItemClick { adapter, position ->
                if (result.momentDetail.momentType == "VIDEO") {
                    startActivity<ShowVideoActivity>("videoUrl" to adapterImg.data[position])
                } else {
                    startActivity<ShowImageActivity>("imgUrl" to adapterImg.data[position])
                }
            }
        }
        if (pageNo == 1) {
            adapter.setNewInstance(result.comments.toMutableList())
        } else {
            adapter.addData(result.comments)
        }
        // A page counts as full at 10 comments. If 7 come back, load-more ends and no further page
        // is requested.
        adapter.loadMoreModule.isEnableLoadMore = result.comments.size >= 10
        if (result.comments.size >= 10) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
        if (adapter.data.isEmpty()) {
            rvComment.visibility = View.GONE
        } else {
            rvComment.visibility = View.VISIBLE
        }
    }

    override fun onDynamicLikeResult() {
        // The toggle is applied locally after the presenter call returns. The count is adjusted by
        // one from the displayed text, so "5" becomes "6" on a like and "4" on an unlike.
        tvLike.isSelected = !tvLike.isSelected
        if (tvLike.isSelected) {
            tvLike.text = (tvLike.text.toString().toInt() + 1).toString()
        } else {
            tvLike.text = (tvLike.text.toString().toInt() - 1).toString()
        }
        // The caller receives the new like state and count so it can update its own row.
        setResult(
            4321, Intent().putExtra("likeState", tvLike.isSelected)
                .putExtra("likeNumber", tvLike.text.toString().toInt())
        )
    }

    fun initData() {
        mPresenter.followDynamicDetail(momentId, pageNo)
    }

    private fun initView() {
        // Nested scrolling is turned off, so the comment list scrolls with its container rather
        // than on its own.
        rvComment.isNestedScrollingEnabled = false
        adapter = com.veldavio.studyinnicesch.ui.student.DynamicActivityInitViewClosure(this, R.layout.item_comment)
        rvComment.adapter = adapter
        rvComment.layoutManager = LinearLayoutManager(this)
        // Taps on the comment text or the avatar, and long presses on the text, are handled by
        // separate listener objects.
        adapter.addChildClickViewIds(R.id.tvContent, R.id.ivAvatar)
        adapter.addChildLongClickViewIds(R.id.tvContent)
        adapter.setOnItemChildClickListener(
            com.veldavio.studyinnicesch.ui.student.DynamicActivityInitViewClosure2(
                this
            )
        )
        adapter.setOnItemChildLongClickListener(DynamicActivityInitViewClosure3(this))
        tvLike.onClick {
            // A like is sent only when checkLogin passes.
            if (checkLogin(this)) {
                mPresenter.followDynamicLike(momentId)
            }
        }
        tvComment.onClick(DynamicActivityInitViewClosure5(this))
        adapter.loadMoreModule.setOnLoadMoreListener {
            // pageNo is raised before the request, so the result is appended rather than replacing
            // the list.
            pageNo++
            mPresenter.followDynamicDetail(momentId, pageNo)
        }
    }
}

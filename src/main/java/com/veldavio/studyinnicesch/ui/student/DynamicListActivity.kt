/*
 * Shows a paged list of moments for the account named by the visitRole and visitId extras, with
 * the publish button visible only when isSelf is true. onCreate wires the presenter, builds the
 * adapter, requests the first page and attaches listeners. initView must run before initListener
 * because adapter is lateinit. Pages arrive in onDynamicListResult, where pageNo decides between
 * replacing and appending, and returning to the screen starts again from page one.
 */
package com.veldavio.studyinnicesch.ui.student

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.DynamicDetailBean
import com.veldavio.studyinnicesch.data.entity.IndexDynamicBean
import com.veldavio.studyinnicesch.div.DividerBrandDetailPaddingDy
import com.veldavio.studyinnicesch.presenter.DynamicActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.DynamicView
import com.veldavio.studyinnicesch.widget.TagNameTextView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_dynamic_list.*
import org.jetbrains.anko.startActivity

/**
 * 动态列表
 */
class DynamicListActivity : BaseMvpActivity<DynamicActivityPresenter>(), DynamicView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    private var visitRole:String?=null
    private var visitId:Int=0
    private var isSelf =false
    private var pageNo: Int = 1
    private lateinit var adapter: BaseQuickAdapter<IndexDynamicBean, BaseViewHolder>
    override fun onCreate(savedInstanceState: Bundle?) {
        // AndroidInjection supplies mPresenter, so it has to run before the presenter is used on
        // the next line.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_list)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle)
            .init()
        visitRole = intent.getStringExtra("visitRole")
        // A missing visitId defaults to 0 and is still sent; only a missing or empty visitRole
        // blocks the request in initData.
        visitId = intent.getIntExtra("visitId",0)

        isSelf = intent.getBooleanExtra("isSelf",false)

        if (isSelf){
            ivPublish.visibility = View.VISIBLE
        }else{
            ivPublish.visibility = View.GONE
        }
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        adapter.onItemClick { adapter, position ->
            var data = adapter.getItem(position) as IndexDynamicBean
            // isSelf is passed on so the detail screen gets the same ownership flag this list was
            // opened with.
            startActivity<DynamicActivity>("momentId" to data.momentId, "isSelf" to isSelf)
        }
        //发动态
        ivPublish.setOnClickListener {
            startActivity<DynamicPublishActivity>()
        }
    }

    private fun initView() {
        adapter=object :BaseQuickAdapter<IndexDynamicBean,BaseViewHolder>(R.layout.item_brand_dynamic), LoadMoreModule {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: IndexDynamicBean) {
                // createTime is cut at the first space, and the date part is split on dashes. A
                // value shaped like year-month-day plus a time gives the day from the third part
                // and the month from the second, with 月 appended. Any other shape leaves tvDay and
                // tvMonth untouched.
                val dateTip = item.createTime.split(" ")[0]
                val createDate = dateTip.split("-") as MutableList<String>
                if (!createDate.isNullOrEmpty() && createDate.size == 3) {
                    holder.setText(R.id.tvDay, createDate[2])
                        .setText(R.id.tvMonth, createDate[1] + "月")
                }
                val tagView = holder.getView<TagNameTextView>(R.id.tvDynamicContent)
                // The tag is a colored # followed by the 成果 label only when outcomeStatus is true,
                // and the item's content follows it.
                tagView.setTagText(
                    Html.fromHtml("<font color='#5FCC27'>#</font><font color='#333333'>${if (item.outcomeStatus) "  成果" else ""}</font>"), item.content)

                if (!item.momentUrls.isNullOrEmpty()) {
                    loadImage(holder.getView(R.id.ivBrandDynamic), item.momentUrls)
                    holder.setGone(R.id.ivBrandDynamic, false)
                } else {
                    holder.setGone(R.id.ivBrandDynamic, true)
                }

                // Types other than these two leave the play icon's visibility as it was.
                when (item.momentType) {
                    "IMAGE_TEXT" -> holder.setGone(R.id.ivVideoPlay, true)
                    "VIDEO"->holder.setGone(R.id.ivVideoPlay, false)
                }
            }
        }
        rvView.adapter=adapter
        rvView.layoutManager= LinearLayoutManager(this)
        rvView.addItemDecoration(DividerBrandDetailPaddingDy(this))
        // Each load-more request advances pageNo before fetching, so the result is appended rather
        // than replacing the list.
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNo++
            initData()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Resetting to page one makes the reload on returning to this screen replace the whole
        // list from the start.
        pageNo = 1
        initData()
    }

    private fun initData() {
        // Without a role no request is sent and only a toast is shown.
        if (visitRole.isNullOrEmpty()){
            ToastUtils.s(this,"角色类型为空")
        }else{
            mPresenter.dynamicList(pageNo,visitRole!!,visitId)
        }
    }

    override fun onDynamicListResult(result: MutableList<IndexDynamicBean>) {
        super.onDynamicListResult(result)
        if (pageNo == 1) adapter.setNewInstance(result) else adapter.addData(result)
        // The page size is taken as 10: a page of exactly 10 keeps load-more enabled, while a page
        // of, say, 7 marks the end.
        if (result.size < 10) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
    }

    override fun onDynamicLikeResult() {
        super.onDynamicLikeResult()
    }

    override fun onDynamicCommentResult() {
        super.onDynamicCommentResult()
    }

    override fun onDynamicDetailResult(result: DynamicDetailBean) {
        super.onDynamicDetailResult(result)
    }
}

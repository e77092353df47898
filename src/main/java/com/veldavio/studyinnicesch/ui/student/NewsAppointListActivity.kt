/*
 * Shows a paged list of news for the visitRole and visitId passed in the intent, loading pages
 * through NewsListActivityPresenter. Results come back in onNewsListResult. Each item gets an
 * itemType that the adapter uses for its layout, is appended to a list shared with the adapter,
 * and the adapter is then refreshed. Pull-to-refresh starts again from page 1 with an empty list.
 * Load-more requests the next page, and tapping a row opens the video or article detail screen
 * according to newsType.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.adapter.IndexInfoAdapter
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.div.DividerItemInfo
import com.veldavio.studyinnicesch.presenter.NewsListActivityPresenter
import com.veldavio.studyinnicesch.presenter.NewsListActivityView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_news_appoint_list.*
import org.jetbrains.anko.startActivity

/**
 * 描　　述：园务信息指定列表页
 *
 */
class NewsAppointListActivity : BaseMvpActivity<NewsListActivityPresenter>(), NewsListActivityView {

    /**
     * The same instance is given to the adapter, so adding to or clearing it must be followed by a
     * notify call.
     */
    private lateinit var list: MutableList<NewsBean>

    private lateinit var adapter: IndexInfoAdapter

    private var pageNo = 1

    /**
     * It must be present in the intent, because initData unwraps it with !!.
     */
    private var visitRole: String? = null

    private var visitId: Int = 0

    override fun onNewsListResult(result: List<NewsBean>) {
        // Ends the refresh or load-more indicator before the new items are added.
        finishAction(sfView)

        for (item in result) {
            // A cover-image article gets 0, an article without a cover gets 1 and a video gets 2.
            // Other newsType values keep the itemType they already had.
            when (item.newsType) {
                "ARTICLE" -> {
                    if (item.newsCover.isNotEmpty()) {
                        item.itemType = 0
                    } else {
                        item.itemType = 1
                    }
                }
                "VIDEO" -> {
                    item.itemType = 2
                }
            }
            // Items are appended, so each loaded page adds to the earlier ones; only a refresh
            // clears the list.
            list.add(item)
        }

        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // The presenter gets its view before super.onCreate, so callbacks have a target once
        // requests start.
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_appoint_list)
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(findViewById<TemplateTitle>(R.id.tvTitle))
            .init()

        visitRole = intent.getStringExtra("visitRole")
        visitId = intent.getIntExtra("visitId", 0)

        // The title extra is required; a missing one throws here.
        tvTitle.setTitleText(intent.getStringExtra("title")!!)

        initView()
        initData()
    }

    private fun initView() {
        list = arrayListOf()

        adapter = IndexInfoAdapter(list)

        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        rvView.addItemDecoration(DividerItemInfo(this))

        adapter.onItemClick { _, position ->
            when (adapter.data[position].newsType) {

                "VIDEO" -> {
                    startActivity<VideoNewsDetailActivity>(
                        "newsId" to adapter.data[position].newsId
                    )
                }
                "ARTICLE" -> {
                    startActivity<NewsDetailActivity>(
                        "newsId" to adapter.data[position].newsId
                    )
                }
                // A null or empty type shows a toast. Any other unknown type is ignored on tap.
                null, "" -> {
                    ToastUtils.s(this, "资讯类型为空")
                }
            }
        }

        sfView.onRefreshListener({
            // The list is cleared before the request, so the page 1 results replace the old
            // contents and are not added to them.
            pageNo = 1
            list.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            // The page number goes up before the request, so load-more asks for page 2 after page
            // 1, and so on.
            pageNo++
            initData()
        })
    }

    private fun initData() {
        mPresenter.newsList(
            pageNo,
            visitRole!!,
            visitId
        )
    }
}

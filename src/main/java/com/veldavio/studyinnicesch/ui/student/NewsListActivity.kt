/*
 * Shows a paged list of news items from the presenter and opens a detail screen when one is
 * tapped. onCreate injects the presenter and gives it this view, builds the list and adapter,
 * wires refresh and load-more, then asks for page 1. Each request passes the current pageNo, and
 * its reply arrives in onNewsListResult, which appends to the list that the adapter wraps. Refresh
 * clears that list and resets pageNo to 1; load-more raises pageNo, so pages add up in order.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.adapter.IndexInfoAdapter
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.presenter.NewsListActivityPresenter
import com.veldavio.studyinnicesch.presenter.NewsListActivityView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_news_list.*
import org.jetbrains.anko.startActivity

class NewsListActivity : BaseMvpActivity<NewsListActivityPresenter>(), NewsListActivityView {

    /**
     * Items are always appended, never replaced. Only the refresh callback empties the list first.
     * An item whose newsType is neither ARTICLE nor VIDEO keeps its current itemType but is still
     * added.
     */
    override fun onNewsListResult(result: List<NewsBean>) {
        sfView.finishAction()
        result.forEach {
            // item types: 0 = article with cover, 1 = article without cover, 2 = video
            when (it.newsType) {
                "ARTICLE" -> {
                    // For example, an ARTICLE with an empty newsCover gets type 1 and one with any
                    // cover text gets type 0.
                    it.itemType = if (it.newsCover.isNotEmpty()) {
                        0
                    } else {
                        1
                    }
                }
                "VIDEO" -> {
                    it.itemType = 2
                }
            }
            list.add(it)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * This is the same instance handed to IndexInfoAdapter, so adding to it and then calling
     * notifyDataSetChanged updates the screen.
     */
    private lateinit var list: MutableList<NewsBean>
    private lateinit var adapter: IndexInfoAdapter
    //页码
    private var pageNo = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_list)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            titleBarMarginTop(tvTitle)
        }.init()
        tvTitle.setSearchAction("资讯", "资讯")
        // initView must run before initData so that list and adapter exist before a result can
        // arrive.
        initView()
        initData()
    }

    private fun initView() {
        list = mutableListOf()
        adapter = IndexInfoAdapter(list)
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        //item点击事件
        adapter.onItemClick { _, position ->
            if (adapter.data[position].newsType.isNullOrEmpty()) {
                ToastUtils.s(this, "资讯类型为空")
                return@onItemClick
            }
            when (adapter.data[position].newsType) {
                "ARTICLE" -> {
                    startActivity<NewsDetailActivity>("newsId" to adapter.data[position].newsId)
                }
                "VIDEO" -> {
                    startActivity<VideoNewsDetailActivity>("newsId" to adapter.data[position].newsId)
                }
            }

        }
        // The first callback starts again from page 1, clearing the shown items first so the
        // reloaded page is not added after stale ones. The second asks for the next page, for
        // example 1 becomes 2.
        sfView.onRefreshListener({
            pageNo = 1
            list.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            pageNo++
            initData()
        })

    }

    private fun initData() {
        mPresenter.indexRecommendNews(pageNo)
    }
}

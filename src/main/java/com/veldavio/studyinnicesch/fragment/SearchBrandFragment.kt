/*
 * Shows brand search results as a paged list. After injection the fragment registers itself as the
 * presenter's view, then builds the adapter and refresh handlers and requests the first page. Each
 * request sends pageNo and searchWord to the presenter with type "BRAND", and the presenter
 * answers through onSearchResult, which appends brands, or onEmptyResult. pageNo and searchWord
 * are shared state: refresh and search reset the page to 1, and loading more increments it.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.RecommendBrandBean
import com.veldavio.studyinnicesch.data.entity.SearchBean
import com.veldavio.studyinnicesch.div.DividerItemSearchLine
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SearchView
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_recyclerview.*
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Description:品牌搜索Frag
 */
class SearchBrandFragment : BaseMvpFragment<SearchActivityPresenter>(), SearchView {

    /**
     * Page sent with the next request. It is reset to 1 by a refresh or a new search and
     * incremented by loading more.
     */
    private var pageNo: Int = 1
    private var searchWord = ""

    private lateinit var adapter: BaseQuickAdapter<RecommendBrandBean, BaseViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to come before mPresenter is touched, and setting mView lets the
        // presenter's results reach this fragment.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<RecommendBrandBean, BaseViewHolder>(R.layout.item_brand) {
            override fun convert(holder: BaseViewHolder, item: RecommendBrandBean) {
                holder.getView<ImageView>(R.id.ivImage)
                        .loadImage(item.brandIcon)
                // Semicolons in tags become slashes, so "a;b" shows as "a/b", and the campus count
                // gets a suffix, so 3 shows as "3个校区".
                holder.setText(R.id.tvName, item.brandName)
                        .setText(R.id.tvTags, item.tags.replace(";", "/"))
                        .setText(R.id.tvSchool, item.campusNum.toString() + "个校区")
            }
        }

        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(context)
        // context!! throws if the fragment is not attached.
        rvView.addItemDecoration(DividerItemSearchLine(context!!))
        adapter.onItemClick { _, position ->
            AnkoInternals.internalStartActivity(requireActivity(), BrandDetailActivity::class.java,
                    arrayOf(Pair("brandId", adapter.data[position].brandId)))
        }
        // The first handler clears the rows and reloads page 1. The second asks for the following
        // page.
        sfView.onRefreshListener({
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            pageNo++
            initData()
        })
    }

    /**
     * 条件搜索
     */
    fun search(searchWord: String) {
        this.searchWord = searchWord
        pageNo = 1
        // When the fragment is not resumed, only the word and page are stored. The next initData
        // call, such as the one in onViewCreated or one from a refresh, picks them up.
        if (isResumed) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }
    }

    private fun initData() {
        mPresenter.search(pageNo, searchWord, searchType = "BRAND")
    }

    override fun onSearchResult(result: SearchBean) {
        // A null or empty brand list ends further loading for this query.
        if (result.brands.isNullOrEmpty()) {
            sfView.setNoMoreData(true)
        }
        sfView.finishAction()
        adapter.addData(result.brands)
    }

    /**
     * The existing rows stay, and loading more is ended.
     */
    override fun onEmptyResult() {
        adapter.setEmptyView(R.layout.view_empty_detail)
        sfView.finishLoadMoreWithNoMoreData()
    }
}

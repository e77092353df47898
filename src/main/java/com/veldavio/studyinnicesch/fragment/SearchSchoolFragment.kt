/*
 * Runs a paged campus search for a keyword and shows the results in a list that can be refreshed.
 * onViewCreated builds the adapter and listeners, then loads page 1. Each load sends pageNo,
 * searchWord and type CAMPUS to the presenter, and onSearchResult appends what comes back. Refresh
 * and search both reset to page 1 and clear the list; load-more moves to the next page.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.text.Html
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
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.SearchBean
import com.veldavio.studyinnicesch.data.entity.SearchCampuse
import com.veldavio.studyinnicesch.div.DividerItemSearchLine
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SearchView
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.utils.toScore
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_recyclerview.*
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Description:校区搜索Frag
 */
class SearchSchoolFragment : BaseMvpFragment<SearchActivityPresenter>(), SearchView {

    /**
     * The page to request. It is reset to 1 for a fresh search or refresh and incremented before
     * each load-more.
     */
    private var pageNo: Int = 1
    /**
     * The keyword sent with every request; it stays empty until search is called.
     */
    private var searchWord = ""

    private lateinit var adapter: BaseQuickAdapter<SearchCampuse, BaseViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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
        // Rows show cover, name, distance, course and teacher counts, score and tags.
        adapter = object : BaseQuickAdapter<SearchCampuse, BaseViewHolder>(R.layout.item_index_recommend_school) {
            override fun convert(holder: BaseViewHolder, item: SearchCampuse) {
                holder.getView<ImageView>(R.id.ivImage).loadImage(item.campusCover)
                holder.setText(R.id.tvMaster, item.campusName)
                        .setText(R.id.tvSchoolAddress, item.distance.toKilometer())
                        .setText(R.id.tvDetail, Html.fromHtml("<font color='#5FCC27'>${item.courseNum}</font>门课程" + " · " + "<font color=#5FCC27>${item.teacherNum}</font>位老师"))
                        .setText(R.id.tvScore, item.score.toScore().toString())
                        .setText(R.id.tvClass, item.tags?.replace(";", "/") ?: "")
            }
        }

        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(context)
        rvView.addItemDecoration(DividerItemSearchLine(requireContext()))
        adapter.onItemClick { _, position ->
            AnkoInternals.internalStartActivity(requireActivity(), SchoolDetailActivity::class.java,
                    arrayOf(Pair("campusId", adapter.data[position].campusId)))
        }
        sfView.onRefreshListener({
            // Refresh clears the rows before fetching page 1, so new results are not appended to
            // old ones.
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            // Load-more asks for the next page, and its results are appended in onSearchResult.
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
        // Before the fragment is resumed, only the keyword and page are stored and nothing is
        // fetched. This also keeps the adapter untouched before initView has set it.
        if (isResumed) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }
    }

    private fun initData() {
        mPresenter.search(pageNo, searchWord, searchType = "CAMPUS")
    }

    override fun onSearchResult(result: SearchBean) {
        // A null or empty page marks the end of data, so load-more stops. For example, a page 3
        // with no campuses ends paging.
        if (result.campuses.isNullOrEmpty()) {
            sfView.setNoMoreData(true)
        }
        sfView.finishAction()
        // Null becomes an empty list, so addData still runs after the refresh or load is finished.
        adapter.addData(result.campuses ?: emptyList())
    }

    override fun onEmptyResult() {
        // An empty result shows the empty layout and ends paging.
        adapter.setEmptyView(R.layout.view_empty_detail)
        sfView.finishLoadMoreWithNoMoreData()
    }
}

/*
 * Shows the news results of a search as a paged list. Each request sends the page number, the
 * keyword and "NEWS" to the presenter, which replies through onSearchResult or onEmptyResult. Both
 * callbacks add rows or show an empty view and stop the refresh layout. pageNo and searchWord are
 * shared state: pull-to-refresh resets the page and clears the rows, load-more moves to the next
 * page, and search() replaces the keyword. Views are looked up with requireView(), so setup can
 * only run after the layout is inflated.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.SearchBean
import com.veldavio.studyinnicesch.data.entity.SearchNew
import com.veldavio.studyinnicesch.div.DividerItemSearchLine
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SearchView
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import dagger.android.support.AndroidSupportInjection
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 * 搜索---资讯
 */
class SearchNewsFragment : BaseMvpFragment<SearchActivityPresenter>(), SearchView {
    private lateinit var adapter: BaseQuickAdapter<SearchNew, BaseViewHolder>
    /**
     * Starts at 1 and goes up by one on each load-more, so after two load-mores the next request
     * asks for page 3.
     */
    private var pageNo: Int = 1
    /**
     * Stays empty until search() sets it, and initData sends it to the presenter unchanged.
     */
    private var searchWord: String = ""
    /**
     * Marks the list as finished so load-more stops firing; the empty layout is set on the adapter
     * rather than shown directly.
     */
    override fun onEmptyResult() {
        adapter.setEmptyView(R.layout.view_empty_detail)
        requireView().find<SmartRefreshLayout>(R.id.sfView).finishLoadMoreWithNoMoreData()
    }

    /**
     * When a page has no news, no-more-data is set before finishAction ends the loading state.
     * Rows are then appended, so pages build up instead of replacing each other.
     */
    override fun onSearchResult(result: SearchBean) {
        if (result.news.isNullOrEmpty()) {
            requireView().find<SmartRefreshLayout>(R.id.sfView).setNoMoreData(true)
        }
        requireView().find<SmartRefreshLayout>(R.id.sfView).finishAction()
        adapter.addData(result.news)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must happen before mPresenter is used on the next line; registering this
        // fragment as the view sends results back here.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because initView needs the inflated view; initData then requests page 1 with
        // the current keyword.
        initView()
        initData()
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<SearchNew, BaseViewHolder>(R.layout.item_index_info1) {
            override fun convert(helper: BaseViewHolder, item: SearchNew) {
                helper.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(item.newsCover)
                helper.setText(R.id.tvClass, item.publisher + "·" + item.createTime)
                    .setText(R.id.tvComment, item.commentNum.toString())
                    .setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvRead, item.readNum.toString())
            }
        }
        requireView().find<RecyclerView>(R.id.rvView).adapter = adapter
        requireView().find<RecyclerView>(R.id.rvView).layoutManager = LinearLayoutManager(context)
        requireView().find<RecyclerView>(R.id.rvView)
            .addItemDecoration(DividerItemSearchLine(requireContext()))
        // A null or empty newsType shows a toast and opens nothing; types other than VIDEO or
        // ARTICLE also do nothing.
        adapter.onItemClick { _, position ->
            val type = adapter.data[position].newsType
            if (type.isNullOrEmpty()) {
                ToastUtils.s(context, "资讯类型为空")
                return@onItemClick
            }
            when (type) {
                "VIDEO" -> {
                    //视频资讯
                    requireActivity().startActivity<VideoNewsDetailActivity>(
                        "newsId" to adapter.data[position].newsId
                    )
                }
                "ARTICLE" -> {
                    //正常资讯
                    requireActivity().startActivity<NewsDetailActivity>(
                        "newsId" to adapter.data[position].newsId
                    )
                }
            }
        }
        // The first block handles refresh: it resets the page and clears the old rows before the
        // request, so the new page 1 is not appended after them. The second block handles
        // load-more.
        requireView().find<SmartRefreshLayout>(R.id.sfView).onRefreshListener({
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }) {
            pageNo++
            initData()
        }
    }

    /**
     * While the fragment is resumed, the list is cleared and reloaded at once; otherwise the new
     * keyword and page wait for the next refresh or load-more.
     */
    fun search(searchWord: String) {
        this.searchWord = searchWord
        pageNo = 1
        //页面可见时立即重新搜索
        if (isResumed) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }
    }

    private fun initData() {
        mPresenter.search(pageNo, searchWord, "NEWS")
    }


}

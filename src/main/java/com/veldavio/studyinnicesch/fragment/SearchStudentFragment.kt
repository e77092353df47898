/*
 * Shows a paged list of students matching a search word and lets the user open a student's detail
 * page or toggle following them. The presenter is injected and bound to this view in onCreateView.
 * initData asks it for page pageNo of a "STUDENT" search, and it answers through onSearchResult or
 * onEmptyResult, which append rows and settle the refresh layout. Pull-to-refresh and search()
 * reset pageNo to 1 and clear the rows before fetching, while load-more increments pageNo.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.HotWordBean
import com.veldavio.studyinnicesch.data.entity.SearchBean
import com.veldavio.studyinnicesch.data.entity.SearchStudent
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.div.DividerItemSearchLine
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SearchView
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_recyclerview.*

import org.jetbrains.anko.startActivity

class SearchStudentFragment : BaseMvpFragment<SearchActivityPresenter>(), SearchView {


    override fun onSearchWord(result: MutableList<HotWordBean>) {
        super.onSearchWord(result)
    }

    private lateinit var adapter: BaseQuickAdapter<SearchStudent, BaseViewHolder>
    /**
     * Shows the empty layout and marks the refresh view as having no more data, so load-more stops
     * firing.
     */
    override fun onEmptyResult() {
        adapter.setEmptyView(R.layout.view_empty_detail)
        sfView.finishLoadMoreWithNoMoreData()
    }

    /**
     * A null or empty page sets no-more-data before finishAction, so later load-more gestures do
     * nothing. After appending, the old last row is rebound so convert recalculates its bottom
     * margin. For example, with 10 rows and no header, row 9 loses its 27dp margin and the new
     * last row gets it.
     */
    override fun onSearchResult(result: SearchBean) {
        if (result.students.isNullOrEmpty()) {
            sfView.setNoMoreData(true)
        }
        sfView.finishAction()
        val oldSize = adapter.data.size
        adapter.addData(result.students)
        if (oldSize > 0) {
            adapter.notifyItemChanged(oldSize - 1 + adapter.headerLayoutCount)
        }
    }

    /**
     * Starts at 1 and is reset to 1 by refresh and by search().
     */
    private var pageNo = 1
    /**
     * Stays empty until search() is called, so the first fetch from onViewCreated uses the empty
     * word.
     */
    private var searchWord = ""

    /**
     * Injection and binding mView must happen before any presenter call, because the presenter
     * reports back through mView.
     */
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
        adapter = object : BaseQuickAdapter<SearchStudent, BaseViewHolder>(R.layout.item_index_student_all) {
            override fun convert(holder: BaseViewHolder, item: SearchStudent) {
                holder.getView<ImageView>(R.id.imgAvater).loadImage(item.avatar)
                holder.setText(R.id.tvName, item.nickname).setText(R.id.tvMore, item.signature)
                holder.getView<TextView>(R.id.tvSex).isSelected = item.gender == "FEMALE"
                holder.getView<TextView>(R.id.tvFollow).isSelected = item.followStatus
                holder.setVisible(R.id.tvSex, !item.gender.isNullOrEmpty())
                // extra bottom space under the last item only
                val params: RecyclerView.LayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                // Recycled views keep their old params, so non-last rows must be reset to 0
                // explicitly. Only the last data row gets the 27dp margin.
                if (holder.layoutPosition == data.size-1){
                    params.bottomMargin = SizeUtils.dp2px(27f)
                }else{
                    params.bottomMargin = 0
                }
                holder.itemView.layoutParams = params
            }
        }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(context)
        rvView.addItemDecoration(DividerItemSearchLine(context!!))
        // Opens the detail screen with the tapped row's accountId.
        adapter.onItemClick { _, i ->
            requireActivity().startActivity<StudentDetailActivity>("visitAccountId" to adapter.data[i].accountId)
        }
        adapter.addChildClickViewIds(R.id.tvFollow)
        // Follow taps act only when checkLogin passes. The local followStatus flips only inside
        // the presenter's callback, and then every row is redrawn.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvFollow && checkLogin()) {
                val student = adapter.data[position]
                mPresenter.follow(FollowReq("STUDENT", student.accountId)) {
                    student.followStatus = !student.followStatus
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // The first lambda handles refresh and the second handles load-more.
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
     * The word and page are always stored, but rows are cleared and refetched only while resumed.
     * Otherwise the stored values are used by the next initData call, such as the one in
     * onViewCreated.
     */
    fun search(searchWord: String) {
        this.searchWord = searchWord
        pageNo = 1
        if (isResumed) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }
    }

    /**
     * Requests the current page. Results come back asynchronously through onSearchResult or
     * onEmptyResult.
     */
    private fun initData() {
        mPresenter.search(pageNo, searchWord, "STUDENT")
    }
}

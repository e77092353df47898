/*
 * Shows a paged, pull-to-refresh list of news items and opens a detail screen for the tapped one.
 * onCreateView injects the presenter and binds this fragment as its view, and then onViewCreated
 * wires the list and requests page 1. Each page arrives through onNewsResult, which tags every
 * item with a row type and appends it to the shared list. When a detail screen returns,
 * onActivityResult uses the request code, which is the tapped position, to update that row's
 * counts.
 */
package com.veldavio.studyinnicesch.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.adapter.IndexInfoAdapter
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.presenter.IndexInfoFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.IndexInfoView
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_index_info.*
import org.jetbrains.anko.internals.AnkoInternals

class IndexInfoFragment : BaseMvpFragment<IndexInfoFragmentPresenter>(),IndexInfoView {

    private lateinit var list:MutableList<NewsBean>
    private lateinit var adapter: IndexInfoAdapter

    /**
     * Page to request next: reset to 1 on refresh and incremented on load-more.
     */
    private var pageNo:Int=1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs first so mPresenter is set before setMView is called on it.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_index_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView(){
        list= arrayListOf()
        adapter= IndexInfoAdapter(list)
        rvView.adapter=adapter
        rvView.layoutManager=LinearLayoutManager(context)
        // The item's type picks the detail screen, and its position doubles as the request code so
        // onActivityResult can find the row again. Types other than ARTICLE or VIDEO do nothing.
        adapter.onItemClick { _, position->
            when {
                adapter.data[position].newsType.isNullOrEmpty() ->{
                    ToastUtils.s(context,"资讯类型为空")
                }
                adapter.data[position].newsType=="ARTICLE" ->{
                    startActivityForResult(AnkoInternals.createIntent(requireActivity(), NewsDetailActivity::class.java, arrayOf("newsId" to adapter.data[position].newsId)),position)
                }
                adapter.data[position].newsType=="VIDEO" ->{
                    startActivityForResult(AnkoInternals.createIntent(requireActivity(), VideoNewsDetailActivity::class.java, arrayOf("newsId" to adapter.data[position].newsId)),position)
                }
            }
        }
        // Refresh empties the list and redraws it before reloading page 1, while load-more only
        // bumps the page so the results are appended.
        sfView.onRefreshListener({
            pageNo=1
            list.clear()
            adapter.notifyDataSetChanged()
            initData()
        },{
            pageNo++
            initData()
        })
    }

    private fun initData(){
        mPresenter.indexNews(pageNo)
    }

    override fun onNewsResult(result: MutableList<NewsBean>) {
        // An empty page marks the end of the data, so load-more stops asking.
        if(result.isEmpty()){
            sfView.setNoMoreData(true)
        }
        sfView.finishAction()
        for(item in result){
            // ARTICLE with a cover gets type 0, ARTICLE without one gets 1, and VIDEO gets 2.
            // Other types keep whatever itemType they already had.
            when{
                item.newsType=="ARTICLE" ->{
                    when{
                        item.newsCover.isNotEmpty() ->{
                            item.itemType=0
                        }
                        else ->{
                            item.itemType=1
                        }
                    }
                }
                item.newsType=="VIDEO" ->{
                    item.itemType=2
                }
            }
            list.add(item)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(resultCode){
            // Only result code 4321 is handled. For example, tapping row 3 sends request code 3,
            // so row 3 gets readNum plus 1 when read is true, and its commentNum is replaced when
            // comment is not -1.
            4321->data!!.let {
                if (it.getBooleanExtra("read", false)) {
                    adapter.data[requestCode].readNum++
                }
                if (it.getIntExtra("comment", -1)!=-1) {
                    adapter.data[requestCode].commentNum=it.getIntExtra("comment", -1)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}

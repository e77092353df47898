/*
 * Shows a paged, pull-to-refresh list of records for the class whose id arrives in the intent
 * extra "classId", drawn by CorrectingAdapter in a vertical RecyclerView. The field pageNo is the
 * only paging state: the refresh listener resets it to 1 and the load-more listener increments it.
 * Both listeners then call initRequest, whose presenter callback replaces the list on page 1 or
 * appends to it on later pages. onCreate wires the presenter and the layout before the first
 * request, so the callback can reach the adapter and the refresh layout.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.presenter.CorrectingPresenter
import com.veldavio.studyinnicesch.presenter.view.CorrectingView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_correcting.*

class CorrectingActivity : BaseMvpActivity<CorrectingPresenter>(), CorrectingView {

  private var pageNo = 1
  private var adapter: CorrectingAdapter = CorrectingAdapter(R.layout.recycle_item_correcting)

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs first because it supplies mPresenter, and setMView must follow so the
    // presenter's callbacks have a view to reach.
    AndroidInjection.inject(this)
    mPresenter.setMView(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_correcting)
    ImmersionBar.with(this)
        .statusBarColor(R.color.white)
        .statusBarDarkFont(true)
        .titleBarMarginTop(tv_bar)
        .init()
    initView()
    initListener()
    initRequest()
  }
  private fun initRequest() {
    // A missing extra yields -1, which is passed to the presenter unchanged.
    val id = intent.getIntExtra("classId", -1)
    mPresenter.teachCorrectingRecords(id, pageNo) {
      if (pageNo==1) {
        adapter.setNewInstance(it.toMutableList())
        refresh.finishRefresh()
      }else{
        adapter.addData(it)
        refresh.finishLoadMore()
      }
      // Load-more stays enabled only while pages keep returning items; for example, if page 3
      // comes back empty, no page 4 is requested.
      refresh.setEnableLoadMore(it.isNotEmpty())
      // This checks the whole adapter list rather than this page, so the placeholder appears only
      // when nothing at all has loaded.
      if (adapter.data.isEmpty()){
        adapter.setEmptyView(this@CorrectingActivity.getEmptyView("暂无数据"))
      }
    }
  }

  private fun initView() {
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.adapter = adapter
  }

  private fun initListener() {
    refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo=1
        initRequest()
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        initRequest()
      }
    })
  }
}

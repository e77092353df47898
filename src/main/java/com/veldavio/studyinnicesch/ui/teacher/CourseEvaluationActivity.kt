/*
 * Shows a rating summary and a paged list of comments for the course id in the "courseId" extra.
 * Each presenter callback rewrites the three summary text views. It then either replaces the
 * comment list when pageNo is 1 or appends to it. Paging uses the same scheme as the records list:
 * the refresh layout's listeners reset or increment pageNo.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.CourseEvaluationPresenter
import com.veldavio.studyinnicesch.presenter.view.CourseEvaluationView
import com.veldavio.studyinnicesch.utils.format
import com.veldavio.studyinnicesch.utils.toScore
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_course_evaluation.*

class CourseEvaluationActivity : BaseMvpActivity<CourseEvaluationPresenter>(), CourseEvaluationView {

  private var pageNo = 1
  private val adapter = CourseEvaluationAdapter(R.layout.recycle_item_course_evaluation)

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    mPresenter.setMView(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_course_evaluation)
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
    val courseId = intent.getIntExtra("courseId", -1)
    mPresenter.teachEvaluate(courseId, pageNo) {
      // The summary views are looked up again for every page, so loading more pages also rewrites
      // them with the latest response.
      val tv_evaluate_value = findViewById<TextView>(R.id.tv_evaluate_value)
      tv_evaluate_value.text = it.commentNum.toString()
      val tv_evaluate_total_value = findViewById<TextView>(R.id.tv_evaluate_total_value)
      // The same score feeds two views: one passes it through toScore, and the other formats it
      // with the pattern "#.#".
      tv_evaluate_total_value.text = toScore(it.score)
      val actual_evaluate_total_value = findViewById<TextView>(R.id.tv_actual_evaluate_total_value)
      actual_evaluate_total_value.text = it.score.format("#.#")
      if (pageNo == 1) {
        adapter.setNewInstance(it.comments.toMutableList())
        refresh.finishRefresh()
      } else {
        adapter.addData(it.comments)
        refresh.finishLoadMore()
      }
      // A null or empty comments page turns load-more off. Unlike the records list, this screen
      // sets no empty view, so an empty first page just shows a blank list.
      refresh.setEnableLoadMore(!(it.comments.isNullOrEmpty()))

    }
  }

  private fun initView() {
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.adapter = adapter
  }

  private fun initListener() {
    refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        initRequest()
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        initRequest()
      }
    })
  }
}

/*
 * Shows the student's paged list of homework entries through StuCorrectAdapter, with
 * pull-to-refresh and load-more driven by pageNo. Each row offers two actions. One asks the
 * presenter for the teacher's remark on the entry's practiceId and shows it in a centered dialog.
 * The other opens AfterHomeWordActivity for the entry's class, schedule and student. onRefresh
 * resets pageNo to 1 and onLoadMore increments it before calling initRequest, which reads pageNo
 * to choose between replacing and appending.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ktx.immersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.presenter.StuCorrectPresenter
import com.veldavio.studyinnicesch.presenter.view.StuCorrectView
import com.veldavio.studyinnicesch.utils.XpopUtil
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_stu_correct.*
import org.jetbrains.anko.startActivity

/**
 * 学生已批改展示页面
 */
class StuCorrectActivity : BaseMvpActivity<StuCorrectPresenter>(), StuCorrectView {
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // mPresenter is injected and linked to this view before any request, so presenter
        // callbacks can reach it.
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stu_correct)
        immersionBar {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
        }
        initView()
        initListener()
        //请求数据
        initRequest()

    }

    //页数
    private var pageNo = 1

    /**
     * Property initializers run at construction even though they are declared after onCreate, so
     * pageNo and adapter are ready before initView uses them.
     */
    private var adapter = StuCorrectAdapter(R.layout.recycle_item_stu_submit)
    private fun initRequest() {
        // Page 1 replaces the rows and later pages append. An empty page disables load-more until
        // a refresh returns rows again.
        mPresenter.sendStuCorrect(pageNo) {
            if (pageNo == 1) {
                adapter.setNewInstance(it.toMutableList())
                refresh.finishRefresh()
            } else {
                adapter.addData(it)
                refresh.finishLoadMore()
            }
            refresh.setEnableLoadMore(it.isNotEmpty())
        }
    }

    /**
     * The empty view is set once here. The adapter shows it whenever its data list is empty,
     * including after a refresh that returns nothing.
     */
    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        //设置空view
        adapter.setEmptyView(getEmptyView(this))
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
        adapter.addChildClickViewIds(R.id.btn_correcting, R.id.btn_look)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                //查看老师评语
                R.id.btn_look -> {
                    // The dialog opens only when the presenter delivers the remark, and it has a
                    // single confirm button.
                    mPresenter.sendRemark(item.practiceId) {
                        XpopUtil.showCenterSingle(
                            this@StuCorrectActivity,
                            content = it.teacherEvaluation,
                            single = "确认"
                        )
                    }
                }
                //查看作业
                R.id.btn_correcting -> {
                    startActivity<AfterHomeWordActivity>(
                        "classId" to item.classId,
                        "scheduleId" to item.scheduleId,
                        "studentId" to item.studentId
                    )
                }
            }
        }
    }
}

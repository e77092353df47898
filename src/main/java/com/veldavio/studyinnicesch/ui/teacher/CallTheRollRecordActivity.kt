/*
 * Shows a paged list of roll-call records for the class whose id arrives in the "classId" intent
 * extra. The activity injects its presenter, registers itself as the presenter's view, builds the
 * list, wires pull-to-refresh and load-more, then requests the first page. The pageNo field is the
 * shared state: refresh resets it to 1, load-more increments it, and the response callback reads
 * it to decide whether to replace or append rows. Tapping a row opens the detail screen with that
 * row's scheduleId.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.data.entity.RollCallRecord
import com.veldavio.studyinnicesch.presenter.CallTheRollRecordPresenter
import com.veldavio.studyinnicesch.presenter.view.CallTheRollRecordView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_call_the_roll_record.*
import org.jetbrains.anko.startActivity

class CallTheRollRecordActivity : BaseMvpActivity<CallTheRollRecordPresenter>(), CallTheRollRecordView {
    /**
     * Page to request next; the response callback reads it when the response arrives, not when the
     * request is sent.
     */
    private var pageNo = 1
    val mAdapter: BaseQuickAdapter<RollCallRecord, BaseViewHolder> =
        object : BaseQuickAdapter<RollCallRecord, BaseViewHolder>(
            R.layout.recycle_item_roll_record, null
        ) {
            override fun convert(helper: BaseViewHolder, item: RollCallRecord) {
                // Only the exact string "FIXED" gets the first label image; every other schedule
                // type gets the second.
                if (item.scheduleType.equals("FIXED")) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.course_lable_g)

                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.course_lable_o)
                }
                helper.setText(R.id.tv_name, item.courseName)
                    .setText(
                        R.id.tv_className,
                        if (item.className.length > 5) item.className.substring(
                            0,
                            5
                        ) + "..." else item.className
                    )
                    .setText(R.id.tv_studentNum, item.studentNum.toString() + "人")
                    .setText(
                        R.id.tv_campusName,
                        if (item.campusName.length > 8) item.campusName.substring(
                            0,
                            8
                        ) + "..." else item.campusName
                    )
                    .setText(
                        R.id.tv_classroomName,
                        if (item.classroomName.length > 8) item.classroomName.substring(
                            0,
                            8
                        ) + "..." else item.classroomName
                    )
                    .setText(R.id.tv_out, item.arriveNum.toString())
                    .setText(R.id.tv_leave, item.leaveNum.toString())
                    .setText(R.id.tv_to, item.notArriveNum.toString())
                    .setText(R.id.tv_date, item.scheduleDate + "  " + item.startTime + "-" + item.endTime)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first because mPresenter is injected, and setMView is called
        // before super.onCreate.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_the_roll_record)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorWhite)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
            init()
        }
        initView()
        initListener()
        initRequest()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        //列表项目点击事件
        mAdapter.onItemClick { adapter, position ->
            startActivity<CallTheRollDetailActivity>(
                "scheduleId" to mAdapter.data[position].scheduleId
            )
        }

    }

    private fun initListener() {
        //加载更多
        refresh.setOnLoadMoreListener {
            // Load-more moves to the next page and reuses the same request path, so the callback
            // appends the rows.
            pageNo += 1
            initRequest()
        }
        //刷新数据
        refresh.setOnRefreshListener {
            pageNo = 1
            initRequest()
        }
    }

    private fun initRequest() {
        // A missing extra yields -1, which is sent to the presenter unchanged.
        val classId = intent.getIntExtra("classId", -1)
        mPresenter.sendRolls(classId, pageNo, {
            // Page 1 means a first load or a refresh, so the list is replaced; later pages are
            // appended to the existing data.
            if (pageNo == 1) {
                refresh.finishRefresh()
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                refresh.finishLoadMore()
                mAdapter.addData(it)
            }
            // A page with fewer than 10 rows is treated as the last one. For example, 10 rows keep
            // load-more on and 7 rows turn it off, until a response with at least 10 rows turns it
            // back on.
            refresh.setEnableLoadMore(if (it.size < 10) false else true)
            setEmpty()
        })
    }

    private fun setEmpty() {
        // Set again after every response so the placeholder text is ready whenever the adapter has
        // no data.
        mAdapter.setEmptyView(getEmptyView(this,"暂时无点名记录~"))
    }


}

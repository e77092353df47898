/*
 * Shows a paged list of scheduled entries, each with a relative date, a time range, three names
 * and up to five student avatars, and opens AfterHomeWordActivity from a row's submit view. pageNo
 * is the only paging state. Pull-to-refresh, load-more and the "send" event all change pageNo and
 * call initRequest. initRequest asks the presenter for that page, then replaces the adapter data
 * on page 1 or appends it on later pages. The event subscription made in initListener is removed
 * in onDestroy.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.loadImage
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.data.entity.StuSubmitData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.SubmitEvent
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.presenter.StuSubmitPresenter
import com.veldavio.studyinnicesch.presenter.view.StuSubmitView
import dagger.android.AndroidInjection
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.activity_stu_submit.*
import org.jetbrains.anko.startActivity

class StuSubmitActivity : BaseMvpActivity<StuSubmitPresenter>(), StuSubmitView {

    /**
     * Page index passed to the presenter; 1 makes initRequest replace the list, and higher values
     * make it append.
     */
    private var pageNo = 1

    private var adapter : BaseQuickAdapter<StuSubmitData, BaseViewHolder> = object : BaseQuickAdapter<StuSubmitData, BaseViewHolder>(R.layout.recycle_item_stu_submit){
        override fun convert(holder: BaseViewHolder, item: StuSubmitData) {
            holder.setText(R.id.tv_date, switchTime(item.scheduleDate))
                .setTextColor(R.id.tv_date, switchTimeColor(item.scheduleDate))
                .setText(R.id.tv_time, item.startTime + " - " + item.endTime)
                .setText(R.id.tv_course_name, item.homeworkName)
                .setText(R.id.tv_tag, item.className)
                .setText(R.id.tv_teacher_name, item.courseName)

            // Rows are recycled, so all five avatar slots are cleared first; otherwise a row with
            // two students would keep the other avatars of the item the holder showed before.
            listOf(R.id.riv_head1, R.id.riv_head2, R.id.riv_head3, R.id.riv_head4, R.id.riv_head5).forEach { holder.setImageDrawable(it, null) }
            // Only indices 0 to 4 have a slot, so students after the fifth are not shown; a null
            // list leaves every slot empty.
            item.students?.forEachIndexed lit@ { index, data ->
                when(index){
                    0 -> {
                        val riv = holder.getView<ImageView>(R.id.riv_head1)
                        riv.loadImage(data.avatar)
                    }
                    1 ->{
                        val riv = holder.getView<ImageView>(R.id.riv_head2)
                        riv.loadImage(data.avatar)
                    }
                    2 ->{
                        val riv = holder.getView<ImageView>(R.id.riv_head3)
                        riv.loadImage(data.avatar)
                    }
                    3 -> {
                        val riv = holder.getView<ImageView>(R.id.riv_head4)
                        riv.loadImage(data.avatar)
                    }
                    4 -> {
                        val riv = holder.getView<ImageView>(R.id.riv_head5)
                        riv.loadImage(data.avatar)
                    }
                }

            }
        }

        private fun switchTime(time: String) : String {
            // With a unit of 86400000 ms (one day), and both the date and now parsed as
            // yyyy-MM-dd, the span is a whole number of days: today gives 0 and the label 今天,
            // tomorrow gives 1 and 明天, and any other span shows the raw date.
            val t = TimeUtils.getTimeSpanByNow(time, SimpleDateFormat("yyyy-MM-dd"), 86400000)
            var result : String = time
            when(t){
                0L ->{
                    result = "今天"
                }
                1L -> {
                    result = "明天"
                }
                else -> {
                    result = time
                }
            }

            return result
        }

        private fun switchTimeColor(time: String): Int{
            // Uses the same day span as switchTime, so the color always matches the label: one
            // color for 0, one for 1 and a third for every other span.
            val t = TimeUtils.getTimeSpanByNow(time, SimpleDateFormat("yyyy-MM-dd"), 86400000)
            var result : Int
            when(t){
                0L ->{
                    result = Color.parseColor("#FF5FCC27")
                }
                1L -> {
                    result = Color.parseColor("#FFFFB600")
                }
                else -> {
                    result = Color.parseColor("#FF333333")
                }
            }

            return result
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger's AndroidInjection.inject has to run before super.onCreate, and the injected
        // presenter gets this view before any request is sent.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stu_submit)

        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
            init()
        }

        initView()
        initListener()
        initRequest()
    }

    private fun initRequest(){
        mPresenter.sendStuSubmit(pageNo){
            // A page-1 result replaces the whole list and closes the refresh indicator; later
            // pages are appended and close the load-more indicator.
            if (pageNo == 1){
                adapter.setNewInstance(it.toMutableList())
                refresh.finishRefresh()
            } else {
                adapter.addData(it)
                refresh.finishLoadMore()
            }

            // An empty page turns load-more off. For example, if page 3 comes back empty, nothing
            // is appended and load-more stays off until a refresh brings back a non-empty first
            // page.
            refresh.setEnableLoadMore(!it.isEmpty())
        }
    }

    private fun initView(){
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setEmptyView(getEmptyView(this))
    }

    private fun initListener(){
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                initRequest()
            }

        })

        // tv_submit has to be registered here, or the child click listener below never fires for
        // it.
        adapter.addChildClickViewIds(R.id.tv_submit)
        adapter.setOnItemChildClickListener{ _, view, i ->
            val item = adapter.getItem(i)
            when (view.id) {
                R.id.tv_submit -> {
                    // Passes the row's classId and scheduleId, plus the studentId of the first
                    // student in that row.
                    startActivity<AfterHomeWordActivity>(
                        "classId" to item.classId,
                        "scheduleId" to item.scheduleId,
                        "studentId" to item.students[0].studentId
                    )
                }
            }
        }

        // A SubmitEvent with isSend true reloads the list from page 1; the subscription is kept
        // under the key "send".
        EventBus.register("send", UI, SubmitEvent::class.java, {
            if (it.isSend){
                //刷新当前界面
                pageNo = 1
                initRequest()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscription using the same "send" key that initListener registered.
        EventBus.unregister("send")
    }


}

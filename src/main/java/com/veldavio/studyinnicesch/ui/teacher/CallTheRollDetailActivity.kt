/*
 * Shows one schedule's students page by page, each with an avatar, name, age, gender icon and a
 * coloured roll-status label. onCreate injects the presenter, reads scheduleId from the intent,
 * sets up the status bar and list, hooks up the listeners, and then requests the first page.
 * Pull-to-refresh resets pageNo to 1 and load-more raises it; both call initRequest. The callback
 * uses pageNo to decide whether to replace or append rows.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veldavio.base.common.loadImage
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.presenter.CallTheRollDetailPresenter
import com.veldavio.studyinnicesch.presenter.view.CallTheRollDetailView
import dagger.android.AndroidInjection

class CallTheRollDetailActivity : BaseMvpActivity<CallTheRollDetailPresenter>(), CallTheRollDetailView {

    /**
     * Stays -1 when the intent has no "scheduleId" extra, and is then sent to the presenter as is.
     */
    private var scheduleId = -1
    private var pageNo = 1
    private var adapter = object : BaseQuickAdapter<Student, BaseViewHolder>(R.layout.recycle_item_call_the_detail, null) {
        override fun convert(holder: BaseViewHolder, item: Student) {
            loadImage(holder.getView<ImageView>(R.id.ivAvatar),item.avatar)
            holder.setText(R.id.tvName,item.realname)
                .setText(R.id.tvAge,item.age.toString())
                .setImageResource(R.id.iv_gender,if(item.gender=="FEMALE") R.mipmap.female else R.mipmap.male)
                .setText(R.id.tvStatus,switchStatus(item.rollStatus))
                .setTextColor(R.id.tvStatus,switchStatusColor(item.rollStatus))
        }

        // Any status not matched here shows an empty label.
        fun switchStatus(status : String): String {
            return when (status) {
                "ARRIVE" -> "到勤"
                "NOT_ARRIVE" -> "未到"
                "BE_LATE" -> "迟到"
                "LEAVE" -> "请假"
                else -> ""
            }
        }

        // An unmatched status gets the same grey as NOT_ARRIVE and LEAVE.
        fun switchStatusColor(status : String): Int {
            return when (status) {
                "ARRIVE" -> Color.parseColor("#5fcc27")
                "NOT_ARRIVE" -> Color.parseColor("#cccccc")
                "BE_LATE" -> Color.parseColor("#FFB600")
                "LEAVE" -> Color.parseColor("#cccccc")
                else -> Color.parseColor("#cccccc")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills mPresenter, so it must run before mView is set on it.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_call_the_roll_detail)

        scheduleId = intent.getIntExtra("scheduleId",-1)

        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarColor(R.color.colorWhite)
        mImmersionBar.statusBarDarkFont(true)//true为白底黑字,false为黑底白字
        mImmersionBar.titleBarMarginTop(findViewById<TemplateTitle>(R.id.tvTitle))
        mImmersionBar.init()

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        initListener()
        initRequest()
    }

    private fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            pageNo = 1
            initRequest()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            // pageNo is raised before the request, so the callback sees a value above 1 and
            // appends rows instead of replacing them.
            pageNo++
            initRequest()
        }
    }

    private fun initRequest() {
        mPresenter.sendCallTheRollDetails(scheduleId, pageNo) {
            // Page 1 ends the refresh animation and replaces all rows; later pages end the
            // load-more animation and append.
            if (pageNo == 1) {
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                adapter.setNewInstance(it.toMutableList())
            } else {
                findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                adapter.addData(it)
            }
            // A full page of 10 or more rows keeps load-more on; a page of 7 turns it off and is
            // treated as the last page.
            findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(it.size >= 10)
        }
    }

}

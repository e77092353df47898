/*
 * Shows a paged list of teachers for the visit role and id passed in the intent, and lets the user
 * open a teacher's detail page or toggle following. onCreate injects the presenter and binds this
 * activity as its view before anything else. initView builds the lateinit adapter before initData
 * sends the first request, so the adapter exists when onTeacherListResult appends rows. Each
 * load-more event raises pageNo and re-runs initData, and a page shorter than 10 ends paging.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.entity.IndexTeacherBean
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.div.DividerItemTeacherAll
import com.veldavio.studyinnicesch.presenter.TeacherListActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.TeacherListActivityView
import com.veldavio.studyinnicesch.widget.EmptyView

import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_teacher_list.*

import org.jetbrains.anko.startActivity

class TeacherListActivity : BaseMvpActivity<TeacherListActivityPresenter>(), TeacherListActivityView {

    private lateinit var adapter: BaseQuickAdapter<IndexTeacherBean, BaseViewHolder>
    /**
     * Falls back to 0 when the intent has no visitId extra.
     */
    private var visitId = 0
    private var visitRole: String? = null
    /**
     * Starts at 1 and only the load-more listener raises it, so each request asks for the page
     * after the last one.
     */
    private var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teacher_list)
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(tvTitle)
                .init()
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        visitRole = intent.getStringExtra("visitRole")
        visitId = intent.getIntExtra("visitId", 0)
        // The intent must carry visitRole, because the non-null assertion throws when the extra is
        // absent.
        mPresenter.teacherList(pageNo, visitRole!!, visitId)
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<IndexTeacherBean, BaseViewHolder>(R.layout.item_index_teacher_all), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: IndexTeacherBean) {
                holder.getView<ImageView>(R.id.ivHead).loadImage(item.teacherAvatar)
                val age = holder.getView<TextView>(R.id.tvAge)
                // teachingAge is in months
                val year: Int = item.teachingAge / 12
                // For teachingAge 30 this gives year 2 and mouth 6, shown as "教龄:2年+". For 24 it
                // shows "教龄:2年". For 11, year is 0 and the label is hidden.
                val mouth: Int = item.teachingAge % 12
                if (mouth != 0 && year > 0) {
                    age.text = "教龄:${year}年+"
                }
                if (mouth == 0 && year > 0) {
                    age.text = "教龄:${year}年"
                }
                // When year is 0 the text is left unchanged, but the label is hidden, so text left
                // by a recycled row never shows.
                if (year <= 0) {
                    age.visibility = View.GONE
                } else {
                    age.visibility = View.VISIBLE
                }
                holder.setText(R.id.tvTeacherName, item.teacherName)
                        .setGone(R.id.groupTag, true)
                        .setText(R.id.tvBusiness, item.signature)
                        .setText(R.id.tvTeacherName, item.teacherName)
                holder.setGone(R.id.groupTag, true)
                // The selected state follows followStatus, so the flip made in the follow callback
                // shows once the list is redrawn.
                holder.getView<TextView>(R.id.tvFocus).isSelected = item.followStatus
                val list = item.teachingCourseCategories
                if (!list.isNullOrEmpty()) {
                    holder.getView<TagFlowLayout>(R.id.flowlayoutDemo)
                            .adapter = object : TagAdapter<String>(list.split(";")) {
                        override fun getView(parent: FlowLayout, position: Int, t: String): View {
                            val sortView = layoutInflater.inflate(R.layout.view_teacher_tag, parent, false)
                            val textSortView: TextView = sortView.findViewById(R.id.tvText)
                            textSortView.text = t
                            return sortView
                        }
                    }
                } else {
                    // Clears any tags left from a recycled row whose item had categories.
                    holder.getView<TagFlowLayout>(R.id.flowlayoutDemo).removeAllViews()
                }
            }
        }
        adapter.setEmptyView(EmptyView(this@TeacherListActivity, "暂无数据~"))
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        rvView.addItemDecoration(DividerItemTeacherAll(this@TeacherListActivity))
        // pageNo is raised before initData, which reads the intent extras again and requests that
        // next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNo++
            initData()
        }
        // Registering tvFocus sends its taps to the child-click listener below instead of opening
        // the detail page.
        adapter.addChildClickViewIds(R.id.tvFocus)
        adapter.onItemClick { adapter, position ->
            val item = adapter.getItem(position) as IndexTeacherBean
            startActivity<TeacherDetailActivity>(
                    "visitTeacherId" to item.teacherId)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (checkLogin()) {
                // The follow request is sent only when checkLogin returns true. On success, the
                // callback flips the local followStatus and redraws the list without fetching it
                // again.
                mPresenter.follow(FollowReq("TEACHER", adapter.data[position].teacherId)) {
                    adapter.data[position].followStatus = !adapter.data[position].followStatus
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initListener() {
    }

    override fun onTeacherListResult(result: MutableList<IndexTeacherBean>) {
        adapter.addData(result)
        // A full page of 10 calls loadMoreComplete, so the next scroll asks for another page. A
        // page of 7 calls loadMoreEnd, which stops further loading.
        if (result.size < 10) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
    }
}

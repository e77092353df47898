/*
 * Shows a teacher's online courses as a paged, pull-to-refresh list and wires up each row's
 * actions. The setup runs once, on the first resume: it attaches the list, installs the refresh,
 * load-more, row, child-view and add-button listeners, subscribes to EditCourse events, and then
 * requests page one. Each presenter response replaces the list for page 1 or appends later pages.
 * pageNo is the shared page cursor, which the refresh handlers and other classes in this package
 * reset or advance before calling initRequest.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.base.util.isNoNull
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.data.entity.CoursesData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.ReleaseEvent
import com.veldavio.studyinnicesch.data.event.getUI
import com.veldavio.studyinnicesch.presenter.TeacherOnLinePresenter
import com.veldavio.studyinnicesch.presenter.view.TeacherOnLineView
import com.veldavio.studyinnicesch.ui.teacher.EditorCourseActivity
import com.veldavio.studyinnicesch.widget.Location
import com.veldavio.studyinnicesch.widget.TagTextView
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_teacher_on_line.*
import org.jetbrains.anko.support.v4.startActivity

/**
 * 老师端 我教的课-线上模块
 */
class TeacherOnLineFragment : BaseMvpFragment<TeacherOnLinePresenter>(), TeacherOnLineView {

    /**
     * Guards the one-time setup in onResume. It is cleared before the setup runs, so later resumes
     * only call super.
     */
    private var mIsVisible = true
    /**
     * Page cursor for sendTeachOnLine: 1 replaces the list and higher values append to it.
     */
    var pageNo = 1
    /**
     * Binds CoursesData rows. Its data list is also edited directly by the popup action classes in
     * this package.
     */
    val adapter = object : BaseQuickAdapter<CoursesData, BaseViewHolder>(
        R.layout.recycle_item_teacher_on_line
    ) {
        override fun convert(holder: BaseViewHolder, item: CoursesData) {
            // Sets the category, sales count and corner-badge visibility; tv_shelves reads 下架 when
            // saleStatus is true and 上架 otherwise.
            holder.setText(R.id.tv_category, item.categoryName)
                .setText(R.id.tv_sale, "${item.saleNum}人已购买")
                .setGone(
                    R.id.img_check,
                    switchStatus(item.checkStatus) == -1
                )
                .setText(R.id.tv_shelves, if (item.saleStatus) "下架" else "上架")
            // tv_type is shown only when isNoNull passes; a type outside the four known codes is
            // still shown, with an empty label.
            if (isNoNull(item.onlineCourseType)) {
                holder.setVisible(R.id.tv_type, true)
                    .setText(R.id.tv_type, switchType(item.onlineCourseType))
            } else {
                holder.setGone(R.id.tv_type, true)
            }
            holder.getView<TagTextView>(R.id.tv_title).apply {
                // Pinned courses get a 置顶 tag drawn to the left of the name.
                if (item.topStatus) {
                    setContentAndTag(
                        item.courseName,
                        R.layout.placed_top_view,
                        0,
                        mutableListOf(R.drawable.bg_radius_10_white),
                        mutableListOf("[置顶]"),
                        Location.LOCATION_LEFT
                    )
                } else {
                    text = item.courseName
                }
            }
            switchBtn(item, holder)
            // Builds 共 N 章, with the chapter count N bold and 1.8 times the base font size.
            SpanUtils.with(holder.getView(R.id.tv_time))
                .append("共 ")
                .append(item.totalSectionNum)
                .setFontProportion(1.8f).setBold()
                .append(" 章")
                .create()
            if (switchStatus(item.checkStatus) != -1) {
                holder.setImageResource(R.id.img_check, switchStatus(item.checkStatus))
            }
            // The last item gets a larger bottom margin so it is not hidden behind the add button
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // Example: with 5 items, position 4 gets 125dp and positions 0 to 3 get 15dp.
                bottomMargin = if (holder.layoutPosition == data.size - 1) {
                    SizeUtils.dp2px(125f)
                } else {
                    SizeUtils.dp2px(15f)
                }
                // Reassigning the params makes the view apply the new margin.
                holder.itemView.layoutParams = this
            }
        }

        // Shows the row buttons by review status. PASS shows all three, with share labeled 分享.
        // WAIT_CHECK hides shelf and share. PROHIBITED hides shelf and relabels share as the
        // violation reason. Any other status hides all three.
        private fun switchBtn(
            item: CoursesData,
            holder: BaseViewHolder
        ) {
            when (item.checkStatus) {
                "PASS" -> {
                    holder.setVisible(R.id.tv_shelves, true)
                        .setVisible(R.id.tv_share, true)
                        .setText(R.id.tv_share, "分享")
                        .setVisible(R.id.tv_evaluation, true)
                }
                "WAIT_CHECK" -> {
                    holder.setGone(R.id.tv_shelves, true)
                        .setGone(R.id.tv_share, true)
                        .setVisible(R.id.tv_evaluation, true)
                }
                "PROHIBITED" -> {
                    holder.setGone(R.id.tv_shelves, true)
                        .setVisible(R.id.tv_share, true)
                        .setText(R.id.tv_share, "违规原因")
                        .setVisible(R.id.tv_evaluation, true)
                }
                else -> {
                    holder.setGone(R.id.tv_shelves, true)
                        .setGone(R.id.tv_share, true)
                        .setGone(R.id.tv_evaluation, true)
                }
            }
        }

        // Unknown or absent type codes give an empty label.
        private fun switchType(type: String): String {
            return if (isNoNull(type)) {
                when (type) {
                    "VIDEO" -> "视频"
                    "AUDIO" -> "音频"
                    "ARTICLE" -> "文章"
                    "COMBINE" -> "组合课"
                    else -> ""
                }
            } else ""
        }

        // Returns a corner image resource, or -1 when no badge applies, which also hides
        // img_check.
        private fun switchStatus(status: String): Int {
            return when (status) {
                "PROHIBITED" -> R.mipmap.course_corner_nopass
                "WAIT_CHECK" -> R.mipmap.course_corner_audit
                else -> -1
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come before setMView because mPresenter is injected here. super's return
        // value is discarded in favor of this fragment's own layout.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            R.layout.fragment_teacher_on_line, container, false
        )
    }

    override fun onResume() {
        super.onResume()
        if (mIsVisible) {
            mIsVisible = false
            initView()
            initListener()
            initRequest()
        }
    }

    fun initRequest() {
        // Page 1 replaces the whole list and ends the refresh animation; later pages append and
        // end load-more.
        mPresenter.sendTeachOnLine(pageNo) {
            if (pageNo == 1) {
                adapter.setNewInstance(it.courses.toMutableList())
                refresh.finishRefresh()
            } else {
                // Example: with 10 rows loaded, oldLast is 9; after appending, row 9 rebinds so
                // its 125dp last-item margin drops back to 15dp.
                val oldLast = adapter.data.size - 1
                adapter.addData(it.courses)
                if (oldLast >= 0) adapter.notifyItemChanged(oldLast)
                refresh.finishLoadMore()
            }
            // A page with fewer than 10 courses is taken as the last one; for example, 7 results
            // disable load more.
            refresh.setEnableLoadMore(it.courses.size >= 10)
            // The empty view is set only when the list is still empty after this response.
            if (adapter.data.isNullOrEmpty()) {
                adapter.setEmptyView(getEmptyView(context!!, "暂无课程~"))
            }
        }
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    private fun initListener() {
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1, while load more advances pageNo before requesting.
                pageNo = 1
                initRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                initRequest()
            }
        })
        // Only these child views forward their clicks to the child click listener.
        adapter.addChildClickViewIds(
            2131296912,
            R.id.tv_shelves,
            R.id.tv_share,
            R.id.tv_evaluation
        )
        adapter.setOnItemChildClickListener(TeacherOnLineItemChildClickListener(this))
        // Tapping a row opens the editor with that course's id.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            startActivity<EditorCourseActivity>(
                "courseId" to item.courseId
            )
        }
        btn_add.onClick(ApproveAction(this))
        // An EditCourse event reloads from page 1; the same key is unregistered in onDestroyView.
        EventBus.register("EditCourse", getUI(), ReleaseEvent::class.java) {
            pageNo = 1
            initRequest()
        }
    }

    override fun onDestroyView() {
        EventBus.unregister("EditCourse")
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = TeacherOnLineFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}

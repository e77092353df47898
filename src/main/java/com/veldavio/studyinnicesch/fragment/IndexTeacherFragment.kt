/*
 * Shows a teacher index screen with a horizontal list of star teachers and a vertical, paged list
 * of all teachers, filtered by a category picked from a three-level menu. onCreateView links the
 * presenter, and onViewCreated builds both lists and asks the presenter for page 1 and the
 * categories. Results come back through onTeacherResult and onCourseCategoryResult. Scrolling near
 * the bottom of the nested scroll view requests the next page, gated by isLoading and
 * isNoMoreData. A menu choice or a pull-to-refresh goes through reInitData, which clears both
 * lists and reloads page 1.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.IndexTeacher
import com.veldavio.studyinnicesch.data.entity.StarTeacher
import com.veldavio.studyinnicesch.data.entity.Teacher
import com.veldavio.studyinnicesch.div.DividerItemIndexTeacher
import com.veldavio.studyinnicesch.div.DividerItemTeacherAllFragment
import com.veldavio.studyinnicesch.presenter.IndexTeacherFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.IndexTeacherView
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.widget.EmptyView
import com.veldavio.studyinnicesch.widget.MenuAnyLayer
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_index_teacher.*
import org.jetbrains.anko.internals.AnkoInternals
import per.goweii.anylayer.dialog.DialogLayer

class IndexTeacherFragment : BaseMvpFragment<IndexTeacherFragmentPresenter>(), IndexTeacherView {
    internal lateinit var adapterStarTeacher: BaseQuickAdapter<StarTeacher, BaseViewHolder>
    internal lateinit var adapterAllTeacher: BaseQuickAdapter<Teacher, BaseViewHolder>

    /**
     * Page number sent to the presenter: the scroll listener raises it by one and reInitData sets
     * it back to 1.
     */
    private var pageNo = 1
    /**
     * Category sent with every request; it stays 0 until a menu choice replaces it.
     */
    private var categoryId = 0
    private var orderBy: String? = null
    private var nearby: String? = null
    /**
     * Set true when a request is sent and false in onTeacherResult, so the scroll listener sends
     * at most one page request at a time.
     */
    private var isLoading = false
    /**
     * Set on each teacher result and checked by the scroll listener, so paging stops after a page
     * with a null or empty teacher list.
     */
    internal var isNoMoreData = false

    /**
     * Menu dialog, built from the first category result and kept for later menu clicks.
     */
    internal var leftAnimator: DialogLayer? = null


    override fun onCourseCategoryResult(result: MutableList<CourseCategoryBean>) {
        // Only the first category result builds the dialog, and any later result is ignored.
        if (leftAnimator == null) {
            leftAnimator =
                MenuAnyLayer.getInstance().getMenuAnyLayerDialog(context!!, result, menuView) { cId, leftName, midName, rightName ->
                    menuView.setLeftMenuText(leftName, true)
                    // An empty middle name falls back to the placeholder label, and the flag tells
                    // the menu whether a real choice was made; the subject label is handled the
                    // same way.
                    menuView.setMidMenuText(midName.ifEmpty { "小分类" }, midName.isNotEmpty())
                    menuView.setRightMenuText(rightName.ifEmpty { "科目" }, rightName.isNotEmpty())
                    // The category is stored before reInitData, so the reload of page 1 already
                    // uses it.
                    categoryId = cId
                    reInitData()
                }
        }
    }

    override fun onTeacherResult(result: IndexTeacher) {
        isLoading = false
        isNoMoreData = result.teachers.isNullOrEmpty()
        sfView.finishAction()
        // Star teachers are added only while that list is empty, which is the first result after
        // load or reset, so later pages do not add them again.
        if (adapterStarTeacher.data.isEmpty()) {
            adapterStarTeacher.addData(result.starTeachers)
        }
        adapterAllTeacher.run {
            addData(result.teachers)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection must run before mPresenter is used on the next line.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_index_teacher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initView must come first, because the lateinit adapters have to exist before any result
        // reaches onTeacherResult.
        initData()
    }


    private fun initView() {

        //明星老师
        adapterStarTeacher = object : BaseQuickAdapter<StarTeacher, BaseViewHolder>(R.layout.item_index_teacher) {
            override fun convert(holder: BaseViewHolder, item: StarTeacher) {
                holder.getView<ImageView>(R.id.ivPortrait).loadImage(item.teacherAvatar)
                // teachingAge is split into years and leftover months: 30 gives 2 and 6, shown as
                // "2年+"; 24 shows "2年"; 11 gives year 0, so the view is hidden.
                val year = item.teachingAge / 12
                val month = item.teachingAge % 12

                if (month != 0 && year > 0) {
                    holder.setText(R.id.tvTeachingAge, "${year}年+")
                }
                if (month == 0 && year > 0) {
                    holder.setText(R.id.tvTeachingAge, "${year}年")
                }
                holder.setGone(R.id.tvTeachingAge, year <= 0)

                holder.setText(R.id.tvName, item.teacherName)
                    .setText(R.id.tvCourse, item.teachingCourseCategories?.replace(";", "/"))
                    .setText(R.id.tvDescription, item.signature ?: "")

                // Selected state marks teachers the user already follows.
                holder.getView<TextView>(R.id.tvAttention).isSelected = item.followStatus
            }
        }
        adapterStarTeacher.setEmptyView(EmptyView(context!!, "暂无数据~"))
        rvStarTeacher.adapter = adapterStarTeacher
        rvStarTeacher.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvStarTeacher.addItemDecoration(DividerItemIndexTeacher(context!!))
        // Registering the follow view lets the child click listener receive its taps separately
        // from item clicks.
        adapterStarTeacher.addChildClickViewIds(R.id.tvAttention)
        adapterStarTeacher.onItemClick { adapter, position ->
            val t = adapter.data[position] as StarTeacher
            AnkoInternals.internalStartActivity(
                requireActivity(),
                TeacherDetailActivity::class.java,
                arrayOf("visitTeacherId" to t.teacherId)
            )
        }
        adapterStarTeacher.setOnItemChildClickListener(IndexTeacherFragmentInitViewClosure3(this))

        //全部老师
        adapterAllTeacher = IndexTeacherFragmentInitViewClosure4(this, R.layout.item_index_teacher_all)
        adapterAllTeacher.setEmptyView(EmptyView(context!!, "暂无数据~"))
        rvAllTeacher.adapter = adapterAllTeacher
        rvAllTeacher.layoutManager = LinearLayoutManager(context)
        rvAllTeacher.addItemDecoration(DividerItemTeacherAllFragment(context!!))
        adapterAllTeacher.addChildClickViewIds(R.id.btnFollow)
        adapterAllTeacher.onItemClick { adapter, position ->
            AnkoInternals.internalStartActivity(
                requireActivity(),
                TeacherDetailActivity::class.java,
                arrayOf("visitTeacherId" to adapterAllTeacher.data[position].teacherId)
            )
        }
        adapterAllTeacher.setOnItemChildClickListener(IndexTeacherFragmentInitViewClosure6(this))

        //刷新控件
        sfView.onRefreshListener({ reInitData() }, IndexTeacherFragmentInitViewClosure8)
        // Built-in load-more is off, because paging is driven by the scroll listener below.
        sfView.setEnableLoadMore(false)

        menuView.setMenuText("大分类", "小分类", "科目")
        menuView.onMenuClickListener = IndexTeacherFragmentInitViewClosure9(this)

        nsView1.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > clView.bottom - nsView1.bottom) {
                if (!isNoMoreData && !isLoading) {
                    pageNo += 1
                    isLoading = true
                    mPresenter.indexTeacher(categoryId, pageNo)
                }
            }
        })
    }


    private fun initData() {
        mPresenter.indexTeacher(categoryId, pageNo)
        // Marks page 1 as in flight, so scrolling cannot request another page before it returns.
        isLoading = true
        mPresenter.courseCategory()
    }


    /**
     * 加载 第一页 且 清空列表
     */
    private fun reInitData() {
        pageNo = 1

        // The adapter's list is cleared in place and then notified, so the view drops its old rows
        // before new data is added.
        adapterAllTeacher.data.clear()
        adapterAllTeacher.notifyDataSetChanged()

        adapterStarTeacher.data.clear()
        adapterStarTeacher.notifyDataSetChanged()

        // Like initData, the flag blocks scroll paging until page 1 of the new filter arrives.
        isLoading = true
        mPresenter.indexTeacher(categoryId, pageNo)
    }
}

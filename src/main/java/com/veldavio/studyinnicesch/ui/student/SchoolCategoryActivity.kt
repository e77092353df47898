/*
 * Lists campuses for one category in pages, with three filter menus: a category tree, a distance
 * and a sort order. onCreate reads categoryId, requests the category tree and loads page 1. Each
 * filter change goes through reInitData, which resets paging and reloads using the current
 * categoryId, nearby and orderBy. onCourseCategoryResult builds the left menu once and marks the
 * entry category. onSchoolListResult appends each page and ends the refresh or load-more state.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.RecommendSchoolBean
import com.veldavio.studyinnicesch.data.entity.ScreenBean
import com.veldavio.studyinnicesch.div.DividerItemRecommendSchool
import com.veldavio.studyinnicesch.fragment.IndexRecommendFragmentInitViewClosure18
import com.veldavio.studyinnicesch.presenter.SchoolCategoryActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SchoolCategoryView
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.MenuAnyLayer
import com.veldavio.studyinnicesch.widget.MenuView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_school_category.*
import org.jetbrains.anko.startActivity
import per.goweii.anylayer.dialog.DialogLayer

/**
 * 首页分类入口：按分类列出附近校区，可按分类 / 距离 / 排序筛选
 * extras: typeText（标题）, categoryId
 */
class SchoolCategoryActivity : BaseMvpActivity<SchoolCategoryActivityPresenter>(), SchoolCategoryView {

    /**
     * Page numbers start at 1. pageNo is incremented before each load-more request and reset to 1
     * by reInitData.
     */
    private var pageNo = 1
    private var categoryId = 0
    /**
     * A null value means the filter is not applied; nearby and orderBy are passed to the presenter
     * as they are.
     */
    private var nearby: String? = null
    private var orderBy: String? = null
    /**
     * The positions last picked in the middle and right pops are passed back in so each pop
     * highlights the current choice.
     */
    private var midOldIndex = 0
    private var rightOldIndex = 0
    private val mMenuData: MutableList<CourseCategoryBean> = mutableListOf()
    /**
     * Built only when the category tree arrives; until then it is null and tapping the left menu
     * does nothing.
     */
    private var leftAnimator: DialogLayer? = null
    private val adapter = IndexRecommendFragmentInitViewClosure18(R.layout.item_index_recommend_school)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_category)
        ImmersionBar.with(this).statusBarColor(R.color.clarity).statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle).init()
        categoryId = intent.getIntExtra("categoryId", 0)
        tvTitle.setTitleText(intent.getStringExtra("typeText") ?: "")
        initView()
        // The category tree and the first page are requested one after the other without waiting
        // for each other.
        mPresenter.courseCategory()
        initData()
    }

    private fun initView() {
        menuView.setMenuText("筛选", "不限距离", "智能排序")
        menuView.onMenuClickListener = object : MenuView.OnMenuClickListener {
            override fun onMenuClick(viewId: Int, select: Boolean) {
                when (viewId) {
                    R.id.tvLeft -> leftAnimator?.apply {
                        if (isShown) dismiss() else show()
                    }
                    R.id.tvMid -> {
                        val data = mutableListOf(
                            ScreenBean("不限", "", false),
                            ScreenBean("3km", "THIRD", false),
                            ScreenBean("5km", "FIVE", false),
                            ScreenBean("10km", "TEN", false)
                        )
                        XpopUtil.showSortingPop(this@SchoolCategoryActivity, data, menuView, midOldIndex) { adapter, _, position, popView ->
                            midOldIndex = position
                            val item = adapter.getItem(position) as ScreenBean
                            menuView.setMidMenuText(item.text, item.text != "不限")
                            // The 不限 entry carries an empty value, which becomes null so no
                            // distance filter is sent. The other entries send THIRD, FIVE or TEN,
                            // and only those highlight the menu text.
                            nearby = item.nearby?.ifEmpty { null }
                            reInitData()
                            popView.dismiss()
                        }
                    }
                    R.id.tvRight -> {
                        val data = mutableListOf(
                            ScreenBean("智能排序", "AUTO", false),
                            ScreenBean("离我最近", "NEAREST", false),
                            ScreenBean("好评优先", "PRAISE_FIRST", false)
                        )
                        XpopUtil.showSortingPop(this@SchoolCategoryActivity, data, menuView, rightOldIndex) { adapter, _, position, popView ->
                            rightOldIndex = position
                            val item = adapter.getItem(position) as ScreenBean
                            // The right menu text is always highlighted, even for the default
                            // AUTO. The sort code is read from the same nearby field of
                            // ScreenBean.
                            menuView.setRightMenuText(item.text, true)
                            orderBy = item.nearby
                            reInitData()
                            popView.dismiss()
                        }
                    }
                }
            }
        }

        rvView.layoutManager = LinearLayoutManager(this)
        rvView.adapter = adapter
        rvView.addItemDecoration(DividerItemRecommendSchool(this))
        adapter.setEmptyView(getEmptyView(this, "暂无校区~"))
        adapter.onItemClick { _, position ->
            startActivity<SchoolDetailActivity>("campusId" to adapter.data[position].campusId)
        }
        // Pull-to-refresh restarts at page 1. Load more increments pageNo and requests the next
        // page with the same filters.
        sfView.onRefreshListener({
            reInitData()
        }, {
            pageNo++
            initData()
        })
    }

    private fun initData() {
        mPresenter.indexRecommendSchool(pageNo, categoryId, nearby, orderBy)
    }

    private fun reInitData() {
        pageNo = 1
        // The old rows are cleared before the request so the new filter's results are not appended
        // to them.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        initData()
    }

    override fun onCourseCategoryResult(result: List<CourseCategoryBean>) {
        // The menu is built only once. A repeated result is ignored, which also keeps mMenuData
        // free of duplicates.
        if (leftAnimator != null) return
        mMenuData.addAll(result)
        // 标出进入时的分类
        mMenuData.forEach { first ->
            if (first.categoryId == categoryId) {
                menuView.setLeftMenuText(first.categoryName, true)
                first.isCheck = true
            }
            first.secondCategories?.forEach { second ->
                if (second.categoryId == categoryId) {
                    menuView.setLeftMenuText(second.categoryName, true)
                    first.isCheck = true
                    second.isCheck = true
                }
            }
        }
        // Picking a category updates the label and categoryId, then reloads from page 1.
        leftAnimator = MenuAnyLayer.instance.getMenuAnyLayerDialog(this, mMenuData, menuView) { id, text ->
            menuView.setLeftMenuText(text, true)
            categoryId = id
            reInitData()
        }
    }

    override fun onSchoolListResult(result: List<RecommendSchoolBean>) {
        // An empty page turns off load-more. finishAction is still called in every case to end the
        // refresh or loading state.
        if (result.isEmpty()) {
            sfView.setNoMoreData(true)
        }
        sfView.finishAction()
        adapter.addData(result)
    }

    override fun onBackPressed() {
        // Back first closes the left category menu if it is showing, and only otherwise leaves the
        // screen.
        if (leftAnimator != null && leftAnimator!!.isShown) {
            leftAnimator!!.dismiss()
        } else {
            super.onBackPressed()
        }
    }
}

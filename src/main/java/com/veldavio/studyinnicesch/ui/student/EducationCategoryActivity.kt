/*
 * Lists courses of one category, with a category menu and paged pull-to-refresh, and shows the
 * results from the injected presenter. onCreate reads the intent's typeText and categoryId to pick
 * the request type, item layout and empty view, then builds the list and asks for categories and
 * the first page. onCourseCategoryResult builds the menu dialog once; picking a category there,
 * refreshing, or changing the middle menu through the closure classes calls reInitData. Those
 * classes write the shared fields orderBy, nearby, categoryId and midOldIndex. Every request sends
 * the current pageNo, categoryId, nearby and orderBy, and onCourseListResult appends each returned
 * page.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.div.DividerItemCourse
import com.veldavio.studyinnicesch.presenter.EducationCategoryActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.EducationCategoryView
import com.veldavio.studyinnicesch.utils.TimesUtils
import com.veldavio.studyinnicesch.widget.MenuAnyLayer

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_education_category.*

import per.goweii.anylayer.dialog.DialogLayer

/**
 * Implements EducationCategoryView, so the presenter delivers category and course results to the
 * two callbacks below.
 */
class EducationCategoryActivity : BaseMvpActivity<EducationCategoryActivityPresenter>(), EducationCategoryView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    private lateinit var adapter: BaseQuickAdapter<AllCourseBean, BaseViewHolder>
    /**
     * Page requested next; it goes back to 1 on each reload and goes up by one on each load-more.
     */
    private var pageNo = 1
    private var mMenuData: MutableList<CourseCategoryBean> = mutableListOf()
    /**
     * Item layout given to the adapter in initView, so onCreate must change it before initView
     * runs.
     */
    private var adapterLayoutId = R.layout.item_index_class_recommend_class
    /**
     * When true, requests go to indexRecommendClass, which takes no dataType.
     */
    private var isJingxuan = false

    private var emptyView: View? = null

    /**
     * Stays null unless typeText matches one of the labels in onCreate, and it is passed as-is to
     * indexAllCourse.
     */
    private var dataType: String? = null

    internal var typeText: String? = null

    override fun onCourseCategoryResult(result: MutableList<CourseCategoryBean>) {
        // leftAnimator is set at the end of this block, so only the first category result builds
        // the menu, and mMenuData is filled only once.
        if (leftAnimator == null) {
            mMenuData.addAll(result)
            // Mark the preselected category on every level and show its name in the menu
            if (categoryId != 0) {
                for (i in mMenuData.indices) {
                    if (categoryId == mMenuData[i].categoryId) {
                        menuView.setLeftMenuText(mMenuData[i].categoryName, true)
                        mMenuData[i].isCheck = true
                    }
                    if (!mMenuData[i].secondCategories.isNullOrEmpty()) {
                        for (j in mMenuData[i].secondCategories!!.indices) {
                            if (mMenuData[i].secondCategories!![j].categoryId == categoryId) {

                                menuView.setLeftMenuText(mMenuData[i].secondCategories!![j].categoryName, true)
                                mMenuData[i].isCheck = true
                                mMenuData[i].secondCategories!![j].isCheck = true
                            }
                            if (!mMenuData[i].secondCategories!![j].thirdCategories.isNullOrEmpty())
                                for (k in mMenuData[i].secondCategories!![j].thirdCategories!!.indices) {
                                    if (mMenuData[i].secondCategories!![j].thirdCategories!![k].categoryId == categoryId) {
                                        menuView.setLeftMenuText(
                                            mMenuData[i].secondCategories!![j].thirdCategories!![k].categoryName,
                                            true
                                        )
                                        mMenuData[i].isCheck = true
                                        mMenuData[i].secondCategories!![j].isCheck = true
                                        mMenuData[i].secondCategories!![j].thirdCategories!![k].isCheck = true
                                    }
                                }
                        }
                    }
                }
            }


            // The selection callback stores the picked id and reloads from page 1, so the list
            // always matches the menu text.
            leftAnimator = MenuAnyLayer.getInstance().getMenuAnyLayerDialog(this@EducationCategoryActivity, mMenuData, menuView) { id, text ->

                menuView.setLeftMenuText(text, true)
                categoryId = id
                reInitData()
            }
        }
    }

    override fun onCourseListResult(result: MutableList<AllCourseBean>) {
        // An empty page turns off load-more, but finishAction still stops the refresh or load
        // indicator.
        if (result.isEmpty()) {
            sfView.setNoMoreData(true)
        }
        finishAction(sfView)

        // Pages are appended, so reloads must clear the adapter first, which reInitData does.
        adapter.addData(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before setMView and super.onCreate, so mPresenter is ready before any
        // base-class setup uses it.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_education_category)
        typeText = intent.getStringExtra("typeText")
        categoryId = intent.getIntExtra("categoryId", 0)
        // With no typeText the page shows the search bar; otherwise it shows the title bar, and
        // the status-bar margin goes on whichever is visible.
        if (typeText == null) {
            ImmersionBar.with(this).statusBarColor(R.color.clarity).statusBarDarkFont(true)
                .titleBarMarginTop(tvSearch).init()
            tvSearch.visibility = View.VISIBLE
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.clarity).statusBarDarkFont(true)
                .titleBarMarginTop(tvTitle).init()
            tvTitle.visibility = View.VISIBLE
        }
        rvView.layoutManager = LinearLayoutManager(this@EducationCategoryActivity)
        emptyView = getEmptyView(this@EducationCategoryActivity, str = "暂无课程~")
        typeText?.let {
            tvTitle.setTitleText(it)
            // Two labels also swap the item layout and the empty view; a label not in this list
            // leaves dataType null and the defaults unchanged.
            when (it) {
                "新品课程" -> {
                    dataType = "NEW"
                }
                "拼团课程" -> {
                    dataType = "GROUP_BUYING"
                    adapterLayoutId = R.layout.recycle_item_group_buying_course
                    emptyView = layoutInflater.inflate(R.layout.item_msg_empty, rvView, false)
                    emptyView!!.findViewById<ImageView>(R.id.ivEmptyMsg).setImageResource(R.mipmap.blank_no_cle)
                    emptyView!!.findViewById<TextView>(R.id.tv_message).text = "当前暂无活动"
                }
                "限时优惠" -> {
                    dataType = "LIMITED_TIME"
                    adapterLayoutId = R.layout.recycle_item_limit_course
                    emptyView = layoutInflater.inflate(R.layout.item_msg_empty, rvView, false)
                    emptyView!!.findViewById<ImageView>(R.id.ivEmptyMsg).setImageResource(R.mipmap.blank_no_cle)
                    emptyView!!.findViewById<TextView>(R.id.tv_message).text = "当前暂无活动"
                }
                "特惠课程" -> {
                    dataType = "PREFERENCE"
                }
                "线上课程" -> {
                    dataType = "ONLINE"
                }
                "精选课程" -> {
                    // Selects the recommend request in place of a dataType.
                    isJingxuan = true
                }
            }
        }

        tvSearch.setSearchAction("课程", "课程")

        // Needs adapterLayoutId and emptyView, which the when block above has already set.
        initView()

        mPresenter.courseCategory()

        initData()
    }

    private fun initView() {
        menuView.setMenuText(
            "筛选",
            "不限距离",
            "智能排序"
        )

        menuView.onMenuClickListener = EducationCategoryActivityInitViewClosure(this@EducationCategoryActivity)

        adapter = EducationCategoryActivityInitViewClosure2(this@EducationCategoryActivity, adapterLayoutId)

        rvView.adapter = adapter

        adapter.setEmptyView(emptyView!!)

        rvView.addItemDecoration(DividerItemCourse(this@EducationCategoryActivity))

        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as AllCourseBean
            startCoureseActivity(
                data.courseType,
                data.courseId
            )
        }

        // The first lambda handles pull-to-refresh and reloads from page 1; the second handles
        // load-more and asks for the next page.
        sfView.onRefreshListener({
            reInitData()
        }, {
            pageNo++
            initData()
        })

    }

    private fun initData() {
        // The two request branches differ only in the presenter call and in whether dataType is
        // sent.
        if (isJingxuan) {
            mPresenter.indexRecommendClass(
                pageNo,
                categoryId,
                nearby,
                orderBy
            )
        } else {
            mPresenter.indexAllCourse(
                pageNo,
                categoryId,
                nearby,
                orderBy,
                dataType
            )
        }

    }

    internal fun reInitData() {
        if (isJingxuan) {
            // The page resets and the old items are cleared before the request, so the appended
            // result starts an empty list.
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()

            mPresenter.indexRecommendClass(
                pageNo,
                categoryId,
                nearby,
                orderBy
            )
        } else {
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            mPresenter.indexAllCourse(
                pageNo,
                categoryId,
                nearby,
                orderBy,
                dataType
            )
        }

    }

    internal var leftAnimator: DialogLayer? = null

    override fun onBackPressed() {
        // The first press closes an open menu dialog. Once the dialog exists, a later press calls
        // finish(); before the category result arrives, back is handled by default.
        if (leftAnimator != null && leftAnimator!!.isShown) {
            leftAnimator!!.dismiss()
        } else if (leftAnimator != null && !leftAnimator!!.isShown) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TimesUtils.clearMap()
    }

    /**
     * Position last picked in the middle sorting popup, written by the menu click closure.
     */
    internal var midOldIndex = 0

    internal var orderBy: String? = null
    /**
     * Distance filter sent with every request; it stays null until a popup item carrying a nearby
     * value is picked.
     */
    internal var nearby: String? = null

    /**
     * Category filter sent with every request, taken from the intent and then changed by the menu
     * dialog.
     */
    internal var categoryId = 0

    internal var rightOldIndex = 0
}

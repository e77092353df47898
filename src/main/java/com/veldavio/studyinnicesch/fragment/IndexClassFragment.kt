/*
 * Builds a course index screen with a banner carousel, a category grid, horizontal online and
 * new-course rows, a discount grid, and a paged recommended list filtered by a three-part menu.
 * After injection binds the presenter, onViewCreated sets up every adapter and listener, then asks
 * the presenter for categories, the index content and the first recommended page. The presenter
 * answers through the IndexClassView callbacks, which fill the adapters. Paging runs off the
 * NestedScrollView scroll listener, with pageNo, isLoading and isNoMoreData deciding when another
 * indexAllCourse call goes out. reInitData restarts the recommended list at page 1 after a refresh
 * or a filter change.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veldavio.base.common.GlideApp
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.setOnBannerListener
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.BannerEntity
import com.veldavio.studyinnicesch.data.entity.CategoryBean
import com.veldavio.studyinnicesch.data.entity.CourseBean
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.NewCourse
import com.veldavio.studyinnicesch.data.entity.OnlineCourse
import com.veldavio.studyinnicesch.data.entity.PreferenceCourse
import com.veldavio.studyinnicesch.div.DividerItemDiscountClass
import com.veldavio.studyinnicesch.div.DividerItemNewClass
import com.veldavio.studyinnicesch.div.DividerItemOnlineClass
import com.veldavio.studyinnicesch.div.DividerItemRecommendClass
import com.veldavio.studyinnicesch.div.DividerItemRecommendClassTeacher
import com.veldavio.studyinnicesch.presenter.IndexClassFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.IndexClassView
import com.veldavio.studyinnicesch.ui.student.AllCategoryActivity
import com.veldavio.studyinnicesch.ui.student.BarGainsActivity
import com.veldavio.studyinnicesch.ui.student.EducationCategoryActivity
import com.veldavio.studyinnicesch.ui.student.OnLineActivity
import com.veldavio.studyinnicesch.widget.MenuAnyLayer
import com.veldavio.studyinnicesch.widget.MenuView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

import dagger.android.support.AndroidSupportInjection

import org.jetbrains.anko.support.v4.startActivity

import per.goweii.anylayer.dialog.DialogLayer

class IndexClassFragment : BaseMvpFragment<IndexClassFragmentPresenter>(), IndexClassView {

    /**
     * Stays null until the first category result arrives, and is built only once after that.
     */
    internal var leftAnimator: DialogLayer? = null
    /**
     * Built on first read only, so this dialog is not constructed until something accesses it.
     */
    internal val midAnimator: DialogLayer by lazy(IndexClassFragmentMidAnimatorClosure2(this))
    internal val rightAnimator: DialogLayer by lazy(IndexClassFragmentRightAnimatorClosure2(this))
    /**
     * Holds the position handed back by the left menu callback, not a field read from
     * CategoryBean; it starts at 0 and is sent with every indexAllCourse request.
     */
    private var categoryId = 0
    /**
     * Sent unchanged with every indexAllCourse call; nothing in this class assigns it, so it stays
     * null unless set from outside.
     */
    internal var nearby: String? = null
    internal var orderBy: String? = null
    /**
     * True from the moment a page request goes out until onCourseListResult runs, so the scroll
     * listener cannot send the same page twice.
     */
    private var isLoading = false
    /**
     * Set from whether the most recently received page was empty; while true, scrolling sends no
     * further page requests.
     */
    internal var isNoMoreData = false
    /**
     * The recommended page to request: it is raised before each scroll-triggered request and set
     * back to 1 by reInitData.
     */
    private var pageNo = 1

    /**
     * The same list object is handed to adapterBanner, so onCourseResult edits it in place rather
     * than replacing it.
     */
    private lateinit var banners: MutableList<BannerEntity>
    internal lateinit var adapterMenu: BaseQuickAdapter<CategoryBean, BaseViewHolder>
    private lateinit var dividerItemRecommendClassTeacher: DividerItemRecommendClassTeacher

    internal lateinit var adapterBanner: BannerAdapter<BannerEntity, BaseViewHolder>
    internal lateinit var adapterOnlineClass: BaseQuickAdapter<OnlineCourse, BaseViewHolder>
    internal lateinit var adapterDiscountClass: BaseQuickAdapter<PreferenceCourse, BaseViewHolder>
    internal lateinit var adapterNewClass: BaseQuickAdapter<NewCourse, BaseViewHolder>
    internal lateinit var adapterNiceClass: BaseQuickAdapter<AllCourseBean, BaseViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come first because it supplies mPresenter, which the next line uses.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        // The value the superclass returns is ignored; this fragment's own layout is inflated and
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_index_class, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any request is made, because the result callbacks use the lateinit
        // adapters that initView creates.
        initView()
        mPresenter.courseCategory()
        initData()
    }

    override fun onCourseCategoryResult(result: List<CourseCategoryBean>) {
        // Later category results are ignored once the dialog exists.
        if (leftAnimator == null) {
            leftAnimator = MenuAnyLayer.getInstance()
                .getMenuAnyLayerDialog(
                    context!!,
                    result.toMutableList(),
                    requireView().findViewById<MenuView>(R.id.menuView)
                ) { position: Int, categoryName: String ->
                    requireView().findViewById<MenuView>(R.id.menuView).setLeftMenuText(categoryName, true)
                    categoryId = position
                    reInitData()
                }

        }
    }

    override fun onCourseResult(result: CourseBean) {
        // Cleared and refilled in place because adapterBanner was built around this exact list; if
        // banners is null, the carousel ends up empty.
        banners.clear()
        result.banners?.let { banners.addAll(it) }
        adapterBanner.notifyDataSetChanged()

        // The server categories replace the grid contents, and a fixed entry with categoryId 0 is
        // added at the end. For example, 7 categories give 8 items, and position 7 is the entry
        // the click handler sends to AllCategoryActivity.
        adapterMenu.apply {
            setList(result.categories)
            addData(
                CategoryBean(
                    "https://oss.example/20201104/mmexport1604477974729.png",
                    0,
                    "全部"
                )
            )
        }

        // Each section is hidden when its list is null or empty and shown otherwise.
        if (result.newCourses.isNullOrEmpty()) {
            requireView().findViewById<Group>(R.id.groupNew).visibility = View.GONE
        } else {
            requireView().findViewById<Group>(R.id.groupNew).visibility = View.VISIBLE
        }
        if (result.preferenceCourses.isNullOrEmpty()) {
            requireView().findViewById<Group>(R.id.groupDis).visibility = View.GONE
        } else {
            requireView().findViewById<Group>(R.id.groupDis).visibility = View.VISIBLE
        }
        if (result.onlineCourses.isNullOrEmpty()) {
            requireView().findViewById<Group>(R.id.group_online).visibility = View.GONE
        } else {
            requireView().findViewById<Group>(R.id.group_online).visibility = View.VISIBLE
            // The online adapter is updated only when the list is non-empty, so an empty response
            // hides the group but leaves the earlier items in the adapter.
            adapterOnlineClass.setNewInstance(result.onlineCourses)
        }

        // Both lists are set even when empty; their groups were already hidden above in that case.
        adapterDiscountClass.setList(result.preferenceCourses)
        adapterNewClass.setList(result.newCourses)

        // All three promotion images are skipped when activityConfig is null.
        result.activityConfig?.apply {
            requireView().findViewById<RoundedImageView>(R.id.iv_kj)
                .loadImage(bargainActivityPicture)
            requireView().findViewById<RoundedImageView>(R.id.iv_pt)
                .loadImage(groupBuyingActivityPicture)
            requireView().findViewById<RoundedImageView>(R.id.iv_yh)
                .loadImage(limitedTimeActivityPicture)
        }

    }

    override fun onCourseListResult(result: List<AllCourseBean>) {
        // Clearing the flag lets the scroll listener ask for the next page.
        isLoading = false
        // An empty page marks the end of the list and stops further paging.
        isNoMoreData = result.isNullOrEmpty()
        // Pages are appended, so results build up until reInitData clears them.
        adapterNiceClass.addData(result)
    }

    private fun initView() {
        banners = mutableListOf()

        //分类菜单
        adapterMenu = IndexClassFragmentInitViewClosure(R.layout.item_index_class_menu).apply {
            requireView().findViewById<RecyclerView>(R.id.rvMenu).adapter = this
        }
        requireView().findViewById<RecyclerView>(R.id.rvMenu).layoutManager =
            GridLayoutManager(context!!, 4)
        // The last position is always the fixed entry added in onCourseResult; every other
        // position opens its own category.
        adapterMenu.onItemClick { adapter, position ->
            if (adapter.data.size - 1 == position) {
                startActivity<AllCategoryActivity>()
            } else {
                startActivity<EducationCategoryActivity>("categoryId" to adapterMenu.data[position].categoryId)
            }
        }

        //广告
        adapterBanner = object : BannerAdapter<BannerEntity, BaseViewHolder>(banners) {
            override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
                return BaseViewHolder(
                    layoutInflater.inflate(R.layout.banner_item_view, parent, false)
                )
            }

            override fun onBindView(
                holder: BaseViewHolder?,
                data: BannerEntity?,
                position: Int,
                size: Int
            ) {
                // Loads the entity's bannerPicture into the item's image; the holder must not be
                // null.
                GlideApp.with(context!!).load(data?.bannerPicture)
                    .into(holder!!.getView<ImageView>(R.id.iv_ad_banner))
            }
        }
        requireView().findViewById<Banner<BannerEntity, BannerAdapter<BannerEntity, BaseViewHolder>>>(R.id.mBannerAdv)
            .setAdapter(adapterBanner)
        // The carousel advances every 5000 ms while auto-loop is on.
        requireView().findViewById<Banner<*, *>>(R.id.mBannerAdv).setLoopTime(5000L)
        // A tap passes the BannerEntity at that position to the shared setOnBannerListener helper.
        requireView().findViewById<Banner<BannerEntity, BannerAdapter<BannerEntity, BaseViewHolder>>>(R.id.mBannerAdv)
            .setOnBannerListener(OnBannerListener { _, position ->
                setOnBannerListener(adapterBanner.getData(position))
            })

        //在线课
        adapterOnlineClass = IndexClassFragmentInitViewClosure5(R.layout.item_index_class_online_class)
            .apply { requireView().findViewById<RecyclerView>(R.id.rvOnlineClass).adapter = this }
        requireView().findViewById<RecyclerView>(R.id.rvOnlineClass).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvOnlineClass)
            .addItemDecoration(DividerItemOnlineClass(context!!))
        adapterOnlineClass.setOnItemClickListener { _, _, position ->
            val online = adapterOnlineClass.getItem(position)
            // Online items always open with the type "ONLINE" and false, while the other lists
            // pass the courseType stored on each item.
            startCoureseActivity("ONLINE", online.courseId, false)
        }

        //特惠课程
        adapterDiscountClass =
            IndexClassFragmentInitViewClosure7(R.layout.item_index_class_discount_class).apply {
                requireView().findViewById<RecyclerView>(R.id.rvDiscountClass).adapter = this
            }
        requireView().findViewById<RecyclerView>(R.id.rvDiscountClass).layoutManager =
            GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.rvDiscountClass)
            .addItemDecoration(DividerItemDiscountClass(context!!))
        adapterDiscountClass.setOnItemClickListener { _, _, position ->
            startCoureseActivity(
                adapterDiscountClass.data[position].courseType,
                adapterDiscountClass.data[position].courseId
            )
        }

        //新品课程
        adapterNewClass = IndexClassFragmentInitViewClosure9(R.layout.item_index_class_new_class).apply {
            requireView().findViewById<RecyclerView>(R.id.rvNewClass).adapter = this
        }
        requireView().findViewById<RecyclerView>(R.id.rvNewClass).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvNewClass)
            .addItemDecoration(DividerItemNewClass(context!!))
        adapterNewClass.setOnItemClickListener { _, _, position ->
            startCoureseActivity(
                adapterNewClass.data[position].courseType,
                adapterNewClass.data[position].courseId
            )
        }
        //好物推荐

        dividerItemRecommendClassTeacher = DividerItemRecommendClassTeacher(context!!)

        adapterNiceClass =
            IndexClassFragmentInitViewClosure11(this, R.layout.item_index_class_recommend_class).apply {
                requireView().findViewById<RecyclerView>(R.id.rvNiceClass).adapter = this
            }
        requireView().findViewById<RecyclerView>(R.id.rvNiceClass).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvNiceClass)
            .addItemDecoration(DividerItemRecommendClass(context!!))
        adapterNiceClass.setOnItemClickListener { _, _, position ->
            startCoureseActivity(
                adapterNiceClass.data[position].courseType,
                adapterNiceClass.data[position].courseId
            )
        }
        // Each "more" link opens its list screen; the EducationCategoryActivity links pass the
        // section label as typeText.
        requireView().findViewById<TextView>(R.id.tvOnlineMore).onClick {
            startActivity<OnLineActivity>()
        }
        requireView().findViewById<TextView>(R.id.tvDiscountMore).onClick {
            startActivity<EducationCategoryActivity>("typeText" to "特惠课程")
        }
        requireView().findViewById<TextView>(R.id.tvGroupMore).onClick {
            startActivity<EducationCategoryActivity>("typeText" to "拼团课程")
        }
        requireView().findViewById<TextView>(R.id.tvNewMore).onClick {
            startActivity<EducationCategoryActivity>("typeText" to "新品课程")
        }
        // The three promotion images are the same views that onCourseResult loads from
        // activityConfig.
        requireView().findViewById<RoundedImageView>(R.id.iv_kj).onClick {
            startActivity<BarGainsActivity>()
        }
        requireView().findViewById<RoundedImageView>(R.id.iv_pt).onClick {
            startActivity<EducationCategoryActivity>("typeText" to "拼团课程")
        }
        requireView().findViewById<RoundedImageView>(R.id.iv_yh).onClick {
            startActivity<EducationCategoryActivity>("typeText" to "限时优惠")
        }

        // Initial labels for the subject, nearby and sort sections of the filter menu.
        requireView().findViewById<MenuView>(R.id.menuView)
            .setMenuText("全部科目", "附近", "智能排序")

        requireView().findViewById<MenuView>(R.id.menuView)
            .onMenuClickListener = IndexClassFragmentInitViewClosure20(this)

        requireView().findViewById<SmartRefreshLayout>(R.id.sfView).apply {
            // Load-more is turned off here because paging is handled by the NestedScrollView
            // listener below.
            setEnableLoadMore(false)
            // Pull-to-refresh reloads only the recommended list; the banner and category sections
            // are not fetched again.
            onRefreshListener({
                reInitData()
            }, IndexClassFragmentInitViewClosure22)
        }
        // Captured by the listener, this records whether start() has already been called since the
        // banner came back into view.
        var isLopIng = false
        requireView().findViewById<NestedScrollView>(R.id.nsView1)
            .setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // Auto-loop stays on only while the scroll offset is less than the banner's
                    // bottom edge, that is, while part of the banner is still on screen.
                    requireView().findViewById<Banner<*, *>>(R.id.mBannerAdv)
                        .isAutoLoop(scrollY < requireView().findViewById<Banner<*, *>>(R.id.mBannerAdv).bottom)

                    // start() runs once each time the banner comes back into view; scrolling past
                    // the banner clears the flag so the next return calls start() again.
                    if (scrollY < requireView().findViewById<Banner<*, *>>(R.id.mBannerAdv).bottom) {
                        if (!isLopIng) {
                            requireView().findViewById<Banner<*, *>>(R.id.mBannerAdv).start()
                            isLopIng = true
                        }
                    } else {
                        isLopIng = false
                    }


                    // True once scrollY passes the content bottom minus the scroll view's bottom.
                    // For example, with clView bottom at 3000 and nsView1 bottom at 1800, any
                    // scrollY above 1200 triggers the next page.
                    val hasNoScrolled =
                        scrollY > requireView().findViewById<ConstraintLayout>(R.id.clView).bottom - requireView().findViewById<NestedScrollView>(
                            R.id.nsView1
                        ).bottom

                    // 滑动到底部附近时加载下一页
                    if (hasNoScrolled && !isNoMoreData && !isLoading) {
                        // The page number is raised before the request, so the call asks for the
                        // next page.
                        ++pageNo
                        isLoading = true
                        mPresenter.indexAllCourse(pageNo, categoryId, nearby, orderBy)
                    }
                }
            })
    }

    private fun initData() {
        // Index content and page 1 are requested together; isLoading is set so that scrolling
        // during the load does not ask for page 2 early.
        mPresenter.indexCourse()
        isLoading = true
        mPresenter.indexAllCourse(pageNo, categoryId, nearby, orderBy)
    }

    internal fun reInitData() {
        // Page 1 restarts the list, and the old items are removed straight from the adapter's
        // backing list, then redrawn with a full notify.
        pageNo = 1
        adapterNiceClass.data.clear()
        adapterNiceClass.notifyDataSetChanged()

        // Blocks scroll paging until onCourseListResult delivers the new first page.
        isLoading = true
        mPresenter.indexAllCourse(pageNo, categoryId, nearby, orderBy)
    }

}

/*
 * Builds the recommendation home page: one recommend response fills a top banner, an optional
 * single-image ad banner and several grid or horizontal sections, and a separate paged school list
 * grows as the user scrolls. initView must run before initData, because the presenter callbacks
 * onRecommendResult and onRecommendSchoolResult write into adapters that initView creates. The
 * paging state is pageNo, isLoading and isNoMoreData. The scroll listener reads it to ask for the
 * next page, the school callback updates it, and pull-to-refresh resets it. Each item click opens
 * an activity with ids taken from the tapped adapter item.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.GlideApp
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.setOnBannerListener
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.BannerEntity
import com.veldavio.studyinnicesch.data.entity.CategoryBean
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.data.entity.RecommendAusleseCampuse
import com.veldavio.studyinnicesch.data.entity.RecommendBean
import com.veldavio.studyinnicesch.data.entity.RecommendSchoolBean
import com.veldavio.studyinnicesch.data.entity.RecommendSelectBrand
import com.veldavio.studyinnicesch.data.entity.RecommendSelectCourse
import com.veldavio.studyinnicesch.data.entity.StarTeacher
import com.veldavio.studyinnicesch.div.DividerItemIndexBrand
import com.veldavio.studyinnicesch.div.DividerItemIndexSchool
import com.veldavio.studyinnicesch.div.DividerItemIndexTeacher
import com.veldavio.studyinnicesch.div.DividerItemNiceInfo
import com.veldavio.studyinnicesch.div.DividerItemRecommendSchool
import com.veldavio.studyinnicesch.presenter.IndexRecommendFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.IndexRecommendView
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.BrandListActivity
import com.veldavio.studyinnicesch.ui.student.EducationCategoryActivity
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.NewsListActivity
import com.veldavio.studyinnicesch.ui.student.SchoolCategoryActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_index_recommend.*
import org.jetbrains.anko.support.v4.startActivity

class IndexRecommendFragment : BaseMvpFragment<IndexRecommendFragmentPresenter>(), IndexRecommendView {

    /**
     * The same list object is handed to adapterBanner in initView, so onRecommendResult refills it
     * in place instead of assigning a new list.
     */
    private lateinit var banners: MutableList<BannerEntity>
    internal lateinit var adapterBanner: BannerAdapter<BannerEntity, BaseViewHolder>

    internal lateinit var adapterMenu: BaseQuickAdapter<CategoryBean, BaseViewHolder>

    /**
     * Holds at most one entry, built from the activity picture of the recommend response, and is
     * also filled in place for adapterAdv.
     */
    private lateinit var bannerAdvs: MutableList<BannerEntity>
    internal lateinit var adapterAdv: BannerImageAdapter<BannerEntity>

    /**
     * Page number of the school list. It starts at 1, is raised by the scroll listener before each
     * extra request, and goes back to 1 on refresh.
     */
    private var pageNo = 1

    internal lateinit var adapterRecommendSch: BaseQuickAdapter<RecommendAusleseCampuse, BaseViewHolder>

    internal lateinit var adapterBrand: BaseQuickAdapter<RecommendSelectBrand, BaseViewHolder>

    internal lateinit var adapterTeacher: BaseQuickAdapter<StarTeacher, BaseViewHolder>

    internal lateinit var adapterClass: BaseQuickAdapter<RecommendSelectCourse, BaseViewHolder>

    private lateinit var adapterInfo: BaseQuickAdapter<NewsBean, BaseViewHolder>

    internal lateinit var adapterSchool: BaseQuickAdapter<RecommendSchoolBean, BaseViewHolder>
    /**
     * True while a school-page request is outstanding. It keeps repeated scroll events from
     * sending duplicate requests for the same page.
     */
    private var isLoading = false
    /**
     * Set once a school page comes back empty. It stops further paging until a refresh clears it.
     */
    private var isNoMoreData = false

    override fun onRecommendResult(result: RecommendBean) {
        // Clear first so that a refresh replaces the old banners instead of adding to them.
        banners.clear()
        result.banners?.let { banners.addAll(it) }
        adapterBanner.notifyDataSetChanged()

        bannerAdvs.clear()
        result.activity?.let {
            bannerAdvs.add(BannerEntity(it.activityPicture, "TERRACE", "", -1))
        }
        // The ad banner is shown only when the response has an activity. Otherwise bannerAdvs
        // stays empty and the view is hidden.
        mBannerAdv.isVisible = result.activity != null
        adapterAdv.notifyDataSetChanged()

        // Each section follows the same rule: a null or empty list hides its header and list, and
        // a non-empty one shows them and replaces the adapter data through setList.
        if (result.categories.isNullOrEmpty()) {
            rvMenu.isVisible = false
        } else {
            rvMenu.isVisible = true
            adapterMenu.setList(result.categories)
        }

        if (result.ausleseCampuses.isNullOrEmpty()) {
            tvText1.isVisible = false
            rvSchool.isVisible = false
        } else {
            tvText1.isVisible = true
            rvSchool.isVisible = true
            adapterRecommendSch.setList(result.ausleseCampuses)
        }

        if (result.selectBrands.isNullOrEmpty()) {
            groupBrand.isVisible = false
        } else {
            groupBrand.isVisible = true
            adapterBrand.setList(result.selectBrands)
        }

        if (result.starTeachers.isNullOrEmpty()) {
            tvText3.isVisible = false
            rvTeacher.isVisible = false
        } else {
            tvText3.isVisible = true
            rvTeacher.isVisible = true
            adapterTeacher.setList(result.starTeachers)
        }

        if (result.selectCourses.isNullOrEmpty()) {
            groupNiceClass.isVisible = false
        } else {
            groupNiceClass.isVisible = true
            adapterClass.setList(result.selectCourses)
        }

        if (result.recommendNews.isNullOrEmpty()) {
            groupInfo.isVisible = false
        } else {
            groupInfo.isVisible = true
            adapterInfo.setList(result.recommendNews)
        }
        // finishAction on sfView is also called in onRecommendSchoolResult, so sfView is finished
        // whichever of the two responses arrives.
        sfView.finishAction()
    }


    override fun onRecommendSchoolResult(result: MutableList<RecommendSchoolBean>) {
        // Clearing this lets the scroll listener ask for the next page.
        isLoading = false
        // An empty page ends paging. For example, page 1 returns 10 schools, scrolling asks for
        // page 2, and page 2 returns nothing, so isNoMoreData becomes true and the 10 schools stay
        // visible.
        if (result.isEmpty()) {
            isNoMoreData = true
        }
        sfView.finishAction()
        // The section is hidden only when the first page is empty. Later pages are appended with
        // addData, never replaced.
        if (result.isNullOrEmpty() && pageNo == 1) {
            groupSchool.isVisible = false
        } else {
            groupSchool.isVisible = true
            adapterSchool.addData(result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs first so that mPresenter is populated before its mView is set on the next
        // line.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_index_recommend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView creates every lateinit adapter and list. Calling initData first could deliver
        // results into uninitialized properties, which throws in Kotlin.
        initView()
        initData()
    }

    // 初始化view
    private fun initView() {
        banners = ArrayList()
        adapterBanner = object : BannerAdapter<BannerEntity, BaseViewHolder>(banners) {
            override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
                return BaseViewHolder(layoutInflater.inflate(R.layout.banner_item_view, parent, false))
            }

            override fun onBindView(holder: BaseViewHolder?, data: BannerEntity?, position: Int, size: Int) {
                GlideApp.with(context!!).load(data?.bannerPicture).into(holder!!.getView<ImageView>(R.id.ivContent))
            }
        }
        // The synthetic view reference is not typed with these generics, so the cast lets
        // setAdapter accept the typed adapter.
        @Suppress("UNCHECKED_CAST")
        (mBanner as Banner<BannerEntity, BannerAdapter<BannerEntity, *>>).setAdapter(adapterBanner)
        mBanner.setLoopTime(5000)
        mBanner.setOnBannerListener { _, position ->
            setOnBannerListener(adapterBanner.getData(position))
        }

        // A five-column grid of categories. A click passes the tapped item's categoryName and
        // categoryId to SchoolCategoryActivity.
        adapterMenu = IndexRecommendFragmentInitViewClosure3(R.layout.item_index_recommend_menu)
        rvMenu.adapter = adapterMenu
        rvMenu.layoutManager = GridLayoutManager(context, 5)
        adapterMenu.onItemClick { _, position ->
            startActivity<SchoolCategoryActivity>(
                    "typeText" to adapterMenu.data[position].categoryName,
                    "categoryId" to adapterMenu.data[position].categoryId
            )
        }

        bannerAdvs = ArrayList()
        adapterAdv = object : BannerImageAdapter<BannerEntity>(bannerAdvs) {
            override fun onBindView(holder: BannerImageHolder?, data: BannerEntity?, position: Int, size: Int) {
                GlideApp.with(context!!).load(data?.bannerPicture).into(holder!!.imageView)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (mBannerAdv as Banner<BannerEntity, BannerAdapter<BannerEntity, *>>).setAdapter(adapterAdv)
        mBannerAdv.setOnBannerListener { _, position ->
            setOnBannerListener(adapterAdv.getData(position))
        }

        adapterRecommendSch = IndexRecommendFragmentInitViewClosure7(R.layout.item_index_school)
        rvSchool.adapter = adapterRecommendSch
        // Recommended campuses are laid out two per row.
        rvSchool.layoutManager = GridLayoutManager(context, 2)
        rvSchool.addItemDecoration(DividerItemIndexSchool(context!!))
        adapterRecommendSch.onItemClick { _, position ->
            startActivity<SchoolDetailActivity>("campusId" to adapterRecommendSch.data[position].campusId)
        }

        adapterBrand = IndexRecommendFragmentInitViewClosure9(R.layout.item_index_brand)
        rvBrand.adapter = adapterBrand
        rvBrand.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvBrand.addItemDecoration(DividerItemIndexBrand(context!!))
        adapterBrand.onItemClick { _, position ->
            startActivity<BrandDetailActivity>("brandId" to adapterBrand.data[position].brandId)
        }

        adapterTeacher = IndexRecommendFragmentInitViewClosure11(R.layout.item_index_teacher)
        rvTeacher.adapter = adapterTeacher
        // Registers the tvFoolow child view, so its taps go to the child click listener set below
        // and not to onItemClick.
        adapterTeacher.addChildClickViewIds(R.id.tvFoolow)
        rvTeacher.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvTeacher.addItemDecoration(DividerItemIndexTeacher(context!!))
        adapterTeacher.onItemClick { _, position ->
            startActivity<TeacherDetailActivity>("visitTeacherId" to adapterTeacher.data[position].teacherId)
        }
        adapterTeacher.setOnItemChildClickListener(IndexRecommendFragmentInitViewClosure13(this))

        adapterClass = IndexRecommendFragmentInitViewClosure14(R.layout.item_index_nice_class)
        rvNiceClass.adapter = adapterClass
        rvNiceClass.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvNiceClass.addItemDecoration(DividerItemIndexTeacher(context!!))
        adapterClass.onItemClick { _, position ->
            startCoureseActivity(adapterClass.data[position].courseType, adapterClass.data[position].courseId)
        }

        adapterInfo = IndexRecommendFragmentInitViewClosure16(R.layout.item_index_nice_info)
        rvInfo.adapter = adapterInfo
        rvInfo.layoutManager = LinearLayoutManager(context)
        rvInfo.addItemDecoration(DividerItemNiceInfo(context!!))
        // News items with a missing type only show a toast. "ARTICLE" and "VIDEO" open different
        // detail screens, and any other type does nothing.
        adapterInfo.onItemClick { adapter, position ->
            val news = adapter.data[position] as NewsBean
            if (news.newsType.isNullOrEmpty()) {
                ToastUtils.s(context, "资讯类型为空")
                return@onItemClick
            }
            when (news.newsType) {
                "ARTICLE" -> startActivity<NewsDetailActivity>("newsId" to news.newsId)
                "VIDEO" -> startActivity<VideoNewsDetailActivity>("newsId" to news.newsId)
            }
        }

        adapterSchool = IndexRecommendFragmentInitViewClosure18(R.layout.item_index_recommend_school)
        rvNiceSchool.adapter = adapterSchool
        rvNiceSchool.layoutManager = LinearLayoutManager(context)
        rvNiceSchool.addItemDecoration(DividerItemRecommendSchool(context!!))
        adapterSchool.onItemClick { _, position ->
            startActivity<SchoolDetailActivity>("campusId" to adapterSchool.data[position].campusId)
        }

        // Captured by the scroll listener so that mBanner.start() runs once each time the banner
        // scrolls back into range, not on every scroll event.
        var isLooping = false
        nsView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Auto-loop stays on only while scrollY is above the banner's bottom edge. With a
                // bottom of 400, scrolling to 100 starts the loop once, scrolling to 500 resets
                // isLooping, and scrolling back to 200 starts it again.
                mBanner.isAutoLoop(scrollY < mBanner.bottom)
                if (scrollY < mBanner.bottom) {
                    if (!isLooping) {
                        mBanner.start()
                        isLooping = true
                    }
                } else {
                    isLooping = false
                }

                // Paging is triggered once the scroll passes the top of rvNiceSchool. isLoading is
                // set before the request, so later scroll events wait for onRecommendSchoolResult.
                if (scrollY > rvNiceSchool.top && !isNoMoreData && !isLoading) {
                    pageNo++
                    isLoading = true
                    mPresenter.indexRecommendSchool(pageNo)
                }
            }
        })

        // Load-more on sfView is turned off, so the scroll listener above is the only path that
        // requests further school pages.
        sfView.setEnableLoadMore(false)
        sfView.onRefreshListener({
            pageNo = 1
            isNoMoreData = false
            isLoading = false
            // The old school items are cleared because onRecommendSchoolResult appends with
            // addData. Without this, page 1 would be added after the stale list.
            adapterSchool.data.clear()
            adapterSchool.notifyDataSetChanged()
            initData()
        }, IndexRecommendFragmentInitViewClosure22)

        // These links open the full list screens, with fixed extras that are not taken from any
        // item.
        tvBrandMore.onClick { startActivity<BrandListActivity>("source" to "品牌精选") }
        tvCourseMore.onClick { startActivity<EducationCategoryActivity>("typeText" to "精选课程") }
        tvNewsMore.onClick { startActivity<NewsListActivity>() }
    }

    // 加载请求数据
    private fun initData() {
        mPresenter.indexRecommend()
        // Marked as loading before the first school request, so the scroll listener cannot ask for
        // page 2 while page 1 is still pending.
        isLoading = true
        mPresenter.indexRecommendSchool(pageNo)
    }
}

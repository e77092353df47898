/*
 * Builds a home screen that lists school campuses under a banner carousel and a horizontal strip
 * of brands, with filters for category, distance and sort order. Views and adapters are built in
 * initView, and initData then asks the presenter for a page of campuses and for the course
 * categories. The presenter answers through onCampusHomeResult and onCourseCategoryResult. The
 * filter menus, pull-to-refresh and load-more all change the shared fields pageNo, categoryId,
 * nearby and orderBy before they fetch again, and every filter change first clears the campus list
 * so that page 1 starts empty.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.BaseConstant
import com.veldavio.base.common.GlideApp
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.setOnBannerListener
import com.veldavio.studyinnicesch.data.entity.AusleseBrand
import com.veldavio.studyinnicesch.data.entity.BannerEntity
import com.veldavio.studyinnicesch.data.entity.CampusHomeBean
import com.veldavio.studyinnicesch.data.entity.Campuse
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.div.DividerItemIndexBrand
import com.veldavio.studyinnicesch.div.DividerItemSchoolAll
import com.veldavio.studyinnicesch.presenter.SchoolFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.SchoolView
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.BrandListActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.SchoolMapActivity
import com.veldavio.studyinnicesch.ui.student.SearchActivity
import com.veldavio.studyinnicesch.utils.LocationUtil
import com.veldavio.studyinnicesch.widget.EmptyView
import com.veldavio.studyinnicesch.widget.MenuAnyLayer
import com.veldavio.studyinnicesch.widget.MenuView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_school.*

import org.jetbrains.anko.startActivity

import per.goweii.anylayer.dialog.DialogLayer

/**
 * Acts as the SchoolView that SchoolFragmentPresenter calls back into, so the presenter's results
 * land in the two on…Result methods below.
 */
class SchoolFragment : BaseMvpFragment<SchoolFragmentPresenter>(), SchoolView {

    // created once the course categories have been loaded
    private lateinit var leftAnimator: DialogLayer

    /**
     * Built lazily on the first tap of the middle menu, so the fragment must be attached by then
     * because of context!!. Picking an entry stores its id in nearby and reloads page 1 with the
     * other filters kept as they are.
     */
    private val midAnimator by lazy {
        MenuAnyLayer.getInstance().getDistanceAnyLayerDialog(context!!, menuView) { id, name ->
            nearby = id
            menuView.setMidMenuText(name, true)
            pageNo = 1
            adapterSchool.data.clear()
            adapterSchool.notifyDataSetChanged()
            mPresenter.campusHome(pageNo, categoryId, nearby, orderBy)
        }
    }

    /**
     * Does the same as midAnimator, but the chosen id becomes orderBy. Both layers run the same
     * reset sequence: set page 1, clear the list, notify, then fetch.
     */
    private val rightAnimator by lazy {
        MenuAnyLayer.getInstance().getOrderByAnyLayerDialog(context!!, menuView) { id, name ->
            orderBy = id
            menuView.setRightMenuText(name, true)
            pageNo = 1
            adapterSchool.data.clear()
            adapterSchool.notifyDataSetChanged()
            mPresenter.campusHome(pageNo, categoryId, nearby, orderBy)
        }
    }

    /**
     * This is the same list object that is handed to adapterBanner. Adding to it and then
     * notifying is how the carousel gets its items.
     */
    private lateinit var banners: MutableList<BannerEntity>
    private lateinit var adapterBanner: BannerAdapter<BannerEntity, BaseViewHolder>
    private lateinit var adapterBrand: BaseQuickAdapter<AusleseBrand, BaseViewHolder>
    private lateinit var adapterSchool: BaseQuickAdapter<Campuse, BaseViewHolder>

    /**
     * Starts at 1. Load-more increments it, and a refresh or any filter choice sets it back to 1.
     */
    private var pageNo = 1
    /**
     * Reset to 0 on refresh, together with the default left menu label.
     */
    private var categoryId = 0
    /**
     * Stays null until a sort entry is picked, and refresh sets it back to null.
     */
    private var orderBy: String? = null
    private var nearby: String? = null

    /**
     * Injection runs before mPresenter is touched so the presenter exists when this fragment is
     * set as its view. The base call's returned view is ignored and this layout is inflated
     * instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_school, container, false)
    }

    /**
     * The order matters: initView must create the adapters and lists before initData, because the
     * presenter's callbacks write into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(rlTitle)
            .init()
        initView()
        if (!BaseConstant.CHOSE_ADDRESS)
            // Location is only started when BaseConstant.CHOSE_ADDRESS is false. The listener
            // passed here does nothing with the result.
            LocationUtil.getInstance(context!!).startLocation(AMapLocationListener { })
        initData()
    }

    private fun initView() {
        banners = ArrayList()
        // Binds by reading from banners, so the carousel shows whatever that list holds after
        // notifyDataSetChanged.
        adapterBanner = object : BannerAdapter<BannerEntity, BaseViewHolder>(banners) {
            override fun onCreateHolder(
                parent: ViewGroup?,
                viewType: Int
            ): BaseViewHolder {
                return BaseViewHolder(layoutInflater.inflate(R.layout.banner_item_view, parent, false))
            }

            override fun onBindView(
                holder: BaseViewHolder?,
                data: BannerEntity?,
                position: Int,
                size: Int
            ) {
                // A null entry leads to load(null) for that slide instead of a crash in the
                // binding. The holder, however, is still force-unwrapped.
                GlideApp.with(context!!).load(data?.bannerPicture).into(holder!!.getView<ImageView>(R.id.ivBanner))
            }
        }
        // The cast lines up the view's generic types with adapterBanner so that setAdapter and the
        // typed click listener compile.
        @Suppress("UNCHECKED_CAST")
        val banner = mBanner as Banner<BannerEntity, BannerAdapter<BannerEntity, *>>
        banner.setAdapter(adapterBanner)
        // Slides advance every 5000 ms.
        mBanner.setLoopTime(5000)
        banner.setOnBannerListener(object : OnBannerListener<BannerEntity> {
            override fun OnBannerClick(o: BannerEntity?, i: Int) {
                // The entity is looked up by position in the adapter, not taken from the
                // callback's o parameter.
                val entity = adapterBanner.getData(i)
                setOnBannerListener(entity)
            }
        })

        adapterBrand = object : BaseQuickAdapter<AusleseBrand, BaseViewHolder>(R.layout.item_index_brand) {
            override fun convert(holder: BaseViewHolder, item: AusleseBrand) {
                holder.setText(R.id.tvBrandName, item.brandName)
            }
        }
        adapterBrand.setEmptyView(EmptyView(context!!, "暂无数据~"))
        rvBrand.adapter = adapterBrand
        rvBrand.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvBrand.addItemDecoration(DividerItemIndexBrand(context!!))
        // The item is cast from the adapter's untyped data, and its brandId goes to the detail
        // screen.
        adapterBrand.onItemClick { adapter, position ->
            val brand = adapter.data[position] as AusleseBrand
            requireActivity().startActivity<BrandDetailActivity>("brandId" to brand.brandId)
        }

        adapterSchool = object : BaseQuickAdapter<Campuse, BaseViewHolder>(R.layout.item_school_all) {
            override fun convert(holder: BaseViewHolder, item: Campuse) {
                holder.setText(R.id.tvSchoolName, item.campusName)
                GlideApp.with(context!!).load(item.campusCover).into(holder.getView<ImageView>(R.id.ivSchool))
            }
        }
        rvSchool.adapter = adapterSchool
        rvSchool.layoutManager = LinearLayoutManager(context)
        rvSchool.addItemDecoration(DividerItemSchoolAll(context!!))
        adapterSchool.setEmptyView(context!!.getEmptyView("暂无更多校区"))
        // Reads from adapterSchool.data, which is the list the pages are appended to, so position
        // matches what is shown.
        adapterSchool.onItemClick { _, position ->
            val data = adapterSchool.data[position]
            requireActivity().startActivity<SchoolDetailActivity>("campusId" to data.campusId)
        }

        tvSearch.onClick {
            // Hands the current hint text to the search screen.
            requireActivity().startActivity<SearchActivity>("hintContent" to tvSearch.hint.toString())
        }

        ivLocation.onClick {
            // Opens the map only when checkLogin allows it.
            if (checkLogin(this)) {
                //跳转地图
                requireActivity().startActivity<SchoolMapActivity>("isAll" to true)
            }
        }

        // The first lambda handles pull-to-refresh and the second handles load-more. Refresh
        // clears every filter and label and then calls initData. initData asks for categories
        // again, but leftAnimator is kept because it is only built once.
        smRefreshLayout.onRefreshListener({
            pageNo = 1
            adapterSchool.data.clear()
            adapterSchool.notifyDataSetChanged()
            categoryId = 0
            orderBy = null
            nearby = null
            menuView.setMenuText("全部科目", "附近", "智能排序")
            menuView.setLeftMenuText("全部科目", false)
            menuView.setMidMenuText("附近", false)
            menuView.setRightMenuText("智能排序", false)
            initData()
        }, {
            // Only the page advances, and the filters stay. initData also requests categories
            // again, and onCourseCategoryResult ignores that answer after the first time.
            pageNo++
            initData()
        })

        menuView.setMenuText("全部科目", "附近", "智能排序")
        menuView.onMenuClickListener = object : MenuView.OnMenuClickListener {
            override fun onMenuClick(viewId: Int, select: Boolean) {
                when (viewId) {
                    R.id.tvLeft -> {
                        // If categories have not arrived yet, the left menu does nothing when
                        // tapped.
                        if (!this@SchoolFragment::leftAnimator.isInitialized)
                            return
                        if (leftAnimator.isShown)
                            leftAnimator.dismiss()
                        else
                            leftAnimator.show()
                    }
                    R.id.tvMid -> {
                        // The first tap here creates midAnimator through its lazy initializer.
                        if (midAnimator.isShown)
                            midAnimator.dismiss()
                        else
                            midAnimator.show()
                    }
                    R.id.tvRight -> {
                        if (rightAnimator.isShown)
                            rightAnimator.dismiss()
                        else
                            rightAnimator.show()
                    }
                }
            }
        }

        tvBrandMore.onClick {
            requireActivity().startActivity<BrandListActivity>("source" to "优选品牌")
        }
    }

    /**
     * Sends two independent requests, and neither one waits for the other.
     */
    private fun initData() {
        mPresenter.campusHome(pageNo, categoryId, nearby, orderBy)
        mPresenter.courseCategory()
    }

    override fun onCampusHomeResult(result: CampusHomeBean) {
        // Stops the refresh or load-more indicator before the results are applied.
        smRefreshLayout.finishAction()
        if (result.banners.isNullOrEmpty())
            mBanner.visibility = View.GONE
        else {
            // Banners are only filled while the list is empty, so later pages and refreshes never
            // duplicate them. Because refresh does not clear this list, the first set stays.
            if (banners.isEmpty()) {
                banners.addAll(result.banners!!)
                adapterBanner.notifyDataSetChanged()
            }
            mBanner.visibility = View.VISIBLE
        }
        // Appends the page. A previous reset cleared the list, so after a filter change this
        // becomes the first page; after load-more it adds to the list.
        adapterSchool.addData(result.campuses)

        if (!result.brands.isNullOrEmpty()) {
            // Brands are filled only once, the first time a non-empty brand list arrives.
            if (adapterBrand.data.isEmpty()) //初始化
                adapterBrand.addData(result.brands!!)
        }
    }

    override fun onCourseCategoryResult(result: List<CourseCategoryBean>) {
        // Only the first category result builds the menu, and later results are dropped.
        if (::leftAnimator.isInitialized.not()) {
            // Choosing a category stores its id in categoryId and reloads page 1 with nearby and
            // orderBy kept as they are.
            leftAnimator = MenuAnyLayer.getInstance().getMenuAnyLayerDialog(context!!, result.toMutableList(), menuView) { id, categoryName ->
                categoryId = id
                menuView.setLeftMenuText(categoryName, true)
                pageNo = 1
                adapterSchool.data.clear()
                adapterSchool.notifyDataSetChanged()
                mPresenter.campusHome(pageNo, categoryId, nearby, orderBy)
            }
        }
    }
}

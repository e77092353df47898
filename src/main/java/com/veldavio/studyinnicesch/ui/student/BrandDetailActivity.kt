/*
 * Shows one brand's detail page. onCreate injects the presenter, reads brandId from the intent,
 * and builds five list sections (campuses, courses, teachers, moments, news), each with a header
 * and a "more" footer. It then wires the listeners and asks the presenter for the brand. The
 * presenter answers through onBrandDetailResult, which fills the header fields, the slideshow list
 * and every section, or gives an empty section its empty view. The tab radio group and the nested
 * scroll view drive each other, with isUpScroll keeping the tab checks made by scrolling from
 * scrolling the page again, and the app bar offset switches the title bar between light and dark
 * icons.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.callPhone
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.adapter.IndexInfoAdapter
import com.veldavio.studyinnicesch.data.adapter.IntroduceAdapter
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.BrandBean
import com.veldavio.studyinnicesch.data.entity.BrandDetail
import com.veldavio.studyinnicesch.data.entity.BrandMoment
import com.veldavio.studyinnicesch.data.entity.IntroduceBean
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.data.entity.RecommendBrandBean
import com.veldavio.studyinnicesch.data.entity.RecommendSchoolBean
import com.veldavio.studyinnicesch.data.entity.StarTeacher
import com.veldavio.studyinnicesch.div.DividerBrandDetailNoPadding
import com.veldavio.studyinnicesch.div.DividerBrandDetailPadding
import com.veldavio.studyinnicesch.div.DividerBrandDetailPaddingDy
import com.veldavio.studyinnicesch.presenter.BrandDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.BrandDetailView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.base.widget.scalableimg.ImageShowActivity as PhotoActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.AppBarStateChangeListener
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_brand_detail.*
import org.jetbrains.anko.startActivity
import kotlin.math.abs

class BrandDetailActivity : BaseMvpActivity<BrandDetailActivityPresenter>(), BrandDetailView {

    /**
     * Assigned in initView, so initView must run before onBrandDetailResult, or touching any of
     * these adapters throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapterTeacher: BaseQuickAdapter<StarTeacher, BaseViewHolder>
    internal lateinit var adapterCourse: BaseQuickAdapter<AllCourseBean, BaseViewHolder>
    internal lateinit var adapterDynamic: BaseQuickAdapter<BrandMoment, BaseViewHolder>
    internal lateinit var adapterSchool: BaseQuickAdapter<RecommendSchoolBean, BaseViewHolder>
    private lateinit var adapterIntroduce: IntroduceAdapter
    internal lateinit var adapterNews: IndexInfoAdapter
    /**
     * Stays null until the presenter delivers a result, so click handlers read it with ?. and
     * either do nothing or pass null extras when tapped early.
     */
    internal var mBrandDetail: BrandDetail? = null
    /**
     * Seeded from the "brandId" intent extra, where 0 means missing, and then overwritten with the
     * id from the server result.
     */
    internal var brandId = 0
    /**
     * Backing list handed to IntroduceAdapter, so it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val listIntroduce = arrayListOf<IntroduceBean>()
    /**
     * Backing list of IndexInfoAdapter, filled in place like listIntroduce.
     */
    private val listNews = arrayListOf<NewsBean>()
    /**
     * Stays true except while the scroll listener runs, so the tab listener scrolls only for
     * checks that do not come from scrolling.
     */
    private var isUpScroll = true
    /**
     * Adds nothing on this screen and only delegates to the default implementation.
     */
    override fun onBrandListResult(result: MutableList<RecommendBrandBean>) {
        super.onBrandListResult(result)
    }

    /**
     * Every field is read through brandDetail!!, so a result without brandDetail throws here.
     * Sections are filled with addData and the lists are appended to, so a second call would show
     * every row twice.
     */
    override fun onBrandDetailResult(result: BrandBean) {
        mBrandDetail = result.brandDetail
        brandId = result.brandDetail!!.brandId
        ivHead.loadImage(result.brandDetail!!.brandIcon)
        // The cover is loaded only when brandCover is non-null, otherwise the layout's own image
        // stays.
        result.brandDetail!!.brandCover.let { it?.let { ivBrandCover.loadImage(it) } }
        tvBrandBelowName.text = result.brandDetail!!.brandName
        tvSchNumber.text = result.brandDetail!!.campusNum.toString()
        tvTeaNumber.text = result.brandDetail!!.teacherNum.toString()
        tvFansNumber.text = result.brandDetail!!.fansNum.toString()
        tvLikeNumber.text = result.brandDetail!!.beingLikedNum.toString()
        tvContent.text = result.brandDetail!!.introduction
        // slideshow is a ';'-separated list of URLs, and empty pieces such as the one after a
        // trailing ';' are skipped. For example, "a.jpg;b.mp4;" gives [(a.jpg, 1), (b.mp4, 2)].
        result.brandDetail!!.slideshow?.split(";")?.forEach {
            if (it.isNotEmpty()) {
                // The match is a substring test, not a suffix test: any URL containing .avi, .wmv
                // or .mp4 becomes type 2 (video), and everything else becomes type 1.
                val type = if (it.contains(".avi") || it.contains(".wmv") || it.contains(".mp4")) 2 else 1
                listIntroduce.add(IntroduceBean(it, type))
            }
        }
        adapterIntroduce.notifyDataSetChanged()
        btnAttention.setSelected(result.brandDetail!!.followStatus)
        // With no campuses, the header stays visible above the empty view and the footer is
        // removed, so the "more" link disappears too.
        if (result.campuses == null || result.campuses!!.isEmpty()) {
            adapterSchool.headerWithEmptyEnable = true
            adapterSchool.removeAllFooterView()
            adapterSchool.setEmptyView(R.layout.view_empty_detail)

        } else {
            adapterSchool.addData(result.campuses!!)
        }
        if (result.recommendCourses == null || result.recommendCourses!!.isEmpty()) {
            adapterCourse.headerWithEmptyEnable = true
            adapterCourse.removeAllFooterView()
            adapterCourse.setEmptyView(R.layout.view_empty_detail)
        } else adapterCourse.addData(result.recommendCourses!!)
        // The teacher adapter has no header or footer of its own: its "more" button is the
        // separate ivBrandTeacherFooterView, which is hidden instead.
        if (result.starTeachers == null || result.starTeachers!!.isEmpty()) {
            ivBrandTeacherFooterView.visibility = View.GONE
            adapterTeacher.setEmptyView(R.layout.view_empty_detail)
        } else adapterTeacher.addData(result.starTeachers!!)
        if (result.moments == null || result.moments!!.isEmpty()) {
            adapterDynamic.headerWithEmptyEnable = true
            adapterDynamic.removeAllFooterView()
            adapterDynamic.setEmptyView(R.layout.view_empty_detail)
        } else adapterDynamic.addData(result.moments!!)
        // The news adapter is bound to listNews, so rows are added to that list and the adapter is
        // notified, instead of calling addData.
        if (result.news == null || result.news!!.isEmpty()) {
            adapterNews.headerWithEmptyEnable = true
            adapterNews.removeAllFooterView()
            adapterNews.setEmptyView(R.layout.view_empty_detail)

        } else {
            listNews.addAll(result.news!!)
            adapterNews.notifyDataSetChanged()
        }

        // The phone icon is shown only when the brand has a hotline.
        if (result.brandDetail!!.hotline.isNullOrEmpty()) {
            tvTitle.setMoreImg1Visible(false)
        } else {
            tvTitle.setMoreImg1Visible(true)
        }
        // Sharing requires login. Tags are split on ';' like the slideshow, and null tags become
        // an empty list.
        tvTitle.setMoreImgAction {
            if (!checkLogin()) return@setMoreImgAction
            XpopUtil.showShare(
                this,
                brandId,
                ShareType.BRAND,
                ShareData(
                    result.brandDetail!!.brandIcon,
                    result.brandDetail!!.brandName,
                    brandTags = result.brandDetail!!.tags?.split(";")?.toMutableList() ?: mutableListOf()
                ),
                BrandDetailActivityOnBrandDetailResultClosure4x1,
                BrandDetailActivityOnBrandDetailResultClosure4x2
            )
        }
        // Calling also requires login and does nothing when hotline is null.
        tvTitle.setMoreImg1Action {
            if (!checkLogin()) return@setMoreImg1Action
            result.brandDetail!!.hotline?.let { callPhone(this, it) }

        }
        // The tag view gets one entry per ';'-separated tag, or none when tags is null.
        tvTagView.adapter = BrandDetailActivityOnBrandDetailResultClosure6(this, result, result.brandDetail!!.tags?.split(";") ?: emptyList())
    }

    /**
     * The presenter's view is set before super.onCreate, and initView runs before initData, so the
     * adapters exist by the time the presenter calls back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand_detail)
        // Gives a transparent status bar with light icons, and pushes the title bar down below it.
        ImmersionBar.with(this).run {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(false)
            titleBarMarginTop(tvTitle)
            init()
        }
        // A missing extra yields 0, which initData rejects.
        brandId = intent.getIntExtra("brandId", 0)
        initView()
        initData()
        initListener()

    }

    /**
     * A private letter opens the chat only when the user is logged in, the detail has loaded and
     * it carries an IM id; otherwise the tap does nothing.
     */
    private fun initListener() {
        btnPrivateLetter.onClick {
            if (checkLogin()) {
                mBrandDetail?.let {
                    it.contactAccountImId?.let { it1 ->
                        startActivity<ChatRoomActivity>(
                            "imId" to it1,
                            "chatName" to mBrandDetail?.brandName
                        )
                    }
                }

            }
        }
        // Opens the full-screen image viewer on the brand icon; before load the url extra is null.
        ivHead.onClick {
            startActivity<PhotoActivity>(
                "url" to mBrandDetail?.brandIcon
            )
        }

        appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                if (state == State.COLLAPSED) {

                } else {

                }
            }

            // top goes negative as the app bar collapses, hence abs. Once it has moved by at least
            // spTool's height, the solid background ivbg appears and dark icons are used. For
            // example, with a height of 200 and top at -250 the bar turns dark, and at -150 it
            // stays light.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?) {
                appBarLayout?.run {
                    LogUtils.e(spTool.height)
                    LogUtils.e(abs(top))
                    if (spTool.height <= abs(top)) {
                        ivbg.visibility = View.VISIBLE
                        tvTitle.setBackResource(R.drawable.ic_back_black)
                        tvTitle.setMoreImg(R.mipmap.school_home_share)
                        tvTitle.setMoreImage1(R.mipmap.school_home_tel)
                        ImmersionBar.with(this@BrandDetailActivity).statusBarDarkFont(true).init()
                    } else {
                        ivbg.visibility = View.GONE
                        tvTitle.setBackResource(R.drawable.ic_back_white)
                        tvTitle.setMoreImg(R.mipmap.share)
                        tvTitle.setMoreImage1(R.mipmap.phone)
                        ImmersionBar.with(this@BrandDetailActivity).statusBarDarkFont(false).init()
                    }
                }

            }

        })
    }

    /**
     * switchCheck(0) makes the first tab bold before any scrolling happens.
     */
    private fun initView() {
        switchCheck(0)
        adapterIntroduce = IntroduceAdapter(listIntroduce)
        rvStyleVideoAndImg.adapter = adapterIntroduce
        rvStyleVideoAndImg.layoutManager = LinearLayoutManager(this)

        adapterSchool = BrandDetailActivityInitViewClosure(R.layout.item_index_recommend_school)

        // Each header is inflated without a parent and labelled with its section name, here the
        // campus section.
        layoutInflater.inflate(R.layout.item_rv_header, null).run {
            findViewById<TextView>(R.id.tvText).text = "校区"
            adapterSchool.addHeaderView(this)
        }
        // The footer reads the brand name from tvBrandBelowName and brandId at click time, so
        // before load it sends an empty title and the intent id.
        layoutInflater.inflate(R.layout.item_rv_footer, null).run {
            onClick {
                startActivity<BrandSchoolListActivity>(
                    "title" to tvBrandBelowName.text.toString(),
                    "brandId" to brandId
                )
            }
            adapterSchool.addFooterView(this)
        }
        rvSchool.adapter = adapterSchool
        rvSchool.layoutManager = LinearLayoutManager(
            this
        )
        rvSchool.addItemDecoration(DividerBrandDetailPadding(this))
        adapterSchool.onItemClick { adapter, position ->
            startActivity<SchoolDetailActivity>(
                "campusId" to adapterSchool.data[position].campusId
            )
        }

        adapterCourse = BrandDetailActivityInitViewClosure5(this, R.layout.item_index_class_recommend_class)
        layoutInflater.inflate(R.layout.item_rv_header, null).run {
            findViewById<TextView>(R.id.tvText).text = "课程"
            adapterCourse.addHeaderView(this)
        }
        layoutInflater.inflate(R.layout.item_rv_footer, null).run {
            onClick {
                startActivity<CourseListActivity>(
                    "title" to tvBrandBelowName.text.toString(),
                    "visitRole" to "BRAND",
                    "visitId" to brandId
                )
            }
            adapterCourse.addFooterView(this)
        }
        rvCourse.adapter = adapterCourse
        rvCourse.layoutManager = LinearLayoutManager(
            this
        )
        rvCourse.addItemDecoration(DividerBrandDetailNoPadding(this))
        adapterCourse.onItemClick { adapter, position ->
            startCoureseActivity(
                adapterCourse.data[position].courseType,
                adapterCourse.data[position].courseId
            )
        }

        // The teacher section uses the tvText label and the ivBrandTeacherFooterView button from
        // the activity layout instead of adapter header and footer views.
        adapterTeacher = BrandDetailActivityInitViewClosure9(R.layout.item_index_teacher)
        tvText.text = "老师"
        ivBrandTeacherFooterView.onClick {
            startActivity<TeacherListActivity>(
                "visitRole" to "BRAND",
                "visitId" to brandId
            )
        }

        rvTeacher.adapter = adapterTeacher
        // Taps on tvFollowStatus inside a teacher item go to the child-click listener set below,
        // not to onItemClick.
        adapterTeacher.addChildClickViewIds(R.id.tvFollowStatus)
        // Teachers scroll horizontally, while every other section is vertical.
        rvTeacher.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        adapterTeacher.onItemClick { adapter, position ->
            startActivity<TeacherDetailActivity>(
                "visitTeacherId" to adapterTeacher.data[position].teacherId
            )
        }
        adapterTeacher.setOnItemChildClickListener(BrandDetailActivityInitViewClosure12(this))

        adapterDynamic = BrandDetailActivityInitViewClosure13(R.layout.item_brand_dynamic)
        layoutInflater.inflate(R.layout.item_rv_header, null).run {
            findViewById<TextView>(R.id.tvText).text = "动态"
            adapterDynamic.addHeaderView(this)
        }
        layoutInflater.inflate(R.layout.item_rv_footer, null).run {
            onClick {
                startActivity<DynamicListActivity>(
                    "visitRole" to "BRAND", "visitId" to brandId
                )
            }
            adapterDynamic.addFooterView(this)
        }

        rvDynamic.adapter = adapterDynamic
        rvDynamic.layoutManager = LinearLayoutManager(
            this
        )
        rvDynamic.addItemDecoration(DividerBrandDetailPaddingDy(this))
        adapterDynamic.onItemClick { adapter, position ->
            startActivity<DynamicActivity>(
                "momentId" to adapterDynamic.data[position].momentId
            )
        }
        adapterNews = IndexInfoAdapter(listNews)
        layoutInflater.inflate(R.layout.item_rv_header, null).run {
            findViewById<TextView>(R.id.tvText).text = "资讯"
            adapterNews.addHeaderView(this)
        }
        layoutInflater.inflate(R.layout.item_rv_footer, null).run {
            this.onClick {
                startActivity<NewsAppointListActivity>(
                    "visitRole" to "BRAND",
                    "visitId" to brandId,
                    "title" to (mBrandDetail?.brandName ?: "")
                )
            }
            adapterNews.addFooterView(this)
        }

        rvNews.adapter = adapterNews
        rvNews.layoutManager = LinearLayoutManager(
            this
        )
        rvNews.addItemDecoration(DividerBrandDetailNoPadding(this))
        // An empty or null newsType shows a toast and stops. Only "VIDEO" and "ARTICLE" open a
        // screen, and any other type is ignored silently.
        adapterNews.onItemClick { adapter, position ->

            adapterNews.data[position].newsType.run {
                if (this.isNullOrEmpty()) {
                    ToastUtils.s(this@BrandDetailActivity, "资讯类型为空")
                    return@onItemClick
                }
                when (adapterNews.data[position].newsType) {
                    "VIDEO" -> {
                        startActivity<VideoNewsDetailActivity>(
                            "newsId" to adapterNews.data[position].newsId
                        )
                    }
                    "ARTICLE" -> {
                        startActivity<NewsDetailActivity>(
                            "newsId" to adapterNews.data[position].newsId
                        )
                    }
                }

            }
        }

        // Tapping a tab scrolls nsView to the top of its section and bolds that tab. The teacher
        // tab targets ilBrandTeacherHead, because rvTeacher has no header of its own.
        rgView.setOnCheckedChangeListener { _, checkedId ->
            if (isUpScroll) {
                when (checkedId) {
                    R.id.rbSchool -> {
                        nsView.scrollTo(
                            0, rvSchool.top
                        )
                        switchCheck(0)
                    }
                    R.id.rbClass -> {
                        nsView.scrollTo(
                            0, rvCourse.top
                        )
                        switchCheck(1)
                    }
                    R.id.rbTeacher -> {
                        nsView.scrollTo(
                            0, ilBrandTeacherHead.top
                        )
                        switchCheck(2)
                    }
                    R.id.rbDynamic -> {
                        nsView.scrollTo(
                            0, rvDynamic.top
                        )
                        switchCheck(3)
                    }
                    R.id.rbNews -> {
                        nsView.scrollTo(
                            0, rvNews.top
                        )
                        switchCheck(4)
                    }
                }
            }
        }
        // On each scroll, every section whose top..bottom span contains scrollY checks its tab, in
        // order. When two spans share an edge, the later one wins: with rvSchool spanning 0..600
        // and rvCourse spanning 600..1200, a scrollY of 600 matches both and rbClass ends up
        // checked.
        nsView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            isUpScroll = false
            run {
                if (rvSchool.top <= scrollY && rvSchool.bottom >= scrollY) {
                    rgView.check(R.id.rbSchool)
                    switchCheck(0)
                }
            }
            run {
                if (rvCourse.top <= scrollY && rvCourse.bottom >= scrollY) {
                    rgView.check(R.id.rbClass)
                    switchCheck(1)
                }
            }
            run {
                // This test uses rvTeacher's own bounds, while the tab click scrolls to
                // ilBrandTeacherHead, so a scroll landing in the header area does not select the
                // teacher tab.
                if (rvTeacher.top <= scrollY && rvTeacher.bottom >= scrollY) {
                    rgView.check(R.id.rbTeacher)
                    switchCheck(2)
                }
            }
            run {
                if (rvDynamic.top <= scrollY && rvDynamic.bottom >= scrollY) {
                    rgView.check(R.id.rbDynamic)
                    switchCheck(3)
                }
            }
            run {
                if (rvNews.top <= scrollY && rvNews.bottom >= scrollY) {
                    rgView.check(R.id.rbNews)
                    switchCheck(4)
                }
            }
            // Restored so that later tab taps scroll again.
            isUpScroll = true
        }
        btnAttention.onClick(BrandDetailActivityInitViewClosure22(this))
    }

    /**
     * Bolds the tab at index 0 to 4 and unbolds the rest; any other index unbolds all five.
     */
    private fun switchCheck(index: Int) {
        rbSchool.paint.isFakeBoldText = index == 0
        rbClass.paint.isFakeBoldText = index == 1
        rbTeacher.paint.isFakeBoldText = index == 2
        rbDynamic.paint.isFakeBoldText = index == 3
        rbNews.paint.isFakeBoldText = index == 4
    }

    /**
     * A brandId of 0 only shows an invalid-parameter toast and sends no request. Otherwise the
     * second argument is "ACCOUNT" when the "user" extra is true, and null when it is false.
     */
    private fun initData() {
        if (brandId == 0) {
            ToastUtils.s(this@BrandDetailActivity, "参数无效")
        } else {
            mPresenter.brandDetail(
                brandId,
                if (intent.getBooleanExtra("user", false)) "ACCOUNT" else null
            )
        }
    }
}

/*
 * Shows one campus's detail page. onCreate injects the presenter and builds every list adapter
 * with its headers, footers and click routes, then asks the presenter for the campus whose id came
 * in the intent. The presenter answers through onSchoolDetailResult, which fills the header views,
 * slideshow, tags and the course, teacher, moment and news lists, then requests the other campuses
 * of the same brand. initView must run before initData, because the callback writes into the
 * adapters initView creates. A radio group and the scroll view drive each other, and isUpScroll
 * keeps a scroll-driven tab change from scrolling back.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.adapter.IndexInfoListAdapter
import com.veldavio.studyinnicesch.data.adapter.IntroduceAdapter
import com.veldavio.studyinnicesch.data.entity.BrandSchoolListActivityBean
import com.veldavio.studyinnicesch.data.entity.IntroduceBean
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.data.entity.SchoolBean
import com.veldavio.studyinnicesch.data.entity.SchoolCampusDetail
import com.veldavio.studyinnicesch.data.entity.SchoolMoment
import com.veldavio.studyinnicesch.data.entity.SchoolRecommendCourse
import com.veldavio.studyinnicesch.data.entity.SchoolShareDataBean
import com.veldavio.studyinnicesch.data.entity.StarTeacher
import com.veldavio.studyinnicesch.div.DividerBrandDetailNoPadding
import com.veldavio.studyinnicesch.div.DividerNoTopDy
import com.veldavio.studyinnicesch.presenter.SchoolDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SchoolDetailView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.base.widget.scalableimg.ImageShowActivity as PhotoActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.toScore
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_school_detail.*
import org.jetbrains.anko.startActivity

/**
 * Suppresses deprecation warnings, such as the one for the single-argument Html.fromHtml used in
 * onSchoolDetailResult.
 */
@Suppress("DEPRECATION")
class SchoolDetailActivity : BaseMvpActivity<SchoolDetailActivityPresenter>(),SchoolDetailView{

    /**
     * Starts as the intent extra (0 when missing) and is overwritten by the id in the detail
     * result. The footer, list and share handlers read it when tapped, so they always use the
     * latest value.
     */
    internal var campusId = 0          //校区ID

    private lateinit var adapterIntroduce: IntroduceAdapter
    /**
     * Backing list owned by adapterIntroduce. onSchoolDetailResult appends to it and then notifies
     * the adapter once.
     */
    private val listIntroduce = mutableListOf<IntroduceBean>()

    internal lateinit var adapterCourse: BaseQuickAdapter<SchoolRecommendCourse, BaseViewHolder>

    internal lateinit var adapterTeacher: BaseQuickAdapter<StarTeacher, BaseViewHolder>

    internal lateinit var adapterDynamic: BaseQuickAdapter<SchoolMoment, BaseViewHolder>

    internal lateinit var adapterNews: IndexInfoListAdapter
    /**
     * Backing list handed to adapterNews. News items are added here, not through addData, so the
     * adapter needs notifyDataSetChanged afterwards.
     */
    private val listNews = mutableListOf<NewsBean>()

    internal lateinit var adapterOtherCampuses: BaseQuickAdapter<BrandSchoolListActivityBean, BaseViewHolder>

    /**
     * Stays null until the detail result arrives, then holds what a share card needs.
     */
    private var schoolShareDataBean : SchoolShareDataBean? = null

    /**
     * Null until the first detail result. Every click handler reads it through a safe call, so a
     * tap before loading either does nothing or passes null extras.
     */
    internal var mSchoolCampusDetail: SchoolCampusDetail? = null
    private lateinit var adapterTags: TagAdapter<String>
    /**
     * Shared with adapterTags. It is replaced in full when the result carries tags and left as it
     * is when tags are null or empty.
     */
    private val listTags = mutableListOf<String>()

    /**
     * Forwarded to DynamicListActivity as the isSelf extra when the moment footer is tapped.
     */
    internal var isSelf = false

    /**
     * Stays true except while the scroll listener is checking tabs. The checked-change listener
     * only scrolls when it is true.
     */
    private var isUpScroll = true  //滚动联动切换标签时置为false，避免触发点击跳转


    private var latitude = 0.0         //校区的维度
    private var longitude = 0.0         //校区的经度
    /**
     * Null or empty hides the second title-bar icon; any other value shows it.
     */
    internal var hotLine: String? = ""     //热线电话

    /**
     * Presenter callback that copies the campus detail into the views and lists. Lists are
     * appended to with add or addData rather than replaced, so each call adds to whatever is
     * already shown.
     */
    override fun onSchoolDetailResult(result: SchoolBean) {
        mSchoolCampusDetail = result.campusDetail
        campusId = result.campusDetail.campusId
        ivHead.loadImage(result.campusDetail.campusCover)       //校区图片
        tvName.text = result.campusDetail.campusName        //校区名字
        tvScore.text = result.campusDetail.score.toScore()      //校区评分
        tvCourseNum.text = result.campusDetail.courseNum.toString()             //课程数量
        tvTeacherNum.text = result.campusDetail.teacherNum.toString()            //老师数量
        tvStudentNum.text = result.campusDetail.studentNum.toString()            //学生数量
        tvFansNum.text = result.campusDetail.fansNum.toString()              //粉丝数量
        tvLikeNum.text = result.campusDetail.beingLikedNum.toString()           //被赞数量
        tvFollow.isSelected = result.campusDetail.followStatus             //是否关注
        tvContent.text = result.campusDetail.introduction       //校区介绍
        // The slideshow is one semicolon-separated string, and empty pieces are skipped. A piece
        // whose text contains one of the listed video extensions becomes type 2; anything else
        // becomes type 1. The match is a case-sensitive substring test, so "a.jpg;b.mp4;" gives
        // types 1 and 2, while "c.MP4" gives type 1.
        result.campusDetail.slideshow?.split(";")?.forEach {
            if (it.isNotEmpty()) {
                when {
                    it.contains(".avi") -> {
                        listIntroduce.add(IntroduceBean(it, 2))
                    }
                    it.contains(".wmv") -> {
                        listIntroduce.add(IntroduceBean(it, 2))
                    }
                    it.contains(".mp4") -> {
                        listIntroduce.add(IntroduceBean(it, 2))
                    }
                    it.contains(".mpeg") -> {
                        listIntroduce.add(IntroduceBean(it, 2))
                    }
                    it.contains(".asf") -> {
                        listIntroduce.add(IntroduceBean(it, 2))
                    }
                    it.contains(".mov") -> {
                        listIntroduce.add(IntroduceBean(it, 2))
                    }
                    it.contains(".3gp") -> {
                        listIntroduce.add(IntroduceBean(it, 2))
                    }
                    else -> {
                        listIntroduce.add(IntroduceBean(it, 1))
                    }
                }
            }
        }
        // Notifies once, after every slideshow entry has been appended.
        adapterIntroduce.notifyDataSetChanged()

        latitude = result.campusDetail.latitude
        longitude = result.campusDetail.longitude
        hotLine = result.campusDetail.hotline       //热线电话
        //如果热线电话框位空 将右上角图标隐藏
        if (hotLine.isNullOrEmpty()){
            tvTitle.setMoreImg1Visible(false)
        }else{
            tvTitle.setMoreImg1Visible(true)
        }
        val tags = result.campusDetail.tags       //获取标签
        // Tags use the same separator. notifyDataChanged is the flow layout adapter's refresh call
        // and only runs when tags were replaced.
        if (!tags.isNullOrEmpty()) {
            listTags.clear()
            listTags.addAll(tags.split(";"))
            adapterTags.notifyDataChanged()
        }
        //品牌名字
        if (result.campusDetail.brandName.isNullOrEmpty()){
            tvBrand.visibility = View.GONE
        }else{
            tvBrand.visibility = View.VISIBLE
            // Renders the label in gray, followed by the brand name in the view's default color.
            tvBrand.text = Html.fromHtml("<font color='#999999'>品牌</font>    ${result.campusDetail.brandName}")
        }
        tvAddress.text = Html.fromHtml("<font color='#999999'>地址</font>    ${result.campusDetail.detailAddress}")
        tvDistance.text = result.campusDetail.distance.toKilometer()      //距离
        tvName.text = result.campusDetail.campusName
        //课程
        if (result.recommendCourses.isNullOrEmpty()) {
            // With no courses, the empty view is shown, the "课程" header stays visible through
            // headerWithEmptyEnable, and the footers are removed, so the link to the full course
            // list is not offered.
            adapterCourse.headerWithEmptyEnable = true
            val f = layoutInflater.inflate(R.layout.item_rv_footer, null)
            adapterCourse.removeFooterView(f)
            adapterCourse.setEmptyView(R.layout.view_empty_detail)
            adapterCourse.removeAllFooterView()
        } else {
            // addData appends after the header and keeps the footer in place.
            adapterCourse.addData(result.recommendCourses)
        }
        //老师
        if (result.starTeachers.isNullOrEmpty()) {
            // The teacher header and footer belong to the activity layout, not the adapter, so the
            // footer view is hidden directly.
            adapterTeacher.setEmptyView(R.layout.view_empty_detail)
            ivSchoolTeacherFooterView.visibility = View.GONE
        } else {
            adapterTeacher.addData(result.starTeachers)
        }
        //动态
        if (result.moments.isNullOrEmpty()) {
            // Same empty handling as courses: header kept, footers dropped.
            adapterDynamic.headerWithEmptyEnable = true
            adapterDynamic.setEmptyView(R.layout.view_empty_detail)
            adapterDynamic.removeAllFooterView()
        } else {
            adapterDynamic.addData(result.moments)
        }
        //资讯
        if (result.news.isNullOrEmpty()) {
            adapterNews.headerWithEmptyEnable = true
            adapterNews.setEmptyView(R.layout.view_empty_detail)
            adapterNews.removeAllFooterView()
        } else {
            // Maps newsType to the adapter's item type: ARTICLE becomes 0 and VIDEO becomes 1. Any
            // other value leaves itemType as it arrived on the bean.
            result.news.forEach {
                when(it.newsType){
                    "ARTICLE"->{
                        //文章类型
                        it.itemType = 0
                    }
                    "VIDEO"->{
                        //视频类型
                        it.itemType = 1
                    }
                }
                listNews.add(it)
            }
            adapterNews.notifyDataSetChanged()
        }
//        同品牌下的其他校区
        if (result.campusDetail.brandId != 0){
            // A brandId of 0 hides the section without a request. Otherwise the presenter calls
            // back with the brand's campuses. A result with one or no entries hides the section,
            // and a larger one replaces the adapter's list through setNewInstance.
            mPresenter.brandCampusesList(result.campusDetail.brandId,1){
                if (it.isNullOrEmpty() || it.size <= 1){
                    //当其他校区列表为空或者只有一个的时候，将其他校区UI隐藏
                    rvOtherCampuses.visibility = View.GONE
                }else{
                    adapterOtherCampuses.setNewInstance(it.toMutableList())
                }
            }
        }else{
            rvOtherCampuses.visibility = View.GONE
        }
        //需要分享的校区布局信息
        schoolShareDataBean = SchoolShareDataBean(
                result.campusDetail.campusCover,    //背景图片
                result.campusDetail.campusName,     //校区名字
                (result.campusDetail.tags?.split(";") ?: mutableListOf<String>()) as MutableList<String>,     //标签
                result.campusDetail.courseNum,      //课程数量
                result.campusDetail.teacherNum,     //老师数量
                result.campusDetail.studentNum,     //学生数量
                result.campusDetail.fansNum,       //粉丝数量
                result.campusDetail.beingLikedNum,  //被赞数量
                "",
                ""
        )

    }

    /**
     * Injection and setMView run first, so mPresenter is ready and bound to this view before the
     * layout and listeners are created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //依赖注入
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_detail)

        ImmersionBar.with(this).run {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            // The status bar is made transparent, so tvTitle gets a top margin of the status bar
            // height to stay below it.
            titleBarMarginTop(tvTitle)
            init()
        }

        // A missing extra gives 0, which initData passes to the presenter unchanged.
        campusId = intent.getIntExtra("campusId", 0)
        initView()
        initData()
        initListener()
        //默认加粗第一个标签
        switchCheck(0)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases any players GSYVideoManager still holds, so video from this page stops when the
        // activity is destroyed.
        GSYVideoManager.releaseAllVideos()
    }


    /**
     * Wires the title-bar share and hotline actions plus the distance, chat, cover and
     * other-campuses taps.
     */
    private fun initListener() {
        tvTitle.setMoreImgAction {
            // Sharing needs a logged-in user and a loaded detail; if either is missing, the tap
            // ends here.
            if (!checkLogin()) {
                return@setMoreImgAction
            }
            mSchoolCampusDetail?.let {
                XpopUtil.showShare(this@SchoolDetailActivity, campusId, ShareType.CAMPUS, ShareData(it.campusCover, it.campusName, null, (it.tags?.split(";") ?: mutableListOf<String>()) as MutableList<String>), SchoolDetailActivityInitListenerClosure1x1x1, SchoolDetailActivityInitListenerClosure1x1x2)
            }
        }
        //热线电话
        tvTitle.setMoreImg1Action(SchoolDetailActivityInitListenerClosure2(this@SchoolDetailActivity))
        tvDistance.onClick { //距离
            // Passes the whole detail object, which the map screen receives as null if the detail
            // has not loaded yet.
            startActivity<SchoolMapActivity>("campusDetail" to mSchoolCampusDetail)
        }
        tvChat.onClick { //私信
            if (checkLogin()) {
                // Chat opens only when the user is logged in and the detail has a contact IM id.
                mSchoolCampusDetail?.contactAccountImId?.let {
                    startActivity<ChatRoomActivity>("imId" to it, "chatName" to mSchoolCampusDetail?.campusName)
                }
            }
        }
        ivHead.onClick {//点击放大图片
            startActivity<PhotoActivity>("url" to mSchoolCampusDetail?.campusCover)
        }
        icotherCampusesFooterView.onClick(SchoolDetailActivityInitListenerClosure6)
    }

    /**
     * Creates each section's adapter, its inflated header and footer views, and its item routes,
     * then links the tab group and the scroll view.
     */
    private fun initView() {
        adapterTags = object : TagAdapter<String>(listTags) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = layoutInflater.inflate(R.layout.view_teacher_tag, parent, false)
                // Each tag chip is a fresh inflated view whose tvText shows the tag string.
                view.findViewById<TextView>(R.id.tvText).text = t
                return view
            }
        }
        tagFlowView.adapter = adapterTags

        adapterIntroduce = IntroduceAdapter(listIntroduce)
        rvIntro.adapter = adapterIntroduce
        rvIntro.layoutManager = LinearLayoutManager(this@SchoolDetailActivity)

        //region 课程

        adapterCourse = SchoolDetailActivityInitViewClosure2(this@SchoolDetailActivity, R.layout.item_index_class_recommend_class)
        val header = layoutInflater.inflate(R.layout.item_rv_header, null)
        header.findViewById<TextView>(R.id.tvText).text = "课程"

        adapterCourse.addHeaderView(header)
        val footer = layoutInflater.inflate(R.layout.item_rv_footer, null)
        footer.onClick {
            // The title is read from tvName at tap time, so it is the campus name once the detail
            // has loaded.
            startActivity<CourseListActivity>("title" to tvName.text.toString(), "visitRole" to "CAMPUS", "visitId" to campusId)
        }
        adapterCourse.addFooterView(footer)

        rvCourse.adapter = adapterCourse
        rvCourse.layoutManager = LinearLayoutManager(this@SchoolDetailActivity)
        rvCourse.addItemDecoration(DividerBrandDetailNoPadding(this@SchoolDetailActivity))

        // Opens the course screen chosen by the item's courseType, with its courseId.
        adapterCourse.onItemClick { _, i ->
            this@SchoolDetailActivity.startCoureseActivity(adapterCourse.data[i].courseType,adapterCourse.data[i].courseId)
        }
        //endregion

        //region 老师
        adapterTeacher = SchoolDetailActivityInitViewClosure6(R.layout.item_index_teacher)
        // This tvText is the teacher header in the activity layout, so it is set directly instead
        // of inflating an adapter header.
        tvText.text = "老师"

        ivSchoolTeacherFooterView.onClick {
            startActivity<TeacherListActivity>("visitRole" to "CAMPUS", "visitId" to campusId)
        }
        rvTeacher.adapter = adapterTeacher
        // Registers each item's tvFollow as a child-click target, so the child-click listener set
        // below receives its taps.
        adapterTeacher.addChildClickViewIds(R.id.tvFollow)
        // Teachers scroll horizontally, unlike the other vertical sections.
        rvTeacher.layoutManager = LinearLayoutManager(this@SchoolDetailActivity,RecyclerView.HORIZONTAL, false)
        adapterTeacher.onItemClick { _, i ->
            startActivity<TeacherDetailActivity>("visitTeacherId" to adapterTeacher.data[i].teacherId)
        }
        adapterTeacher.setOnItemChildClickListener(SchoolDetailActivityInitViewClosure9(this@SchoolDetailActivity))

        //endregion


        //region 动态

        adapterDynamic = SchoolDetailActivityInitViewClosure10(R.layout.item_brand_dynamic)
        val headerDynamic = layoutInflater.inflate(R.layout.item_rv_header, null)
        headerDynamic.findViewById<TextView>(R.id.tvText).text = "动态"

        adapterDynamic.addHeaderView(headerDynamic)
        val footerDynamic = layoutInflater.inflate(R.layout.item_rv_footer, null)
        footerDynamic.onClick {
            startActivity<DynamicListActivity>("visitRole" to "CAMPUS", "visitId" to campusId, "isSelf" to isSelf)
        }
        adapterDynamic.addFooterView(footerDynamic)

        rvDynamic.adapter = adapterDynamic
        rvDynamic.layoutManager = LinearLayoutManager(this@SchoolDetailActivity)
        rvDynamic.addItemDecoration(DividerNoTopDy(this@SchoolDetailActivity))
        adapterDynamic.onItemClick { _, i ->
            startActivity<DynamicActivity>("momentId" to adapterDynamic.data[i].momentId)
        }
        //endregion

        //region 资讯
        adapterNews = IndexInfoListAdapter(listNews)

        val headerInfo = layoutInflater.inflate(R.layout.item_rv_header, null)
        headerInfo.findViewById<TextView>(R.id.tvText).text = "资讯"
        adapterNews.addHeaderView(headerInfo)
        val footerInfo = layoutInflater.inflate(R.layout.item_rv_footer, null)
        footerInfo.onClick {
            startActivity<NewsAppointListActivity>("visitRole" to "CAMPUS", "visitId" to campusId,"title" to (mSchoolCampusDetail?.campusName ?: ""))
        }
        adapterNews.addFooterView(footerInfo)

        rvNews.adapter = adapterNews
        rvNews.layoutManager = LinearLayoutManager(this@SchoolDetailActivity)
        rvNews.addItemDecoration(DividerBrandDetailNoPadding(this@SchoolDetailActivity))
        adapterNews.onItemClick { _, i ->
            if (adapterNews.data[i].newsType.isNullOrEmpty()) {
                ToastUtils.s(this@SchoolDetailActivity, "资讯类型为空")
            } else {
                when (adapterNews.data[i].newsType) {
                    "VIDEO" -> startActivity<VideoNewsDetailActivity>("newsId" to adapterNews.data[i].newsId)
                    "ARTICLE" -> startActivity<NewsDetailActivity>("newsId" to adapterNews.data[i].newsId)
                }
            }
        }

        //endregion

        //region 更多校区
        adapterOtherCampuses = SchoolDetailActivityInitViewClosure17(R.layout.item_school_detail_other_campuses)
        val headerOtherCampuses = layoutInflater.inflate(R.layout.item_rv_header, null)
        headerOtherCampuses.findViewById<TextView>(R.id.tvText).text = "更多校区"

        adapterOtherCampuses.addHeaderView(headerOtherCampuses)

        rvOtherCampuses.adapter = adapterOtherCampuses
        rvOtherCampuses.layoutManager = LinearLayoutManager(this@SchoolDetailActivity)
        rvOtherCampuses.addItemDecoration(DividerNoTopDy(this@SchoolDetailActivity))
        // Opens another instance of this activity for the tapped campus. The item is cast back to
        // BrandSchoolListActivityBean to read its id.
        adapterOtherCampuses.onItemClick { adapter, i ->
            startActivity<SchoolDetailActivity>("campusId" to (adapter.data[i] as BrandSchoolListActivityBean).campusId)
        }

        //endregion

        rgView.setOnCheckedChangeListener { _, i ->
            if (isUpScroll) {
                // Reached only for user taps. Each tab jumps the scroll view to its section's top
                // and bolds itself; the teacher tab uses the header view's top, so the heading
                // stays visible.
                when (i) {
                    R.id.rbClass -> {
                        nsView.scrollTo(0, rvCourse.top)
                        switchCheck(0)
                    }
                    R.id.rbTeacher -> {
                        nsView.scrollTo(0, ilSchoolTeacherHead.top)
                        switchCheck(1)
                    }
                    R.id.rbDynamic -> {
                        nsView.scrollTo(0, rvDynamic.top)
                        switchCheck(2)
                    }
                    R.id.rbNews -> {
                        nsView.scrollTo(0, rvNews.top)
                        switchCheck(3)
                    }
                }
            }
        }
        // isUpScroll is cleared while rgView.check runs, so the checked-change event it fires does
        // not call scrollTo again; it is set back afterwards. A section matches when scrollY lies
        // within its inclusive top–bottom range, and later checks override earlier ones. Example:
        // with rvCourse spanning 0–800 and rvTeacher 800–1000, a scrollY of 800 ends on the
        // teacher tab. A scrollY outside all four ranges changes nothing.
        nsView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            isUpScroll = false
            if (rvCourse.top <= scrollY && rvCourse.bottom >= scrollY) {
                rgView.check(R.id.rbClass)
                switchCheck(0)
                Log.e("良校泽学", "rbClass")
            }
            if (rvTeacher.top <= scrollY && rvTeacher.bottom >= scrollY) {
                rgView.check(R.id.rbTeacher)
                switchCheck(1)
                Log.e("良校泽学", "rbTeacher")
            }
            if (rvDynamic.top <= scrollY && rvDynamic.bottom >= scrollY) {
                rgView.check(R.id.rbDynamic)
                switchCheck(2)
                Log.e("良校泽学", "rbDynamic")
            }
            if (rvNews.top <= scrollY && rvNews.bottom >= scrollY) {
                rgView.check(R.id.rbNews)
                switchCheck(3)
                Log.e("良校泽学", "rbNews")
            }
            isUpScroll = true
        }

        tvFollow.onClick(SchoolDetailActivityInitViewClosure22(this@SchoolDetailActivity))
    }

    //切换粗体
    private fun switchCheck(index: Int) {
        // Bolds exactly one tab for index 0–3; any other index clears all four.
        rbClass.paint.isFakeBoldText = index == 0
        rbTeacher.paint.isFakeBoldText = index == 1
        rbDynamic.paint.isFakeBoldText = index == 2
        rbNews.paint.isFakeBoldText = index == 3
    }

    private fun initData() {
        // The "user" extra chooses the second argument: true sends "ACCOUNT", while false or
        // missing sends null.
        mPresenter.schoolDetail(campusId, intent.getBooleanExtra("user",false).let {
            if (it){
                "ACCOUNT"
            }else{
                null
            }
        })
    }

}

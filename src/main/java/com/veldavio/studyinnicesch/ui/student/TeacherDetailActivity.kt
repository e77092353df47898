/*
 * Shows one teacher's profile page. onCreate reads the teacher id from the intent, builds an
 * adapter for each list section, asks the presenter for the detail and wires the share, chat and
 * avatar clicks. The presenter answers with onTeacherDetailResult, which stores the TeacherBean in
 * mTeacherBean and fills the header and every list, or with onErrorResult, which shows a dialog
 * and closes the page. The share and chat handlers read mTeacherBean, so before the result arrives
 * sharing does nothing and chat gets null extras. The course and moment footers open full list
 * screens for visitTeacherId.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.common.rmb
import com.veldavio.base.common.toYuan
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.common.showNoteDialog
import com.veldavio.studyinnicesch.common.toTeachAge
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.adapter.TeachIntroduceAdapter
import com.veldavio.studyinnicesch.data.entity.TeachIntroduceBean
import com.veldavio.studyinnicesch.data.entity.TeacherBean
import com.veldavio.studyinnicesch.data.entity.TeacherCampuse
import com.veldavio.studyinnicesch.data.entity.TeacherCourse
import com.veldavio.studyinnicesch.data.entity.TeacherMoment
import com.veldavio.studyinnicesch.data.entity.TeacherResume
import com.veldavio.studyinnicesch.data.entity.TeacherShareDataBean
import com.veldavio.studyinnicesch.data.entity.TeachingCourseCategory
import com.veldavio.studyinnicesch.div.DividerBrandDetailNoPadding
import com.veldavio.studyinnicesch.div.DividerBrandDetailPaddingDy
import com.veldavio.studyinnicesch.presenter.TeacherDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.TeacherDetailView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.base.widget.scalableimg.ImageShowActivity as PhotoActivity
import com.veldavio.base.widget.scalableimg.ImageShowActivity as ShowImageActivity
import com.veldavio.studyinnicesch.utils.toScore
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_teacher_detail.*

import org.jetbrains.anko.startActivity

/**
 * Implements TeacherDetailView so the presenter can push either the loaded detail or an error back
 * into this screen.
 */
class TeacherDetailActivity : BaseMvpActivity<TeacherDetailActivityPresenter>(),
    TeacherDetailView {
    /**
     * Taken from the "visitTeacherId" intent extra, which falls back to 0 when it is absent. It is
     * then passed to the presenter, the share popup and the course and moment list screens.
     */
    internal var visitTeacherId = 0
    /**
     * Stays false until a detail result sets it from selfStatus. The moment list footer forwards
     * it as "isSelf".
     */
    internal var isSelf = false

    private lateinit var adapter: TeachIntroduceAdapter
    internal lateinit var adapterCertificatePictures: BaseQuickAdapter<String, BaseViewHolder>
    internal lateinit var adapterTeacherBio: BaseQuickAdapter<TeacherResume, BaseViewHolder>
    private lateinit var adapterBelongToSchool: BaseQuickAdapter<TeacherCampuse, BaseViewHolder>
    private lateinit var adapterTeachingCourseCategory: BaseQuickAdapter<TeachingCourseCategory, BaseViewHolder>
    internal lateinit var adapterMyCourse: BaseQuickAdapter<TeacherCourse, BaseViewHolder>
    internal lateinit var adapterDynamic: BaseQuickAdapter<TeacherMoment, BaseViewHolder>

    private val personalPictures = mutableListOf<TeachIntroduceBean>()
    /**
     * Assigned only when the result carries a non-empty certificate string, so it must not be read
     * before that.
     */
    private lateinit var certificatePictures: MutableList<String>
    /**
     * Null until the presenter delivers a result. The share and chat handlers depend on it.
     */
    internal var mTeacherBean: TeacherBean? = null
    private var teacherShareDataBean: TeacherShareDataBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills mPresenter, and mView is set before initData so the presenter has a view
        // to call back into.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teacher_detail)
        ImmersionBar.with(this).run {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            // Pushes the title bar below the status bar, because the bar is drawn with the clarity
            // colour and dark icons.
            titleBarMarginTop(tvTitle)
            init()
        }
        visitTeacherId = intent.getIntExtra("visitTeacherId", 0)
        // initView must run before initData, because the result callback fills the lateinit
        // adapters that initView creates.
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        // Sharing needs a login first. Without a loaded mTeacherBean, the let block is skipped and
        // the tap does nothing.
        tvTitle.setMoreImgAction {
            //分享
            if (!checkLogin()) {
                return@setMoreImgAction
            }
            mTeacherBean?.let { resp ->
                //teachingCourseCategories是一个很长的类型，把它变成name,categoty的数据，map
                val categoryMap = resp.teachingCourseCategories.groupBy {
                    when (it.courseType) {
                        "MAIN" -> "main"
                        "SUB" -> "sub"
                        else -> "other"
                    }
                }
                var category = ""
                // Joins names with commas. For example, main categories Math then Physics give
                // "Math,Physics", and a missing bucket leaves the string empty.
                categoryMap["main"]?.forEach {
                    category = if (category.isEmpty()) it.categoryName else "$category,${it.categoryName}"
                }
                var subCategory = ""
                categoryMap["sub"]?.forEach {
                    subCategory = if (subCategory.isEmpty()) it.categoryName else "$subCategory,${it.categoryName}"
                }
                XpopUtil.showShare(
                    this, visitTeacherId, ShareType.TEACHER, ShareData(
                        url = resp.teacherDetail.teacherAvatar,
                        name = resp.teacherDetail.teacherName,
                        certificatePictures = resp.teacherDetail.certificatePictures,
                        jobTitle = resp.teacherDetail.jobTitle,
                        age = resp.teacherDetail.age,
                        teachingAge = resp.teacherDetail.teachingAge,
                        city = resp.teacherDetail.city,
                        mainName = category,
                        subName = subCategory,
                        gender = resp.teacherDetail.gender
                    ), TeacherDetailActivityInitListenerClosure1x1x3, TeacherDetailActivityInitListenerClosure1x1x4
                )
            }
        }

        tvChat.onClick {
            //拉起聊天界面
            if (!checkLogin()) {
                return@onClick
            }
            // Passes the chat id and display name. Both are null when the detail has not loaded
            // yet.
            startActivity<ChatRoomActivity>("imId" to mTeacherBean?.teacherDetail?.imId, "chatName" to mTeacherBean?.teacherDetail?.teacherName)
        }
        ivHead.onClick {
            //查看大图
            val imgUrl = mTeacherBean?.teacherDetail?.teacherAvatar
            // Opens the avatar full-size under the "url" extra. The URL is null if no detail has
            // arrived.
            startActivity<PhotoActivity>("url" to imgUrl)
        }
    }

    private fun initView() {
        // The adapter is built on the same personalPictures list that the result handler later
        // clears, refills and hands to setList.
        adapter = TeachIntroduceAdapter(personalPictures)
        val rvImage: RecyclerView = rvImage
        rvImage.adapter = adapter
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvImage.layoutManager = layoutManager

        adapterTeacherBio =
            object : BaseQuickAdapter<TeacherResume, BaseViewHolder>(R.layout.item_bio_teacher) {
                override fun convert(holder: BaseViewHolder, item: TeacherResume) {
                    // Draws a timeline by hiding the connector above the first row and below the
                    // last. With three resumes, row 0 hides its top line, row 2 hides its bottom
                    // line and row 1 shows both. Both branches set visibility because holders are
                    // recycled.
                    if (holder.layoutPosition == 0) {
                        holder.getView<View>(R.id.vLineTop).visibility = View.INVISIBLE
                    } else {
                        holder.getView<View>(R.id.vLineTop).visibility = View.VISIBLE
                    }
                    if (holder.layoutPosition == adapterTeacherBio.data.size - 1) {
                        holder.getView<View>(R.id.vLineBtm).visibility = View.INVISIBLE
                    } else {
                        holder.getView<View>(R.id.vLineBtm).visibility = View.VISIBLE
                    }
                    holder
                        .setText(R.id.tvTime, "${item.hireDate?.replace("-", ".")}-${item.departureDate?.replace("-", ".") ?: ""}")
                        .setText(R.id.tvBrandName, item.companyName)
                        .setText(R.id.tvPosition, item.job)
                }
            }
        val rvBio = rvExperience
        rvBio.adapter = adapterTeacherBio
        rvBio.layoutManager = LinearLayoutManager(this)

        adapterCertificatePictures =
            TeacherDetailActivityInitViewClosure2(R.layout.item_image_teacher)
        val rvCertificatePictures = rvCertificate
        rvCertificatePictures.adapter = adapterCertificatePictures
        rvCertificatePictures.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // A tapped certificate opens in the image viewer under the "imgUrl" extra.
        adapterCertificatePictures.setOnItemClickListener { _, _, position ->
            val it = adapterCertificatePictures.getItem(position)
            startActivity<ShowImageActivity>("imgUrl" to it)
        }

        adapterBelongToSchool =
            TeacherDetailActivityInitViewClosure4(R.layout.item_belong_school_teacher)
        val rvBelongToSchool = rvSchool
        rvBelongToSchool.adapter = adapterBelongToSchool
        rvBelongToSchool.layoutManager = LinearLayoutManager(this)

        adapterTeachingCourseCategory =
            TeacherDetailActivityInitViewClosure5(R.layout.item_teach_sunject_teacher)
        val rvTeachingCourseCategory = rvClass
        rvTeachingCourseCategory.adapter = adapterTeachingCourseCategory
        rvTeachingCourseCategory.layoutManager = LinearLayoutManager(this)

        adapterMyCourse =
            object : BaseQuickAdapter<TeacherCourse, BaseViewHolder>(R.layout.item_index_class_recommend_class) {
                override fun convert(holder: BaseViewHolder, item: TeacherCourse) {
                    val ivImage = holder.getView<ImageView>(R.id.ivImage)
                    ivImage.loadImage(item.courseCover)
                    //机构名|品牌名，没有就不显示
                    var brandName = if (!item.brandName.isNullOrEmpty()) "${item.brandName}|" else ""
                    if (!item.campusName.isNullOrEmpty()) brandName += "${item.campusName}|"
                    if (brandName.isNotEmpty()) brandName = brandName.substring(0, brandName.length - 1)
                    // The enrollment target is hidden when empty, and shown and filled otherwise.
                    if (item.enrollmentTarget.isNullOrEmpty()) {
                        holder.setGone(R.id.tvTarget, true)
                    } else {
                        holder.setGone(R.id.tvTarget, false).setText(R.id.tvTarget, "${item.enrollmentTarget}")
                    }

                    val price: String
                    val oldPrice: String
                    // OFFLINE courses show their minimum course and origin prices. Every other
                    // type shows its sale and original price. toYuan formats both.
                    if (item.courseType == "OFFLINE") {
                        price = toYuan(item.minCoursePrice)
                        oldPrice = toYuan(item.minOriginPrice)
                    } else {
                        price = toYuan(item.salePrice)
                        oldPrice = toYuan(item.originalPrice)
                    }
                    val tvLable = holder.getView<AppCompatTextView>(R.id.tv_lable)
                    // The label is reset to GONE on every bind, because recycled holders may still
                    // show a label from an earlier item.
                    tvLable.visibility = View.GONE
                    val tvLableBg = tvLable.background
                    // Background alpha is on the 0–255 scale, so 110 is a bit under half opaque.
                    tvLableBg.alpha = 110//背景透明度 0-255
                    when (item.activityType) {
                        "LIMITED_TIME" -> {
                            tvLable.apply {
                                visibility = View.VISIBLE
                                text = "限时"
                            }
                        }
                        "BARGAIN" -> {
                            tvLable.apply {
                                visibility = View.VISIBLE
                                text = "砍价"
                            }
                        }
                        "GROUP_BUYING" -> {
                            tvLable.apply {
                                visibility = View.VISIBLE
                                text = "拼团"
                            }
                        }
                        // A null activity type keeps the label hidden from the reset above.
                        null -> {
                        }
                        else -> {
                            tvLable.visibility = View.GONE
                        }
                    }
                    holder
                        .setText(R.id.tvTag, item.categoryName)
                        .setText(R.id.tvName, item.courseName)
                        .setText(R.id.tvScore, toScore(item.score))
                        .setText(R.id.tvClass, brandName)//机构名|商圈
                        .setText(R.id.tvDistance, toKilometer(item.distance))
                        .setText(R.id.tvPrice, price)
                        .setText(R.id.tvOldPrice, "${rmb}$oldPrice")
                        .setVisible(R.id.tvBuyNumber, true)
                        .setText(R.id.tvBuyNumber, "${item.saleNum}人已购买")
                    val tvOldPrice = holder.getView<TextView>(R.id.tvOldPrice)
                    // Assigning flags, rather than adding to them, leaves only strike-through and
                    // anti-aliasing on the old price paint.
                    tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    val rvTeacher = holder.getView<RecyclerView>(R.id.rvTeacher)
                    /**设置适配器**/
                    rvTeacher.adapter = TeacherDetailActivityInitViewConvertClosure6x2(item, R.layout.item_index_class_teacher, item.teachers.toMutableList())
                    rvTeacher.layoutManager = GridLayoutManager(this@TeacherDetailActivity, 3)
                }
            }
        // The footer opens the full course list, titled with whatever tvName shows at click time;
        // the result handler sets it to the teacher's name.
        val courseFootView = layoutInflater.inflate(R.layout.item_rv_footer, null)
        courseFootView.onClick {
            startActivity<CourseListActivity>("title" to tvName.text.toString(), "visitRole" to "TEACHER", "visitId" to visitTeacherId)
        }
        // This footer is removed again when the result has no courses.
        adapterMyCourse.addFooterView(courseFootView)
        val rvClass = rvMyClass
        rvClass.adapter = adapterMyCourse
        rvClass.layoutManager = LinearLayoutManager(this)
        rvMyClass.addItemDecoration(DividerBrandDetailNoPadding(this))
        // Indexes data by the clicked position. The course type and id decide which course screen
        // startCoureseActivity opens.
        adapterMyCourse.onItemClick { _, position ->
            val courseBean = adapterMyCourse.data[position]
            startCoureseActivity(courseBean.courseType, courseBean.courseId)
        }

        adapterDynamic = TeacherDetailActivityInitViewClosure9(R.layout.item_brand_dynamic)
        val footView = layoutInflater.inflate(R.layout.item_rv_footer, null)
        // Opens all moments for this teacher, passing isSelf as it stands when the footer is
        // clicked.
        footView.onClick {
            startActivity<DynamicListActivity>("visitRole" to "TEACHER", "visitId" to visitTeacherId, "isSelf" to isSelf)
        }
        adapterDynamic.addFooterView(footView)
        val rvDynamic = rvDynamic
        rvDynamic.adapter = adapterDynamic
        rvDynamic.layoutManager = LinearLayoutManager(this)
        rvDynamic.addItemDecoration(DividerBrandDetailPaddingDy(this))
        // A tapped moment opens its detail by momentId.
        adapterDynamic.onItemClick { _, position ->
            val data = adapterDynamic.data[position]
            startActivity<DynamicActivity>("momentId" to data.momentId)
        }

        // The follow button handler is built with this activity as its argument.
        tvFollow.onClick(TeacherDetailActivityInitViewClosure12(this))
    }

    private fun initData() {
        // The presenter replies through onTeacherDetailResult or onErrorResult.
        mPresenter.teacherDetail(visitTeacherId)
    }

    /**
     * Used when the profile cannot be shown. Confirming the dialog finishes the activity, so the
     * page never stays empty.
     */
    override fun onErrorResult() {
        showNoteDialog(
            "用户不向外展示主页~",
            "知道了",
            onSure = {
                finish()
            }
        )

    }

    override fun onTeacherDetailResult(result: TeacherBean) {
        mTeacherBean = result
        // Updates isSelf from the result before the moments footer can be clicked with it.
        isSelf = result.teacherDetail.selfStatus

        tvName.text = result.teacherDetail.teacherName
        // The job-title tag and its icon appear only for a non-empty title. Otherwise they keep
        // their layout visibility.
        result.teacherDetail.jobTitle?.let { nameTag ->
            if (nameTag.isNotEmpty()) {
                tvIDTag.visibility = View.VISIBLE
                ivNameTag.visibility = View.VISIBLE
                tvIDTag.text = nameTag
            }
        }
        // The certification badge shows whenever a certificate string is present.
        ivHeadTag.visibility = if (result.teacherDetail.certificatePictures.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Age is hidden when it is not positive, and the text is blanked for 0. The selected state
        // marks female gender for the age badge's styling.
        tvAge.visibility = if (result.teacherDetail.age > 0) View.VISIBLE else View.GONE
        tvAge.isSelected = result.teacherDetail.gender == "FEMALE"
        tvAge.text = if (result.teacherDetail.age == 0) "" else result.teacherDetail.age.toString()
        ivHead.loadImage(path = result.teacherDetail.teacherAvatar)
        val teachingAge = result.teacherDetail.teachingAge
        // Teaching age is hidden when zero or negative, and formatted by toTeachAge otherwise.
        if (teachingAge <= 0) {
            tvTeachAge.visibility = View.GONE
        } else {
            tvTeachAge.visibility = View.VISIBLE
            tvTeachAge.text = "教龄:${toTeachAge(teachingAge)}"
        }

        // City replaces tvTag's text only when present. Otherwise the layout text stays.
        if (!result.teacherDetail.city.isNullOrEmpty()) tvTag.text = result.teacherDetail.city
        // The signature prefix is always shown, with the signature appended when there is one.
        tvSign.text =
            if (result.teacherDetail.signature.isNullOrEmpty()) "个性签名:" else "个性签名:${result.teacherDetail.signature}"

        // FOLLOWING and MUTUAL_FOLLOWING mark the button selected, and the other two cases
        // unselect it. An unlisted status leaves the button as it was.
        when (result.teacherDetail.followStatus) {
            "FOLLOWER" -> {
                tvFollow.isSelected = false
                tvFollow.text = "回关"
            }
            "FOLLOWING" -> {
                tvFollow.isSelected = true
                tvFollow.text = "已关注"
            }
            "MUTUAL_FOLLOWING" -> {
                tvFollow.isSelected = true
                tvFollow.text = "互关"
            }
            "MUTUAL_NOT_FOLLOWING" -> {
                tvFollow.isSelected = false
                tvFollow.text = "关注"
            }
        }

        tvStudentNumber.text = result.teacherDetail.studentNum.toString()
        tvFansNumber.text = result.teacherDetail.fansNum.toString()
        tvLikeNumber.text = result.teacherDetail.beingLikedNum.toString()

        // Clearing first keeps a repeated result from duplicating media.
        personalPictures.clear()
        result.teacherDetail.personalPictures?.let { images ->
            if (images.isNotEmpty()) {
                // Splits on ";" and skips empty segments. For example, "a.jpg;;b.jpg;" adds two
                // pictures with type 1. Videos are appended after the pictures with type 2.
                val imageList = images.split(";")
                imageList.forEach {
                    if (it.isNotEmpty())
                        personalPictures.add(TeachIntroduceBean(it, 1))
                }
                rvImage.visibility = View.VISIBLE
            }
        }

        result.teacherDetail.shortVideo?.let { videos ->
            if (videos.isNotEmpty()) {
                val videoList = videos.split(";")
                videoList.forEach {
                    if (it.isNotEmpty())
                        personalPictures.add(TeachIntroduceBean(it, 2))
                }
                rvImage.visibility = View.VISIBLE
            }
        }

        // Final visibility depends on what was actually added. Strings made only of separators add
        // nothing, so the list ends up GONE even though it was set VISIBLE above.
        adapter.setList(personalPictures)
        rvImage.visibility = if (adapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Each section gets its data when present, or an empty placeholder view when null or
        // empty.
        if (!result.resumes.isNullOrEmpty()) {
            adapterTeacherBio.setList(result.resumes)
        } else {
            adapterTeacherBio.setEmptyView(R.layout.view_empty_detail)
        }

        if (!result.teacherDetail.certificatePictures.isNullOrEmpty()) {
            // Keeps every segment that split returns, with no filtering of empty ones, and passes
            // them to the certificate adapter.
            certificatePictures = result.teacherDetail.certificatePictures?.split(";")!!.toMutableList()
            adapterCertificatePictures.setList(certificatePictures)
        } else {
            adapterCertificatePictures.setEmptyView(R.layout.view_empty_detail)
        }


        if (!result.campuses.isNullOrEmpty()) {
            adapterBelongToSchool.setList(result.campuses)
        } else {
            adapterBelongToSchool.setEmptyView(R.layout.view_empty_detail)
        }

        if (!result.teachingCourseCategories.isNullOrEmpty()) {
            adapterTeachingCourseCategory.setList(result.teachingCourseCategories)
        } else {
            adapterTeachingCourseCategory.setEmptyView(R.layout.view_empty_detail)
        }

        if (!result.courses.isNullOrEmpty()) {
            adapterMyCourse.setList(result.courses)
        } else {
            // With no courses, the "more" footer is removed, so only the empty view remains.
            adapterMyCourse.removeAllFooterView()
            adapterMyCourse.setEmptyView(R.layout.view_empty_detail)
        }

        if (!result.moments.isNullOrEmpty()) {
            adapterDynamic.setList(result.moments)
        } else {
            // Moments follow the same rule: no data removes the footer and shows the empty
            // placeholder.
            adapterDynamic.removeAllFooterView()
            adapterDynamic.setEmptyView(R.layout.view_empty_detail)
        }
        //往分享中添加信息
        teacherShareDataBean = TeacherShareDataBean(
            result.teacherDetail.teacherAvatar,
            result.teacherDetail.teacherName,
            result.teacherDetail.jobTitle,
            result.teacherDetail.gender,
            result.teacherDetail.age,
            result.teacherDetail.teachingAge,
            result.teacherDetail.city,
            result.teacherDetail.studentNum,
            result.teacherDetail.fansNum,
            result.teacherDetail.beingLikedNum,
            "", ""
        )
    }
}

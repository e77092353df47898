/*
 * Renders a share poster inside a FrameLayout, filled by startShare. The `share_view` layout is
 * inflated once at construction. startShare stores the ShareData in mData, shows the signed-in
 * user's nickname and avatar, and picks a title image and a content section by ShareType. Each
 * content section sits in a ViewStub that is inflated only when that type is shown, and it reads
 * its image and text from mData, so mData must be set first. The typed overload finishes by
 * loading a QR code image from the server, which is requested with the stored access token as a
 * header.
 */
package com.veldavio.studyinnicesch.widget.share

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.makeramen.roundedimageview.RoundedImageView
import com.veldavio.base.common.BaseConstant
import com.veldavio.base.common.GlideApp
import com.veldavio.base.common.loadImage
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getUserInfo
import com.veldavio.studyinnicesch.common.toTeachAge
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ShareView : FrameLayout {
    /**
     * Set at the start of both startShare overloads and read by every section setter; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mData: ShareData

    /**
     * Each of the three constructors calls initView, so the layout is present whether the view is
     * built in code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }


    private fun initView(context: Context) {
        // Clears any background so only the inflated poster content is drawn.
        this.background = ColorDrawable(Color.TRANSPARENT);
        // attachToRoot is true, so the layout's children become direct children of this view, and
        // findViewById on this view reaches them and the ViewStubs.
        LayoutInflater.from(context).inflate(R.layout.share_view, this, true)
    }


    /**
     * Fills the poster for one share type. mId is the content id used as the QR typeId unless the
     * type supplies its own id. The `code` link built in the branches is passed to setQrCode.
     * isCreate selects between two branches of setQrCode that issue the same request.
     */
    fun startShare(
        mType: ShareType, mId: Int, data: ShareData, isCreate: Boolean = false
    ) {
        this.mData = data
        val userInfo = getUserInfo()
        // If no user info is available, the name and avatar keep their layout defaults and the
        // rest of the poster is still filled.
        userInfo?.let {
            val tv_name = findViewById<AppCompatTextView>(R.id.tv_name)
            tv_name.text = it.accountDetail.nickname
            val riv_head = findViewById<RoundedImageView>(R.id.riv_head)
            riv_head.loadImage(it.accountDetail.avatar)
        }
        // 跳转链接
        var code =
            "https://app.mi.com/details?id=com.veldavio.studyinnicesch&ref=search"
        // Stays empty for any type not matched below, and an empty qrcodeType is still sent to the
        // QR endpoint.
        var qrcodeType = ""
        // id sent to the QR code service; group and bargain shares use their own ids
        var typeId = mId

        when (mType) {

            ShareType.COURSE -> {//课程
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.icon_share_course)
                code =
                    if (!data.invitationCode.isNullOrEmpty()) "https://app.mi.com/details?id=com.veldavio.studyinnicesch&ref=search&courseId=$mId&courseType=${data.courseType}&invitationCode=${data.invitationCode}" else "https://app.mi.com/details?id=com.veldavio.studyinnicesch&ref=search&courseId=$mId&courseType=${data.courseType}"
                setCourseView()
                qrcodeType = "COURSE"
            }
            // LIMIT reuses the course section and the COURSE QR type, but keeps the default link
            // and mId as typeId.
            ShareType.LIMIT -> {
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.share_course_title)
                setCourseView()
                qrcodeType = "COURSE"
            }
            ShareType.BRAND -> {// 品牌
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.icon_share_brand)
                setBrand()
                qrcodeType = "BRAND"
            }
            ShareType.CAMPUS -> {// 校区
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.icon_share_campus)
                setCampus()
                qrcodeType = "CAMPUS"
            }
            ShareType.TEACHER -> {// 老师
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.icon_share_teacher)
                setTeacher()
                qrcodeType = "TEACHER"
            }
            ShareType.STUDENTS -> {// 学生
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.icon_share_student)
                setStudebt()
                qrcodeType = "STUDENT"
            }
            // MESSAGE and MESSAGE_VIDEO share the same title image, section and NEWS QR type.
            ShareType.MESSAGE -> {
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.icon_share_new_text)
                setMessage()
                qrcodeType = "NEWS"
            }
            ShareType.MESSAGE_VIDEO -> {
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.icon_share_new_text)
                setMessage()
                qrcodeType = "NEWS"
            }
            ShareType.GROUP -> {// 拼团
                // GROUP requires a non-null orderId; a null one throws NullPointerException before
                // anything is drawn. The QR code is then keyed by the order, not by mId.
                typeId = data.orderId!!
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.share_group_title)
                code =
                    "https://app.mi.com/details?id=com.veldavio.studyinnicesch&ref=search&orderId=${data.orderId}"
                setCourseView()
                qrcodeType = "GROUP_BUYING"
            }
            ShareType.BARGAIN -> {// 砍价
                // The bargain id is checked before any view changes, so a null bargainId throws
                // without leaving a half-filled poster. For example, with mId 12 and bargainId
                // 345, the QR request uses qrcodeType=BARGAIN and typeId=345, while the link
                // carries both ids.
                val bargainId = data.bargainId!!
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.share_bargain_title)
                code =
                    "https://app.mi.com/details?id=com.veldavio.studyinnicesch&ref=search&courseId=$mId&bargainId=${data.bargainId}"
                setCourseView()
                typeId = bargainId
                qrcodeType = "BARGAIN"
            }
            // Same data flow as BARGAIN; only the title image differs.
            ShareType.BARGAIN_IMAGE -> {// 砍价
                val bargainId = data.bargainId!!
                findViewById<AppCompatImageView>(R.id.iv_share_title).setImageResource(R.mipmap.icon_share_bargain_image)
                code =
                    "https://app.mi.com/details?id=com.veldavio.studyinnicesch&ref=search&courseId=$mId&bargainId=${data.bargainId}"
                setCourseView()
                typeId = bargainId
                qrcodeType = "BARGAIN"
            }
            else -> {
                qrcodeType = ""
            }
        }
        // Runs after the section is filled, so the image load starts last and finishes
        // asynchronously.
        setQrCode(qrcodeType, typeId, code, isCreate)

    }

    /**
     * 邀请海报: 当前用户 + 活动图片
     */
    fun startShare(picture: String) {
        // Wraps the bare picture in a ShareData so setCourseView can read mData the same way as
        // for typed shares. This overload requests no QR code.
        this.mData = ShareData(picture, "")
        getUserInfo()?.let {
            findViewById<AppCompatTextView>(R.id.tv_name).text = it.accountDetail.nickname
            findViewById<RoundedImageView>(R.id.riv_head).loadImage(it.accountDetail.avatar)
        }
        setCourseView()
    }

    /**
     * Holds the inflated course section. Its initialization doubles as a "course section already
     * built" flag, so later calls to setCourseView skip inflation and data binding.
     */
    lateinit var inflater: View
    /**
     * Same role as inflater, but for the brand section built by setBrand.
     */
    internal lateinit var barandView: View

    /**
     * 设置二维码
     */
    private fun setQrCode(qrcodeType: String, mId: Int, code: String, isCreate: Boolean) {
        // The request is the same in both branches: the endpoint path with qrcodeType and typeId
        // as query parameters.
        if (isCreate) {
            // The token is read from preferences on every call, so a token saved after login is
            // used without recreating the view.
            val headers: Headers = LazyHeaders.Builder()
                .addHeader("accessToken", AppPrefsUtils.getString("accessToken")).build()
            // Glide ties the load to this view's lifecycle and puts the returned image into
            // iv_code.
            GlideApp.with(this)
                .load(GlideUrl(BaseConstant.SERVER_ADDRESS + "common/qrcode?qrcodeType=${qrcodeType}&typeId=${mId}",
                    headers))
                .into(findViewById<ImageView>(R.id.iv_code))
        } else {
            val headers: Headers = LazyHeaders.Builder()
                .addHeader("accessToken", AppPrefsUtils.getString("accessToken")).build()
            GlideApp.with(this)
                .load(GlideUrl(BaseConstant.SERVER_ADDRESS + "common/qrcode?qrcodeType=${qrcodeType}&typeId=${mId}",
                    headers))
                .into(findViewById<ImageView>(R.id.iv_code))
        }

    }


    /**
     * Inflates the message stub without a guard. A ViewStub can be inflated only once, so this
     * section is built once per ShareView.
     */
    private fun setMessage() {
        val inflate = findViewById<ViewStub>(R.id.vs_message).inflate()
        val riv_message_url = inflate.findViewById<RoundedImageView>(R.id.riv_message_url)
        val tvMessageTitle = inflate.findViewById<AppCompatTextView>(R.id.tv_message_title)
        // A bitmap already in memory takes precedence over loading mData.url. The same rule
        // applies in every section setter.
        if (mData.bitmap != null) {
            riv_message_url.setImageBitmap(mData.bitmap)
        } else {
            riv_message_url.loadImage(mData.url)
        }
        tvMessageTitle.text = mData.name

    }

    /**
     * The student poster has no data-driven section; it only reveals a preset image in the root
     * layout.
     */
    private fun setStudebt() {
        val iv_student_share = findViewById<ImageView>(R.id.iv_student_share)
        iv_student_share.visibility = View.VISIBLE
    }

    private fun setTeacher() {
        // The lookups below are scoped to the inflated teacher view. Because the root layout also
        // has an R.id.tv_name for the sharing user, searching from the root could return the wrong
        // one.
        val inflate = findViewById<ViewStub>(R.id.vs_teacher).inflate()
        val rivTeacherHead = inflate.findViewById<RoundedImageView>(R.id.riv_teacher_head)
        val ivVip = inflate.findViewById<ImageView>(R.id.iv_vip)
        val tvName = inflate.findViewById<AppCompatTextView>(R.id.tv_name)
        val vTag = inflate.findViewById<AppCompatTextView>(R.id.v_tag)
        val ivTag = inflate.findViewById<ImageView>(R.id.iv_tag)
        val tvAge = inflate.findViewById<TextView>(R.id.tv_age)
        val tvTeachAge = inflate.findViewById<TextView>(R.id.tv_teach_age)
        val tvCity = inflate.findViewById<TextView>(R.id.tv_city)
        val tvMainKey = inflate.findViewById<TextView>(R.id.tv_main_key)
        val tvMainValue = inflate.findViewById<TextView>(R.id.tv_main_value)
        val tvViceKey = inflate.findViewById<TextView>(R.id.tv_vice_key)
        val tvViceValue = inflate.findViewById<TextView>(R.id.tv_vice_value)
        if (mData.bitmap != null) {
            rivTeacherHead.setImageBitmap(mData.bitmap)
        } else {
            rivTeacherHead.loadImage(mData.url)
        }

        tvName.text = mData.name
        // The VIP badge shows only when there are certificate pictures. Both null and an empty
        // list hide it.
        ivVip.visibility =
            if (mData.certificatePictures.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!mData.jobTitle.isNullOrEmpty()) {
            vTag.text = mData.jobTitle
            ivTag.visibility = View.VISIBLE
            vTag.visibility = View.VISIBLE

        }
        // An age of zero or less hides the age view.
        tvAge.visibility = if (mData.age <= 0) View.GONE else View.VISIBLE
        if (mData.gender != null) {
            // Uses selected state to switch the age view's appearance: "FEMALE" selects it, any
            // other non-null value clears it, and null leaves the layout default.
            tvAge.isSelected = "FEMALE" == mData.gender
        }
        // For example, teachingAge 0 hides the line. A positive value is shown as the label
        // followed by toTeachAge's formatting of it.
        if (mData.teachingAge <= 0) {
            tvTeachAge.visibility = View.GONE
        } else {
            tvTeachAge.visibility = View.VISIBLE
            tvTeachAge.text = "教龄:${toTeachAge(mData.teachingAge)}"
        }
        // City, main and sub fields change only when non-empty. Otherwise they keep their
        // visibility from the layout.
        if (!mData.city.isNullOrEmpty()) {
            tvCity.visibility = View.VISIBLE
            tvCity.text = mData.city
        }

        if (mData.mainName.isNotEmpty()) {
            tvMainKey.visibility = View.VISIBLE
            tvMainValue.visibility = View.VISIBLE
            tvMainValue.text = mData.mainName
        }

        if (mData.subName.isNotEmpty()) {
            tvViceKey.visibility = View.VISIBLE
            tvViceValue.visibility = View.VISIBLE
            tvViceValue.text = mData.subName
        }



    }


    private fun setCampus() {
        // Unguarded inflation, like setMessage, so it runs once per view.
        val inflate = findViewById<ViewStub>(R.id.vs_campus).inflate()

        val rivCollege = inflate.findViewById<RoundedImageView>(R.id.riv_college)
        val tvCollege = inflate.findViewById<AppCompatTextView>(R.id.tv_college)
        val tfl_college = inflate.findViewById<TagFlowLayout>(R.id.tfl_campus)
        if (mData.bitmap != null) {
            rivCollege.setImageBitmap(mData.bitmap)
        } else {
            rivCollege.loadImage(mData.url)
        }
        tvCollege.text = mData.name
        // Campus tags come from mData.brandTags, the same list the brand section uses. An empty
        // list leaves the flow layout with no tags.
        val tagAdapter = object : TagAdapter<String>(mData.brandTags) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                // Each tag gets a freshly inflated view_teacher_tag. attachToRoot is false because
                // TagFlowLayout adds the returned view itself.
                val inflate = LayoutInflater.from(context)
                    .inflate(R.layout.view_teacher_tag, parent, false)
                val tvTag = inflate.findViewById<TextView>(R.id.tv_tag)
                tvTag.text = t
                return inflate

            }
        }
        tfl_college.adapter = tagAdapter

    }

    private fun setBrand() {
        // The guard makes repeat calls do nothing, so the first call's data stays on screen even
        // if mData has changed since.
        if (!this::barandView.isInitialized) {
            barandView = findViewById<ViewStub>(R.id.vs_brank).inflate()
            val rivBrankHead = barandView.findViewById<RoundedImageView>(R.id.riv_brank_head)
            val tvBrankName = barandView.findViewById<AppCompatTextView>(R.id.tv_brank_name)
            val tfl_brank = barandView.findViewById<TagFlowLayout>(R.id.tfl_brank)
            if (mData.bitmap != null) {
                rivBrankHead.setImageBitmap(mData.bitmap)
            } else {
                rivBrankHead.loadImage(mData.url)
            }
            tvBrankName.text = mData.name
            val tagAdapter = object : TagAdapter<String>(mData.brandTags) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val inflate = LayoutInflater.from(context)
                        .inflate(R.layout.view_teacher_tag, parent, false)
                    val tvTag = inflate.findViewById<TextView>(R.id.tv_tag)
                    tvTag.text = t
                    return inflate

                }
            }
            tfl_brank.adapter = tagAdapter
        }


    }


    /**
     * Also used by startShare(picture), COURSE, LIMIT, GROUP and both bargain types. Only the
     * first call inflates the stub and binds mData; later calls keep that content.
     */
    private fun setCourseView() {
        if (!this::inflater.isInitialized) {
            inflater = findViewById<ViewStub>(R.id.vs_course).inflate()
            val riv_course_url = inflater.findViewById<RoundedImageView>(R.id.riv_course_url)
            val tv_course_name = inflater.findViewById<AppCompatTextView>(R.id.tv_course_name)
            if (mData.bitmap != null) {
                riv_course_url.setImageBitmap(mData.bitmap)
            } else {
                riv_course_url.loadImage(mData.url)
            }
            tv_course_name.text = mData.name
        }

    }


}

/*
 * Shows a teacher's course in a form that can be edited or only viewed, loaded by a course id
 * passed in the launching intent. On creation the presenter fetches the course details, and the
 * course's review status sets the banner, the title and whether fields can be edited. Tapping a
 * row opens a child screen, and onActivityResult merges what comes back into mBean using request
 * codes 123, 125 and 156. A subject picked elsewhere arrives through the "editCourse" event
 * instead, so that subscription must be registered in initListener and removed in onDestroy.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.isNoNull
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.BaseApp
import com.veldavio.studyinnicesch.data.entity.CourseContentsData
import com.veldavio.studyinnicesch.data.entity.CourseDetailsData
import com.veldavio.studyinnicesch.data.entity.CourseInfoData
import com.veldavio.studyinnicesch.data.entity.CoursesData
import com.veldavio.studyinnicesch.data.event.EditCourseEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.presenter.EditorCoursePresenter
import com.veldavio.studyinnicesch.presenter.view.EditorCourseView
import com.veldavio.studyinnicesch.ui.ProtocolActivity
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.veldavio.studyinnicesch.utils.XpopUtil
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_editor_course.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class EditorCourseActivity : BaseMvpActivity<EditorCoursePresenter>(), EditorCourseView {
    /**
     * Passes straight to BaseMvpActivity's handling; the qualified super names that base class
     * explicitly, since the class also implements EditorCourseView.
     */
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    private var mData: CoursesData? = null
    internal var courseId = 0
    var isEdit = true
    /**
     * Working copy of the course that the child screens read from and write back into; it starts
     * as an empty CourseInfoData until the detail request fills it.
     */
    var mBean: CourseDetailsData = CourseDetailsData(CourseInfoData(), null)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and binding the presenter to this view happen before super.onCreate, so
        // mPresenter is already usable when the base class starts.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_editor_course)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        // initView must run before initRequest, because it reads courseId from the intent and
        // initRequest skips loading while courseId is still 0.
        initView()
        initListener()
        initRequest()
    }

    @SuppressLint("SetTextI18n")
    private fun initRequest() {
        // A missing "courseId" extra defaults to 0, so the form stays empty and no request is
        // made.
        if (courseId == 0) return
        mPresenter.teachCourseDetail(courseId) {
            // The whole response replaces mBean, so any earlier local edits are dropped when the
            // load finishes.
            mBean = it
            it.courseDetail?.let { data ->
                checkStatus = data.checkStatus
                courseDetail = data.courseDetail
                // WAIT_CHECK makes the screen read-only and hides save; PROHIBITED keeps isEdit as
                // it was and shows the reject reason so the course can be resubmitted; any other
                // status hides every banner and makes the screen read-only.
                when (checkStatus) {
                    "WAIT_CHECK" -> {
                        v_status_bg.visibility = View.VISIBLE
                        iv_tip.visibility = View.VISIBLE
                        tv_breach.visibility = View.VISIBLE
                        v_status_bg.setBackgroundColor(Color.parseColor("#F8EDE4"))
                        iv_tip.setImageResource(R.mipmap.edit_icon_notice_yellow)
                        tv_breach.text = "你的课程正在审核中"
                        tv_breach.setTextColor(Color.parseColor("#EC7A02"))
                        isEdit = false
                        btn_save.visibility = View.GONE
                        tv_bar.setTitleText("查看课程")
                    }
                    "PROHIBITED" -> {
                        v_status_bg.visibility = View.VISIBLE
                        iv_tip.visibility = View.VISIBLE
                        tv_breach.visibility = View.VISIBLE
                        tv_breach_value.visibility = View.VISIBLE
                        tv_breach_key.visibility = View.VISIBLE
                        v_status_bg.setBackgroundColor(Color.parseColor("#F8E4E4"))
                        iv_tip.setImageResource(R.mipmap.edit_icon_notice_red)
                        tv_breach.text = "你的课程违规，可重新编辑后提交审核"
                        tv_breach.setTextColor(Color.parseColor("#EC0202"))
                        tv_breach_value.text = data.rejectReason
                    }
                    else -> {
                        isEdit = false
                        v_status_bg.visibility = View.GONE
                        iv_tip.visibility = View.GONE
                        tv_breach.visibility = View.GONE
                        tv_breach_value.visibility = View.GONE
                        tv_breach_key.visibility = View.GONE
                        btn_save.visibility = View.GONE
                        tv_bar.setTitleText("查看课程")
                    }
                }

                tv_info.text = data.courseName
                courseName = data.courseName
                imageUrl = data.courseCover
                if (data.courseCover.isNullOrEmpty().not())
                    riv_img.loadImage(data.courseCover)
                // Unknown course types show an empty label, because switchType returns "" for
                // them.
                tv_type.text = switchType(data.onlineCourseType)
                tv_subjects.text = data.categoryName
                categoryName = data.categoryName
                tv_details.text = "查看"
                tv_directory.text = "查看"
                sw_hide.isChecked = data.hideStatus
                // The hide switch shows the stored state but stays disabled whatever the status.
                sw_hide.isEnabled = false
                isCheck = true
                iv_check.visibility=View.GONE
                tv_copyright.visibility=View.GONE
                tv_copyright_value.visibility=View.GONE
                btn_save.isEnabled = true
                btn_save.isEnabled = isCheck
                tv_price.isEnabled = isEdit
                tv_original.isEnabled = isEdit
                // prices are stored in cents
                tv_price.setText((data.salePrice / 100.0).removeLastZero())
                tv_original.setText((data.originalPrice / 100.0).removeLastZero())
            }
        }
    }

    private var checkStatus = ""
    internal var courseDetail = ""
    private fun initView() {
        courseId = intent.getIntExtra("courseId", 0)
    }

    /**
     * Maps the server's course-type code to its display label; the match is exact and
     * case-sensitive.
     */
    private fun switchType(onlineCourseType: String): String {
        return when (onlineCourseType) {
            "VIDEO" -> "录播课"
            "AUDIO" -> "音频课"
            "ARTICLE" -> "图文课"
            "COMBINE" -> "组合课"
            else -> ""
        }
    }

    private var courseName = ""
    private var imageUrl = ""
    var isCheck = false
    private var categoryName = ""
    /**
     * Stays -1 until an "editCourse" event supplies a subject.
     */
    private var categoryId = -1
    @SuppressLint("SetTextI18n")
    private fun initListener() {
        // Toggling the agreement checkbox is the only step here that can enable save for a course
        // that was not loaded, since isCheck starts false.
        iv_check.onClick {
            isCheck = !isCheck
            iv_check.setImageResource(if (isCheck) R.mipmap.checkbox else R.mipmap.checkbox_nor)
            btn_save.isEnabled = isCheck
        }
        tv_type_key.onClick {
            XpopUtil.showCenterSingle(
                this@EditorCourseActivity,
                content = "录播课： 支持上传视频售卖  \n" +
                        "音频课： 支持上传音频售卖 \n" +
                        "图文课： 支持上传文件售卖  \n" +
                        "组合课： 支持上传视频、音频、文件组合形式售卖"
            )
        }

        tv_original_key.onClick {
            XpopUtil.showCenterSingle(
                this@EditorCourseActivity,
                content = "课程没有其他优惠的情况下，原价在课程详情会以划线形式显示。课程价格为0元时，原价不会显示。"
            )
        }

        tv_hide_key.onClick {
            XpopUtil.showCenterSingle(this@EditorCourseActivity, content = "上架的商品隐藏后，在个人主页将不显示")
        }
        tv_info.onClick {
            // Request code 123 is matched in onActivityResult, where the returned title and cover
            // are written into mBean.
            startActivityForResult<EditCourseTitleActivity>(
                123,
                "isEdit" to isEdit,
                "imageUrl" to imageUrl,
                "title" to courseName
            )
        }
        // The type row's click handler is given this activity instance.
        tv_type.onClick(EditorCourseActivityInitListenerClosure6(this@EditorCourseActivity))
        tv_subjects.onClick {
            // The subject picker opens only while the course is editable and not waiting for
            // review; its choice comes back through the "editCourse" event, not through
            // onActivityResult.
            if (checkStatus != "WAIT_CHECK" && isEdit)
                startActivity(
                    Intent(
                        this@EditorCourseActivity,
                        SubjectsActivity::class.java
                    ).putExtra("className", categoryName)
                )
        }

        tv_details.onClick {
            // Request code 125 returns the course contents as a JSON string, which
            // onActivityResult parses.
            startActivityForResult<OnlineDetailsActivity>(
                125,
                "isEdit" to isEdit,
                "courseId" to courseId,
                "details" to mBean.courseDetail
            )
        }

        tv_directory.onClick {
            // Request code 156 passes the whole mBean and gets back a CourseDetailsData whose
            // chapters are copied in.
            startActivityForResult<EditDirectoryActivity>(
                156,
                "data" to mBean, "courseId" to courseId, "isEdit" to isEdit
            )
        }

        // Each event overwrites both the local category fields and mBean's courseDetail, so a save
        // sends the latest subject.
        EventBus.register("editCourse", UI, EditCourseEvent::class.java) {
            categoryName = it.categoryName
            categoryId = it.categoryId
            mBean.courseDetail.categoryId = categoryId
            mBean.courseDetail.categoryName =categoryName
            tv_subjects.text = categoryName
        }

        tv_bar.setBackAction(EditorCourseActivityInitListenerClosure11(this@EditorCourseActivity))

        tv_copyright_value.onClick {
            this.startActivity<ProtocolActivity>("contentType" to "COPYRIGHT_STATEMENT_PROTOCOL")
        }
        btn_save.onClick(EditorCourseActivityInitListenerClosure13(this@EditorCourseActivity))
    }

    override fun onBackPressed() {
        // While the course is editable, back asks for confirmation; confirming dismisses the
        // dialog and finishes without saving, and in read-only mode back acts as normal.
        if (isEdit) {
            XpopUtil.showCenterView(
                this,
                "您未点击保存，返回将不发布课程，是否继续返回？",
                "取消",
                "返回",
                onCancel = EditorCourseActivityOnBackPressedClosure
            ) {
                it.dismiss()
                finish()
            }
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscription by the same key used in initListener.
        EventBus.unregister("editCourse")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results or results with no intent are ignored, so mBean keeps its current
        // values.
        if (resultCode == Activity.RESULT_OK && data != null)
            when (requestCode) {
                123 -> {
                    val title = data.getStringExtra("title")
                    val url = data.getStringExtra("imageUrl")
                    // Title and cover are applied one by one, so a result carrying only one of
                    // them updates just that field.
                    title?.let {
                        LogUtils.e(it)
                        mBean.courseDetail.courseName = it
                        tv_info.text = it
                    }
                    url?.let {
                        LogUtils.e(it)
                        mBean.courseDetail.courseCover = it
                        // An empty cover URL is stored in mBean but leaves the current image in
                        // place.
                        if (it.isNotEmpty())
                            riv_img.loadImage(it)
                    }
                }
                125 -> {
                    val courseContents = data.getStringExtra("courseContents")
                    tv_details.text = "查看"
                    LogUtils.e(courseContents!!.replace("\\", ""))
                    // Backslashes are stripped from the JSON first; the type object from the
                    // closure class supplies the generic list type, and the parsed list replaces
                    // courseContents as a mutable list.
                    BaseApp.gson.fromJson<List<CourseContentsData>>(
                        courseContents.replace(
                            "\\",
                            ""
                        ), EditorCourseActivityOnActivityResultInlinedGToBeanClosure().type
                    )?.also {
                        mBean.courseDetail.courseContents = it.toMutableList()
                    }
                }
                156 -> {
                    // Only chapters are taken from the returned object, so other fields edited
                    // here are kept.
                    val bean = data.getSerializableExtra("data") as CourseDetailsData
                    mBean.chapters = bean.chapters
                    // The directory label changes only when at least one chapter came back.
                    if (bean.chapters.isNoNull() && bean.chapters!!.isNotEmpty())
                        tv_directory.text = "查看"
                }
            }
    }

}

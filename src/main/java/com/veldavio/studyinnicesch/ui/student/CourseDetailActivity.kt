/*
 * Shows a course page from the bundled H5 app in a WebView. The page is the audition page or the
 * regular detail page, chosen from the course type in the launching intent. onCreate reads the
 * extras first, then initView builds the page URL from them and registers MyInter as
 * AndroidWebView so the page can call native code. Those callbacks hide or show the native title
 * bar, supply the share name, image and initial favourite state, and open other screens such as
 * chat, detail pages or the order flow. The title bar's favourite and share buttons first check
 * login, then use state the callbacks have filled in.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.TIMManager
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.ClazzsParcelab
import com.veldavio.studyinnicesch.presenter.CourseDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.CourseDetailView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.adviser.ReplaceOrderActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_course_detail.*

import org.jetbrains.anko.startActivity

/**
 * 课程详情（startCoureseActivity 打开）：H5 课程页，试听类课程打开试听页
 * extras: courseId, type(课程类型), isTeacher, isConsultant, invitationCode
 */
class CourseDetailActivity : BaseMvpActivity<CourseDetailActivityPresenter>(), CourseDetailView {

    /**
     * Set from the intent in onCreate before initView runs. initView puts courseId and courseType
     * into the page URL, and handleToPay forwards them to the order screens.
     */
    internal var courseId = 0
    internal var courseType = ""
    private var isTeacher = false
    private var isConsultant = false
    private var invitationCode = ""
    /**
     * courseName and courseImage stay empty until the page calls handleCourseShare; the share
     * button uses whatever values are set when it is tapped.
     */
    private var courseName = ""
    private var courseImage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is only available after injection, so the view is attached after inject and
        // before any presenter call.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_detail)
        // titleBarMarginTop(tvTitle) moves the title bar below the transparent status bar.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
            init()
        }
        // Missing extras fall back to 0, empty strings and false. An empty type selects the
        // regular detail page and sends an empty courseType in the URL.
        courseId = intent.getIntExtra("courseId", 0)
        courseType = intent.getStringExtra("type") ?: ""
        isTeacher = intent.getBooleanExtra("isTeacher", false)
        isConsultant = intent.getBooleanExtra("isConsultant", false)
        invitationCode = intent.getStringExtra("invitationCode") ?: ""
        initView()
        initData()
    }

    private fun initView() {
        mWebView.apply {
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                blockNetworkImage = false
                // LOAD_NO_CACHE makes each load fetch content instead of reading the WebView
                // cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // 试听课（AUDITION / PLATFORM_AUDITION）用试听页，其余用课程详情页
            val page = if (courseType.contains("AUDITION")) "course_detail_audition" else "course_detail"
            // The page reads its inputs from the query string after the hash route. ratio is the
            // status bar height divided by the screen width, to two decimals: a 72 px status bar
            // on a 1080 px wide screen gives 0.07. The token and coordinates are read from
            // AppPrefsUtils when the page loads.
            loadUrl("file:///android_asset/index.html#/$page?accessToken=${AppPrefsUtils.getString("accessToken")}" +
                    "&courseId=$courseId" +
                    "&courseType=$courseType" +
                    "&isTeacher=$isTeacher" +
                    "&isConsultant=$isConsultant" +
                    "&invitationCode=$invitationCode" +
                    "&ratio=${String.format("%.2f", getStatusBarHeight().toDouble() / getScreenWidth())}" +
                    "&latitude=${AppPrefsUtils.getString("latitude")}&longitude=${AppPrefsUtils.getString("longitude")}")
            // The page reaches MyInter through the global object AndroidWebView; only methods
            // marked @JavascriptInterface are exposed to it.
            addJavascriptInterface(MyInter(), "AndroidWebView")
            // Setting a WebViewClient, even an empty one, keeps link navigation inside this
            // WebView instead of passing URLs to another app.
            webViewClient = object : WebViewClient() {
            }
        }
    }

    private fun initData() {
        tvTitle.setMoreImage1(R.drawable.selector_collect)
        tvTitle.setMoreImg(R.mipmap.share)
        // The favourite button checks login first. The courseCollect callback only flips the
        // selected state, so the icon assumes the call toggled the favourite, and the toast text
        // follows the new state.
        tvTitle.setMoreImg1Action {
            if (!this@CourseDetailActivity.checkLogin())
                return@setMoreImg1Action
            mPresenter.courseCollect(courseId) {
                tvTitle.moreImg1.isSelected = !tvTitle.moreImg1.isSelected
                val str: String = if (tvTitle.moreImg1.isSelected) {
                    "收藏成功"
                } else {
                    "取消收藏"
                }
                Toast.makeText(this@CourseDetailActivity, str, Toast.LENGTH_SHORT).show()
            }
        }
        tvTitle.setMoreImgAction {
            if (!this@CourseDetailActivity.checkLogin())
                return@setMoreImgAction
            // Sharing uses courseImage and courseName as last set by handleCourseShare; both
            // trailing callbacks do nothing.
            XpopUtil.showShare(this@CourseDetailActivity, courseId, ShareType.COURSE, ShareData(courseImage, courseName), {}, {})
        }
    }

    override fun onBackPressed() {
        // Back closes the activity while the native title bar is visible or the WebView has no
        // history. Only after the page has hidden the bar through handleHideCourseHeader does Back
        // step back through the page history.
        if (tvTitle.visibility == View.VISIBLE || !mWebView.canGoBack()) {
            super.onBackPressed()
        } else {
            mWebView.goBack()
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(): Int {
        // The platform status_bar_height dimen is looked up by name; getIdentifier returns 0 when
        // it is not found, so the method returns 0 and the URL ratio becomes 0.00.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * 获得屏幕宽度
     */
    fun getScreenWidth(): Int {
        // The width is in pixels, the same unit as the status bar height, so the ratio has no
        // unit.
        return windowManager.defaultDisplay.width
    }

    /**
     * The WebView calls these methods on a background thread, so every view change is posted with
     * runOnUiThread.
     */
    inner class MyInter {

        /**
         * 隐藏标题栏
         */
        @JavascriptInterface
        fun handleHideCourseHeader(str: String) {
            Log.e("H5返回数据", "handleHideCourseHeader$str")
            runOnUiThread {
                tvTitle.visibility = View.GONE
            }
        }

        /**
         * 显示标题栏
         */
        @JavascriptInterface
        fun handleShowCourseHeader(str: String) {
            Log.e("H5返回数据", "handleShowCourseHeader$str")
            runOnUiThread {
                tvTitle.visibility = View.VISIBLE
            }
        }

        /**
         * 跳转到课程详情（id;类型）
         */
        @JavascriptInterface
        fun handleToCourseDetail(s: String) {
            Log.e("H5返回数据", "handleToCourseDetail$s")
            // Double quotes are stripped from the payload, which has the form id;type. For example
            // "12;AUDITION" opens course 12 with type AUDITION; startCoureseActivity takes the
            // type first and the id second.
            val ss = s.replace("\"", "")
            runOnUiThread {
                this@CourseDetailActivity.startCoureseActivity(
                    ss.substring(ss.indexOf(";") + 1),
                    ss.substring(0, ss.indexOf(";")).toInt()
                )
            }
        }

        /**
         * 课程分享信息（名称;图片[;是否收藏]）
         */
        @JavascriptInterface
        fun handleCourseShare(s: String) {
            Log.e("H5返回数据", "handleCourseShare$s")
            val ss = s.replace("\"", "")
            // Example: "Piano;cover.jpg;1" sets the name to Piano and the image to cover.jpg, and
            // marks the favourite icon selected. With only two parts the icon is left as it is;
            // missing parts become empty strings.
            val parts = ss.split(";")
            courseName = parts.getOrElse(0) { "" }
            courseImage = parts.getOrElse(1) { "" }
            if (parts.size > 2) {
                runOnUiThread {
                    tvTitle.moreImg1.isSelected = parts[2] == "1"
                }
            }
        }

        /**
         * 跳转资讯详情（id;ARTICLE|VIDEO）
         */
        @JavascriptInterface
        fun handleNewsDetail(s: String) {
            Log.e("H5返回数据", "handleNewsDetail$s")
            val ss = s.replace("\"", "")
            // Any payload containing ARTICLE opens the article screen, and everything else opens
            // the video screen; the id is the text before the first semicolon.
            if (ss.contains("ARTICLE")) {
                startActivity<NewsDetailActivity>("newsId" to ss.substring(0, ss.indexOf(";")).toInt())
            } else {
                startActivity<VideoNewsDetailActivity>("newsId" to ss.substring(0, ss.indexOf(";")).toInt())
            }
        }

        /**
         * 跳转到学校、品牌、教师、学生详情（类型;id）
         */
        @JavascriptInterface
        fun handleToDetailPage(ret: String) {
            Log.e("H5返回数据", "handleToDetailPage$ret")
            val s = ret.replace("\"", "")
            // The payload has the form type;id. For example "TEACHER;8" opens
            // TeacherDetailActivity with visitTeacherId 8; an unlisted type opens nothing.
            val id = s.substring(s.indexOf(";") + 1).toInt()
            when (s.subSequence(0, s.indexOf(";"))) {
                "CAMPUS" -> startActivity<SchoolDetailActivity>("campusId" to id)
                "BRAND" -> startActivity<BrandDetailActivity>("brandId" to id)
                "TEACHER" -> startActivity<TeacherDetailActivity>("visitTeacherId" to id)
                "STUDENT" -> startActivity<StudentDetailActivity>("visitAccountId" to id)
            }
        }

        /**
         * 联系咨询老师
         */
        @JavascriptInterface
        fun handleCustomerService(s: String) {
            Log.e("H5返回数据", "handleCustomerService$s")
            // The chat opens only when TIMManager reports loginStatus 1; any other status opens
            // LoginWithCodeActivity instead.
            if (TIMManager.getInstance().loginStatus == 1) {
                // A payload containing the text null means the course has no adviser IM id, so
                // only a toast is shown.
                if (s.contains("null")) {
                    runOnUiThread {
                        Toast.makeText(this@CourseDetailActivity, "该课程无咨询老师", Toast.LENGTH_SHORT).show()
                    }
                    return
                }
                startActivity<ChatRoomActivity>(
                    "imId" to s.replace("\"", ""),
                    "chatName" to "咨询老师"
                )
            } else {
                startActivity<LoginWithCodeActivity>()
            }
        }

        /**
         * 去付款（班级id;课时包id;活动类型，可缺省）：顾问打开代下单，拼团 / 砍价未选班级时打开选班级，其余打开确认订单
         */
        @JavascriptInterface
        fun handleToPay(s: String) {
            Log.e("H5返回数据", "handleToPay$s")
            runOnUiThread {
                if (!this@CourseDetailActivity.checkLogin()) return@runOnUiThread
                val parts = s.replace("\"", "").split(";")
                // A missing or non-numeric class id or package id becomes -1. For example
                // ";5;BARGAIN" gives classId -1, packageId 5 and status BARGAIN, which opens
                // ClazzsActivity; "3;5;BARGAIN" goes to ConfirmOrderActivity.
                val classId = parts.getOrNull(0)?.toIntOrNull() ?: -1
                val packageId = parts.getOrNull(1)?.toIntOrNull() ?: -1
                val status = parts.getOrNull(2) ?: ""
                when {
                    // Consultants always go to ReplaceOrderActivity, whatever the status and ids
                    // are.
                    isConsultant -> startActivity<ReplaceOrderActivity>(
                        "courseId" to courseId, "courseType" to courseType, "classId" to classId, "packageId" to packageId
                    )
                    classId == -1 && (status == "GROUP_BUYING" || status == "BARGAIN") ->
                        startActivity<ClazzsActivity>("data" to ClazzsParcelab(courseId, status))
                    else -> startActivity<ConfirmOrderActivity>(
                        "courseId" to courseId,
                        "courseType" to courseType,
                        "classId" to classId,
                        "packageId" to packageId,
                        "status" to status,
                        "invitationCode" to invitationCode
                    )
                }
            }
        }
    }
}

/*
 * Shows a course audition page in a WebView loaded from a bundled HTML asset, passing the access
 * token, course id, a status-bar-to-width ratio and the stored location in the URL fragment. The
 * page calls back through MyInter, registered as "AndroidWebView". Those callbacks hide or show
 * the native title bar, store the course name and image used by sharing, set the collect icon and
 * open other screens. Back-key handling depends on title bar visibility, so the page's hide/show
 * calls decide whether back closes the activity or moves through web history. Collect and share
 * both check login first.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.Toast

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.TIMManager
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.presenter.CourseDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.CourseDetailView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_course_detail.*

import org.jetbrains.anko.startActivity

/**
 * 课程详情试听
 */
class CourseDetailTryActivity : BaseMvpActivity<CourseDetailActivityPresenter>(), CourseDetailView {

    /**
     * Read from the intent in onCreate with a default of 0, and used in the page URL, collect and
     * share.
     */
    private var courseId = 0
    /**
     * Stays empty until handleCourseShare runs, so sharing before then sends an empty name and
     * image.
     */
    private var courseName = ""
    private var courseImage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the presenter is dereferenced on the next line; otherwise
        // mPresenter is still null and the !! throws.
        AndroidInjection.inject(this)
        mPresenter!!.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_detail)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
            init()
        }
        // Must be set before initView, because the page URL is built from courseId at load time.
        courseId = intent.getIntExtra("courseId", 0)
        initView()
        initData()
    }

    private fun initView() {
        mWebView.apply {
            canGoBack()
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                blockNetworkImage = false
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // The ratio is status bar height divided by screen width, formatted to two decimals;
            // for example, 72 px over 1080 px gives 0.0666… and is sent as "0.07".
            mWebView.loadUrl("file:///android_asset/index.html#/course_detail_audition?accessToken=${AppPrefsUtils.getString("accessToken")}" +
                    "&courseId=$courseId" +
                    "&ratio=${String.format("%.2f", getStatusBarHeight().toDouble() / getScreenWidth())}"+
            "&latitude=${AppPrefsUtils.getString("latitude")}&longitude=${AppPrefsUtils.getString("longitude")}")
            // The page's JavaScript reaches the MyInter methods through the name "AndroidWebView".
            addJavascriptInterface(MyInter(), "AndroidWebView")
            webViewClient = object : WebViewClient() {

            }
        }


    }



    private fun initData() {


        tvTitle.setMoreImg1Action {
            if (!checkLogin(this@CourseDetailTryActivity))
                return@setMoreImg1Action
            // The selected state is flipped only inside the callback given to courseCollect, and
            // the toast text is chosen from the new state.
            mPresenter!!.courseCollect(courseId) {
                tvTitle.moreImg1.isSelected = !tvTitle.moreImg1.isSelected
                val str: String = if (tvTitle.moreImg1.isSelected) {
                    "收藏成功"
                } else {
                    "取消收藏"
                }
                Toast.makeText(this@CourseDetailTryActivity, str, Toast.LENGTH_SHORT).show()
            }
        }
        tvTitle.setMoreImgAction {
            if (!checkLogin(this@CourseDetailTryActivity))
                return@setMoreImgAction
            // Uses the name and image last delivered by handleCourseShare.
            XpopUtil.showShare(this@CourseDetailTryActivity, courseId, ShareType.COURSE, ShareData(courseImage, courseName), {}, {})
        }
    }

    override fun onBackPressed() {
        // A hidden title bar means the page has taken over the header, so back steps through the
        // WebView history instead of finishing the activity.
        if (tvTitle.visibility == View.VISIBLE) {
            super.onBackPressed()
        } else {
            mWebView.goBack()
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(): Int {
        // Looks up the platform's status_bar_height dimension by name and returns it in pixels.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 获得屏幕宽度
     */
    fun getScreenWidth(): Int {
        val wm = windowManager
        // Width of the default display in pixels, used only as the divisor for the URL ratio.
        return wm.defaultDisplay.width
    }

    inner class MyInter {


        /**
         * 隐藏标题栏
         */
        @JavascriptInterface
        fun handleHideCourseHeader(str: String) {
            Log.e("H5返回数据", "handleHideCourseHeader$str")
            // JavascriptInterface methods are called off the main thread, so view changes are
            // posted with runOnUiThread.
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
         * 跳转到课程详情
         */
        @JavascriptInterface
        fun handleToCourseDetail(s: String) {
            Log.e("H5返回数据", "handleToCourseDetail$s")
            // Payload is "id;name" after quotes are stripped; for example, "\"12;Piano\"" opens
            // course 12 named "Piano". A non-numeric id throws NumberFormatException.
            val ss = s.replace("\"", "");
            this@CourseDetailTryActivity.startCoureseActivity(
                ss.substring(ss.indexOf(";") + 1),
                ss.substring(0, ss.indexOf(";")).toInt()
            )
        }


        /**
         * 课程分享信息（名称;图片;是否收藏）
         */
        @JavascriptInterface
        fun handleCourseShare(s: String) {
            val ss = s.replace("\"", "");
            Log.e("H5返回数据", "handleCourseShare$s")
            // Payload is "name;image;flag": "Math;a.png;1" gives name Math, image a.png and a
            // selected collect icon. The image takes everything between the first and last
            // semicolons.
            val name = ss.substring(0, ss.indexOf(";"))
            val image = ss.substring(ss.indexOf(";") + 1, ss.lastIndexOf(";"))
            val selected = ss.substring(ss.lastIndexOf(";") + 1) == "1"
            runOnUiThread {
                courseName = name
                courseImage = image
                tvTitle.moreImg1.isSelected = selected
            }
        }


        /**
         * 跳转资讯详情
         */
        @JavascriptInterface
        fun handleNewsDetail(s: String) {
            Log.e("H5返回数据", "handleMyAddress$s")
            val ss = s.replace("\"", "");
            // Any payload containing ARTICLE opens the article screen; every other payload opens
            // the video screen. In both cases the id is the text before the first semicolon.
            if (ss.contains("ARTICLE")) {
                startActivity<NewsDetailActivity>("newsId" to ss.substring(0, ss.indexOf(";")).toInt())
            } else {
                startActivity<VideoNewsDetailActivity>("newsId" to ss.substring(0, ss.indexOf(";")).toInt())
            }
        }

        /**
         * 跳转到学校、品牌、教师、学生详情
         */
        @JavascriptInterface
        fun handleToDetailPage(ret: String) {
            Log.e("H5返回数据", "handleToDetailPage$ret")
            val s = ret.replace("\"", "");
            val className = s.replace("\"", "")

            // The type is the text before the first semicolon; for example, "TEACHER;7" opens the
            // teacher screen with visitTeacherId 7. An unknown type opens nothing.
            val type = className.subSequence(0, className.indexOf(";"))

            if (type == "CAMPUS") {//学校

                startActivity<SchoolDetailActivity>("campusId" to s.substring(s.indexOf(";") + 1).toInt())

            } else if (type == "BRAND") {//品牌

                startActivity<BrandDetailActivity>("brandId" to s.substring(s.indexOf(";") + 1).toInt())

            } else if (type == "TEACHER") {//教师

                startActivity<TeacherDetailActivity>("visitTeacherId" to s.substring(s.indexOf(";") + 1).toInt())

            } else if (type == "STUDENT") {//学生

                startActivity<StudentDetailActivity>("visitAccountId" to s.substring(s.indexOf(";") + 1).toInt())

            }
        }

        /**
         * 联系咨询老师
         */
        @JavascriptInterface
        fun handleCustomerService(s: String) {
            Log.e("H5返回数据", "handleCustomerService$s")
            val timManager = TIMManager.getInstance();
            // 1：IM 已登录
            if (timManager.loginStatus == 1) {
                // Any payload containing "null" is treated as a course without a consulting
                // teacher. Otherwise the payload, with quotes removed, is used as the chat id.
                if (s.contains("null")) {
                    Toast.makeText(this@CourseDetailTryActivity, "该课程无咨询老师", Toast.LENGTH_SHORT).show()
                    return
                }
                startActivity<ChatRoomActivity>(
                    "imId" to s.replace("\"", ""),
                    "chatName" to "咨询老师"
                )
            } else {
                // When IM is not logged in, the code-login screen opens instead of the chat.
                startActivity<LoginWithCodeActivity>()
            }


        }

        /**
         * 去付款
         */
        @JavascriptInterface
        fun handleToPay(s: String) {
            LogUtils.e(s)
        }
    }
}

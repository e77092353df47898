/*
 * Shows a course detail page by loading a bundled H5 page into a WebView, passing the stored
 * access token, course id, location and a status-bar-to-width ratio as URL parameters. The page
 * calls back through the MyInter bridge registered as AndroidWebView. Those callbacks hide or show
 * the native title bar, store the course name and image for sharing, and open native detail, chat
 * or login screens. The title bar's visibility also acts as shared state: while the page keeps it
 * hidden, back presses step through the WebView history instead of closing the activity.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.TIMManager
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.presenter.CourseDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.CourseDetailView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_teach_course_detail.*

import org.jetbrains.anko.startActivity

class TeachCourseDetailActivity : BaseMvpActivity<CourseDetailActivityPresenter>(), CourseDetailView {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because mPresenter is used on the next line.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teach_course_detail)
        //状态栏
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
            init()
        }
        // A missing extra gives 0. The id must be read before initView, because the page URL is
        // built from it.
        courseId = intent.getIntExtra("courseId", 0)
        // 检视控件
        initView()
        // 数据操作
        initData()
    }

    private fun initView() {
        mWebView.settings.run {
            mWebView.canGoBack()
            // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
            javaScriptEnabled = true
            setDomStorageEnabled(true)
            // 允许网页图片显示出来
            blockNetworkImage = false
            //缓存模式
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        mWebView.run {
            // The ratio is formatted to two decimals; for example, a 72 px status bar on a 1080 px
            // wide screen gives 72/1080 = 0.0666…, sent as "0.07".
            this.loadUrl("file:///android_asset/index.html#/course_detail?accessToken=" + AppPrefsUtils.getString("accessToken")
                    + "&courseId=" + courseId
                    + "&ratio=" + String.format("%.2f",getStatusBarHeight().toDouble() / getScreenWidth().toDouble())
                    + "&latitude=" + AppPrefsUtils.getString("latitude")
                    + "&longitude=" + AppPrefsUtils.getString("longitude"))

            //H5调用返回
            // 参数：这个接口为了方便Javascript脚本能访问android的代码
            // addJavascriptInterface（ object，name）：注入java对象
            // 参数1：java对象（H5网页（JavaScript）中可以获取到）
            // 参数2：别名
            addJavascriptInterface(MyInter(), "AndroidWebView")

            webViewClient = TeachCourseDetailActivityInitViewClosure()
        }
    }
    private fun initData() {
        tvTitle.setMoreImage1(R.drawable.selector_collect)
        tvTitle.setMoreImg(R.mipmap.share)
        tvTitle.setMoreImg1Action {
            // 判断是否登录,没登陆则直接登陆
            if (!checkLogin(this)) {
                return@setMoreImg1Action
            }
            // The lambda flips the collect icon's selected state; the presenter receives it and
            // decides when it runs.
            mPresenter.courseCollect(courseId) { tvTitle.moreImg1.setSelected(!tvTitle.moreImg1.isSelected()) }
        }
        tvTitle.setMoreImgAction(TeachCourseDetailActivityInitDataClosure2(this))
    }

    /**
     * courseName and courseImage start empty and are filled only when the page calls
     * handleCourseShare; the share listener reads courseImage.
     */
    var courseId: Int = 0
    var courseName = ""
    var courseImage = ""


    /**
     * Bridge methods are invoked by the page's JavaScript off the main thread, so anything
     * touching views is posted with runOnUiThread.
     */
    inner class MyInter {
        @JavascriptInterface
        fun handleHideCourseHeader(str: String) {
            Log.e("H5返回数据", "handleHideCourseHeader" + str)
            runOnUiThread {
                tvTitle.visibility = View.GONE
            }
        }
        @JavascriptInterface
        fun handleShowCourseHeader(str: String) {
            Log.e("H5返回数据", "handleShowCourseHeader" + str)
            runOnUiThread {
                tvTitle.visibility = View.VISIBLE
            }
        }
        @JavascriptInterface
        fun handleCourseShare(str: String) {
            // Expects "name;image" with optional quotes, split at the first ';'; for example
            // "\"Math;cover.png\"" gives courseName "Math" and courseImage "cover.png".
            var data=str.replace("\"","")

            Log.e("H5返回数据", "handleCourseShare" + str)

            courseName=data.substring(0,data.indexOf(";"))
            courseImage=data.substring(data.indexOf(";")+1)
        }
        @JavascriptInterface
        fun handleNewsDetail(str: String) {
            Log.e("H5返回数据", "handleMyAddress" + str)
            var data=str.replace("\"","")
            // The id is the text before the first ';'. Any payload containing ARTICLE opens the
            // article screen; every other payload opens the video screen, so "12;ARTICLE" opens
            // NewsDetailActivity with newsId 12.
            if(data.contains("ARTICLE")){
                //图文
                startActivity<NewsDetailActivity>("newsId" to data.substring(0,data.indexOf(";")).toInt())
            }else{
                //视图
                startActivity<VideoNewsDetailActivity>("newsId" to data.substring(0,data.indexOf(";")).toInt())
            }
        }
        @JavascriptInterface
        fun handleToDetailPage(ret: String) {
            Log.e("H5返回数据", "handleToDetailPage" + ret)
            val str=ret.replace("\"","").replace("\"","")
            // The prefix before the first ';' selects the target and the rest is parsed as its id;
            // "TEACHER;7" opens TeacherDetailActivity with visitTeacherId 7, and an unknown prefix
            // does nothing because the when has no else branch.
            when (str.subSequence(0, str.indexOf(";"))) {
                "CAMPUS" -> { //跳转到校园主页
                    startActivity<SchoolDetailActivity>("campusId" to str.substring(str.indexOf(";") + 1).toInt())
                }
                "BRAND" -> { //跳转到品牌课程主页
                    startActivity<BrandDetailActivity>("brandId" to str.substring(str.indexOf(";") + 1).toInt())
                }
                "TEACHER" -> { //跳转到老师主页
                    startActivity<TeacherDetailActivity>("visitTeacherId" to str.substring(str.indexOf(";") + 1).toInt())
                }
                "STUDENT" -> { //跳转到学生主页
                    startActivity<StudentDetailActivity>("visitAccountId" to str.substring(str.indexOf(";") + 1).toInt())
                }
            }
        }
        @JavascriptInterface
        fun handleCustomerService(str: String) {
            Log.e("H5返回数据", "handleCustomerService" + str)
            // Only an IM login status of 1 leads to chat; any other status sends the user to code
            // login instead.
            if (TIMManager.getInstance().loginStatus == 1) {
                // Any payload containing the text "null" counts as a course with no consultant.
                if (str.contains("null")){
                    Toast.makeText(this@TeachCourseDetailActivity, "该课程无咨询老师", Toast.LENGTH_SHORT).show()
                    return
                }
                startActivity<ChatRoomActivity>(
                        "imId" to str.replace("\"",""),
                        "chatName" to "咨询老师"
                )
            } else {
                startActivity<LoginWithCodeActivity>()
            }
        }
    }

    fun getStatusBarHeight(): Int {
        // Reads the platform's status_bar_height dimension, in pixels, for the ratio sent to the
        // page.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val result = resources.getDimensionPixelSize(resourceId)
        return result
    }

    fun getScreenWidth(): Int {
        val wm = windowManager
        val display = wm.defaultDisplay
        // Width in pixels of the default display, used as the ratio's denominator.
        return display.width
    }

    override fun onBackPressed() {
        // A hidden title bar means the page has hidden its header through handleHideCourseHeader,
        // so back moves through the web history instead of leaving the activity.
        if (tvTitle.getVisibility() == View.VISIBLE) {
            super.onBackPressed()
        } else {
            mWebView.goBack()
        }
    }

}

/*
 * Shows the teacher's own page as a local H5 app inside a WebView and turns the page's JavaScript
 * calls into native actions. onCreateView injects dependencies and attaches this fragment to the
 * presenter as its view, then inflates the layout. onViewCreated sets up the WebView, loads the
 * page with the stored access token in its route, and registers MyInter under the name
 * AndroidWebView. Each MyInter method takes a string from the page, often wrapped in JSON quotes,
 * and strips and parses it. It then starts an activity, posts a menu event, calls the presenter or
 * opens a PictureSelector gallery. onActivityResult passes results on to the UMeng share API and
 * can push a refresh call back into the page.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.imsdk.TIMManager
import com.veldavio.base.common.AppManager
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.GlideEngine
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.MenuEvent
import com.veldavio.studyinnicesch.presenter.TeacherMainActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.TeacherMainView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.ShowVideoActivity
import com.veldavio.studyinnicesch.ui.SwitchIdentitiesActivity
import com.veldavio.studyinnicesch.ui.student.AddressListActivity
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.DynamicActivity
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import com.veldavio.studyinnicesch.utils.BackHandlerHelper
import com.veldavio.studyinnicesch.utils.FragmentBackHandler
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import dagger.android.support.AndroidSupportInjection

import java.util.concurrent.atomic.AtomicReference

import kotlinx.android.synthetic.main.fragment_mine.*

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult
import org.jetbrains.anko.support.v4.toast

/**
 * Serves as the presenter's TeacherMainView and as a back-press handler. mWebView comes from the
 * fragment_mine layout through synthetic view binding.
 */
class TeacherMineFragment : BaseMvpFragment<TeacherMainActivityPresenter>(), FragmentBackHandler, TeacherMainView {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before mPresenter is used on the next line, so the presenter exists when
        // its view is assigned.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        // The view returned by super is discarded. The layout inflated here is what the fragment
        // shows, and attachToRoot is false because the framework adds the view to the container
        // itself.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_mine, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // titleBarMarginTop pushes the WebView down by the status bar height, so the transparent
        // status bar with dark icons does not cover the page.
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(mWebView)
            .init()
        mWebView.settings?.apply {
            domStorageEnabled = true
            // JavaScript must be on for the H5 app and for the AndroidWebView bridge, and DOM
            // storage lets the app keep local state.
            javaScriptEnabled = true

            blockNetworkImage = false
            // LOAD_NO_CACHE makes each load skip the HTTP cache, so the page shows current content
            // rather than a cached copy.
            cacheMode = WebSettings.LOAD_NO_CACHE
            mWebView.canGoBack()
        }
        // The token sits after the hash route, so the page's client-side router reads it as a
        // query parameter. It is read from preferences each time the view is created.
        mWebView.loadUrl("file:///android_asset/index.html#/teacher/teacher_home?accessToken=" + AppPrefsUtils.getString("accessToken"))
        // Only MyInter methods marked @JavascriptInterface can be called from the page, as
        // AndroidWebView.name. They run on a WebView background thread, not on the UI thread.
        mWebView.addJavascriptInterface(MyInter(), "AndroidWebView")
        mWebView.webViewClient = TeacherMineFragmentOnViewCreatedClosure2()

    }

    override fun onVisible() {
        super.onVisible()
        // The teacher profile is requested again each time the fragment becomes visible, and the
        // result goes to the closure object.
        mPresenter.teacherProfile(TeacherMineFragmentOnVisibleClosure)

    }

    override fun onBackPressed(): Boolean {
        // BackHandlerHelper decides, using this fragment, whether the press is consumed, and the
        // Boolean tells the caller whether to stop handling it.
        return BackHandlerHelper.handleBackPress(this)
    }

    /**
     * 跳转到上一次浏览页面
     */
    fun goBack() {
        // Steps back through the WebView's own history, so callers can leave an inner H5 route
        // without leaving the fragment.
        mWebView.goBack()
    }

    /**
     * 绑定QQ 微信
     * */
    internal fun loginByThree(platform: SHARE_MEDIA) {
        // UMeng returns the platform profile through onActivityResult, which must forward to
        // UMShareAPI for the callback object to run.
        UMShareAPI.get(context)
            .getPlatformInfo(activity, platform, TeacherMineFragmentLoginByThreeClosure(this))
    }

    inner class MyInter {
        /**
         * Gives the enclosing fragment to objects that hold a MyInter, such as the closures built
         * with this.
         */
        val fragment: TeacherMineFragment get() = this@TeacherMineFragment

        /**
         *打开底部导航栏
         * */
        @JavascriptInterface
        fun handleTabbarOpen(str: String) {
            Log.e("H5返回数据", "handleTabbarOpen$str")
            // The page shows and hides the native bottom tab bar through this pair of calls, which
            // differ only in the Boolean posted on the event bus.
            EventBus.post(MenuEvent(true))
        }

        /**
         *关闭底部导航栏
         * */
        @JavascriptInterface
        fun handleTabbarClose(str: String) {
            Log.e("H5返回数据", "handleTabbarClose$str")
            EventBus.post(MenuEvent(false))

        }

        /**
         * 登录鉴权
         * */
        @JavascriptInterface
        fun needAccessToken(str: String) {
            Log.e("H5返回数据", "needAccessToken$str")
        }

        /**
         * 绑定微信
         * */
        @JavascriptInterface
        fun bindWEIXIN(str: String) {
            Log.e("H5返回数据", "bindWEIXIN$str")
            // Runs on the bridge thread, whereas bindQQ first posts its work to the UI thread.
            loginByThree(SHARE_MEDIA.WEIXIN)
        }

        /**
         * 绑定qq
         * */
        @JavascriptInterface
        fun bindQQ(str: String) {
            Log.e("H5返回数据", "bindQQ$str")
           requireActivity().runOnUiThread(TeacherMineFragmentMyInterBindQQInlinedRunOnUiThreadClosure(this))
        }

        /**
         * 客服
         * */
        @JavascriptInterface
        fun hanldeToCustomerService(str: String) {
            Log.e("H5返回数据", "handleCustomerService$str")
            val instance = TIMManager.getInstance()
            val loginStatus = instance.loginStatus
            // A login status of 1 counts as logged in to the Tencent IM SDK, and any other value
            // opens the code-login screen instead.
            if (loginStatus == 1) {
                // A body containing null means there is no agent id, so a toast is shown.
                // Otherwise the quotes are stripped from the id before ChatRoomActivity opens.
                if (str.contains("null")) {
                    toast("客服不在线")
                    return
                }
                //已登录
                startActivity<ChatRoomActivity>("imId" to str.replace("\"", ""), "chatName" to "客服咨询")
            } else {
                //未登录
                startActivity<LoginWithCodeActivity>()
            }
        }

        /**
         * 沉浸状态栏
         * */
        @JavascriptInterface
        fun handleHideTop(str: String) {
            LogUtils.e("沉浸状态栏")
        }

        /**
         * 显示状态栏
         * */
        @JavascriptInterface
        fun handleShowTop(str: String) {
            LogUtils.e("显示状态栏")
        }

        /**
         * 老师分享
         * */
        @JavascriptInterface
        fun handleTeacherPageShare(str: String) {
            Log.e("H5返回数据", "shareTeacher$str")
            // A quoted id such as "42" becomes 42 before the detail request. A body that is not an
            // integer throws NumberFormatException on the bridge thread.
            mPresenter.teacherDetail(str.replace("\"", "").toInt(), TeacherMineFragmentMyInterHandleTeacherPageShareClosure(this))
        }

        /**
         * 进入动态详情
         * */
        @JavascriptInterface
        fun handleDynamicDetail(str: String) {
            // Request code 1234 starts the screen for a result. onActivityResult reacts only to
            // result code 4321, whatever the request code.
            startActivityForResult<DynamicActivity>(1234, "momentId" to str.toInt(), "isSelf" to true)
            Log.e("H5返回数据", "handleDynamicDetail$str")
        }

        /**
         * 跳转登录
         * */
        @JavascriptInterface
        fun handleLogin(str: String) {
            Log.e("H5返回数据", "handleLogin$str")
            startActivity<LoginWithCodeActivity>()
        }

        /**
         * 用户退出登录
         * */
        @JavascriptInterface
        fun logout(str: String) {
            Log.e("H5返回数据", "logout$str")
            // Clears the login flag and token and resets the role to STUDENT. It then opens the
            // login screen with isFinish set and finishes the activities AppManager holds.
            AppPrefsUtils.putBoolean("login_status", false)
            AppPrefsUtils.putString("accessToken", "")
            AppPrefsUtils.putString("accountRole", "STUDENT")
            startActivity<LoginWithCodeActivity>("isFinish" to true)
            AppManager.getInstance().finishAllActivity()
        }

        /**
         * 切换身份
         * */
        @JavascriptInterface
        fun handleChangeRole(str: String) {
            startActivity<SwitchIdentitiesActivity>()
        }

        /**
         * 收货地址
         * */
        @JavascriptInterface
        fun handleMyAddress(str: String) {
            Log.e("H5返回数据", "handleMyAddress${str}")
            startActivity<AddressListActivity>()
        }

        /**
         * 文章详情
         * */
        @JavascriptInterface
        fun handleNewsDetail(str: String) {
            Log.e("H5返回数据", "handleNewsDetail${str}")
            // The body carries a type tag. For "12;ARTICLE", quotes are stripped, 12 before the
            // first semicolon becomes newsId, and ARTICLE opens the article screen. Any other tag
            // opens the video news screen.
            val replace = str.replace("\"", "")
            if (replace.contains("ARTICLE")) {
                startActivity<NewsDetailActivity>(
                    "newsId" to replace.substring(0, replace.indexOf(";")).toInt()
                )
            } else {
                startActivity<VideoNewsDetailActivity>(
                    "newsId" to replace.substring(0, replace.indexOf(";")).toInt()
                )
            }

        }

        /**
         * 预览视频
         * */
        @JavascriptInterface
        fun handlePreviewVideo(str: String) {
            Log.e("H5返回数据", "handleNewsDetail${str}")
            val replace = str.replace("\"", "")
            // Quotes are stripped and the rest is passed unchanged as the video URL.
            startActivity<ShowVideoActivity>(
                "videoUrl" to replace
            )
        }

        /**
         * 课程详情
         * */
        @JavascriptInterface
        fun handleToCourseDetail(str: String) {
            Log.e("H5返回数据", "handleToCourseDetail${str}")
            // The id is parsed from the raw body, so it must arrive without quotes. Courses opened
            // here are always OFFLINE with the flag true.
            startCoureseActivity("OFFLINE", Integer.parseInt(str), true)
        }

        /**
         * 实体详情
         * */
        @JavascriptInterface
        fun handleToDetailPage(ret: String) {
            Log.e("H5返回数据", "handleToDetailPage${ret}")
            val replace = ret.replace("\"", "").replace("\"", "")
            // Here the type comes before the semicolon. For example, TEACHER;7 opens
            // TeacherDetailActivity with visitTeacherId 7. A type other than the four listed opens
            // nothing.
            val substring = replace.subSequence(0, replace.indexOf(";"))
            if (substring == "CAMPUS") {
                startActivity<SchoolDetailActivity>("campusId" to replace.substring(replace.indexOf(";") + 1).toInt())
            } else if (substring == "BRAND") {
                startActivity<BrandDetailActivity>("brandId" to replace.substring(replace.indexOf(";") + 1).toInt())
            } else if (substring == "TEACHER") {
                startActivity<TeacherDetailActivity>("visitTeacherId" to replace.substring(replace.indexOf(";") + 1).toInt())
            } else if (substring == "STUDENT") {
                startActivity<StudentDetailActivity>("visitAccountId" to replace.substring(replace.indexOf(";") + 1).toInt())
            }
        }


        /**
         * 发布动态选择图片/视频
         * image;9  9代表选择图片个数
         * video;9 9代表选择视频个数
         * */
        @JavascriptInterface
        fun handleReleaseUpload(str: String) {
            // The stripped body is held in an AtomicReference and passed to the result closure,
            // which receives the same reference.
            val replace = AtomicReference<String?>(str.replace("\"", ""))
            // The trailing digits give the limit, so image;9 yields 9. A body with no trailing
            // digits makes parseInt throw.
            val parseInt = Integer.parseInt(str.replace("\"", "").takeLastWhile { it.isDigit() })
            Log.e("H5返回数据", "handleReleaseUpload$str")
            // Any body containing image opens the image gallery. Every other body, such as
            // video;3, opens the video gallery.
            PictureSelector.create(this@TeacherMineFragment)
                .openGallery(if (replace.get()!!.contains("image")) PictureMimeType.ofImage() else PictureMimeType.ofVideo())   //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine()) //图片加载引擎
                .maxSelectNum(parseInt)//最大
                .forResult(TeacherMineFragmentMyInterHandleReleaseUploadClosure(this, replace))
        }

        /**
         * 选择单个图片或视频
         * */
        @JavascriptInterface
        fun handleUpload(str: String) {
            Log.e("H5返回数据", "handleUpload$str")
            // Each exact quoted body opens a one-item picker of its kind with its own result
            // closure. A body matching none of the three opens nothing.
            if (str == "\"image\"")
                PictureSelector.create(this@TeacherMineFragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine()) //图片加载引擎
                    .maxSelectNum(1)
                    .forResult(TeacherMineFragmentMyInterHandleUploadClosure(this))
            if (str == "\"video\"") {
                PictureSelector.create(this@TeacherMineFragment).openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine()) //图片加载引擎
                    .maxSelectNum(1)
                    .forResult(TeacherMineFragmentMyInterHandleUploadClosure2(this))
            }
            if (str == "\"image;video\"") {
                PictureSelector.create(this@TeacherMineFragment).openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine()) //图片加载引擎
                    .maxSelectNum(1)
                    .forResult(TeacherMineFragmentMyInterHandleUploadClosure3(this))
            }
        }

        /**
         * 更改头像
         * */
        @JavascriptInterface
        fun handleUploadAvatar(str: String) {
            Log.e("H5返回数据", "handleUploadAvatar$str")
            // The avatar is limited to one image, cropped to a 1:1 square, before the result
            // closure receives it.
            PictureSelector.create(this@TeacherMineFragment).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine()) //图片加载引擎
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .maxSelectNum(1)
                .forResult(TeacherMineFragmentMyInterHandleUploadAvatarClosure(this))
        }

    }

    /**
     * Every result goes to UMShareAPI first so that third-party binding started by loginByThree
     * can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //TMS授权登录回调
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
        // Result code 4321 makes the page refresh the moment through handleRefreshDynamic, passing
        // the retid extra, or 0 when it is absent. data must be non-null here.
        if(resultCode==4321){
            // evaluateJavascript must be called on the UI thread, so the call is posted there.
            requireActivity().runOnUiThread {
                mWebView.evaluateJavascript(
                    "javascript:handleRefreshDynamic(" + data!!.getIntExtra(
                        "retid",
                        0
                    ) + ")", TeacherMineFragmentOnActivityResultClosure1x1
                )
            }
        }
    }
}

/*
 * Hosts the user's personal page as a local HTML app inside a WebView and turns calls from that
 * page's JavaScript into native actions. onViewCreated styles the status bar, configures the
 * WebView, loads the asset page with the stored access token in its URL and registers a MyInter
 * instance under the name AndroidWebView. The page calls MyInter methods with one string argument,
 * often wrapped in double quotes, and each method opens an activity, posts a menu event, restyles
 * the status bar, starts a picker, a permission request or a third-party login. Results come back
 * through onActivityResult, which forwards them to UMShareAPI and can push a refresh back into the
 * page.
 */
package com.veldavio.studyinnicesch.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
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
import com.veldavio.studyinnicesch.presenter.MineFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.MineView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.ShowVideoActivity
import com.veldavio.studyinnicesch.ui.SwitchIdentitiesActivity
import com.veldavio.studyinnicesch.ui.student.AddressListActivity
import com.veldavio.studyinnicesch.ui.student.AgreementActivity
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.DynamicActivity
import com.veldavio.studyinnicesch.ui.student.InviteActivity
import com.veldavio.studyinnicesch.ui.student.MyDownloadActivity
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.OrderActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.SpreadActivity
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import com.veldavio.studyinnicesch.utils.BackHandlerHelper
import com.veldavio.studyinnicesch.utils.FragmentBackHandler
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_mine.*
import org.jetbrains.anko.support.v4.intentFor
import org.jetbrains.anko.support.v4.startActivity
import java.util.concurrent.atomic.AtomicReference

class MineFragment : BaseMvpFragment<MineFragmentPresenter>(), MineView, FragmentBackHandler {
    override fun onBackPressed(): Boolean {
        // Delegates to BackHandlerHelper with this fragment and returns its answer, so the caller
        // knows whether the back press was consumed here.
        return BackHandlerHelper.handleBackPress(this)
    }

    override fun onLogoutResult() {
        super.onLogoutResult()
    }

    fun goBack() {
        // Steps back one entry in the WebView's own history, not the activity stack.
        mWebView.goBack()
    }

    /**
     * Bridge object exposed to the page; its methods run on the WebView's JavaScript thread, so
     * any work that touches views is posted with runOnUiThread.
     */
    inner class MyInter {
        /**
         * Both getters return the same enclosing MineFragment instance.
         */
        val fragment: MineFragment get() = this@MineFragment
        val outer: MineFragment get() = this@MineFragment

        //菜单
        @JavascriptInterface
        fun handleTabbarOpen(str: String) {
            Log.e("H5返回数据", "handleTabbarOpen$str")
            // Posts MenuEvent(true) on the app's EventBus so a subscriber elsewhere can react to
            // the page opening its tab bar; the string argument is only logged.
            EventBus.post(MenuEvent(true))
        }

        //关闭菜单
        @JavascriptInterface
        fun handleTabbarClose(str: String) {
            Log.e("H5返回数据", "handleTabbarClose$str")
            // Same as handleTabbarOpen but posts MenuEvent(false).
            EventBus.post(MenuEvent(false))
        }

        //隐藏头部黑字
        @JavascriptInterface
        fun handleHideTop(str: String) {
            LogUtils.e("沉浸状态栏")
            // ImmersionBar changes window and view state, so it must run on the UI thread rather
            // than the JavaScript bridge thread.
            requireActivity().runOnUiThread {
                val mImmersionBar = ImmersionBar.with(this@MineFragment)
                mImmersionBar.statusBarColor(R.color.clarity)
                mImmersionBar.statusBarDarkFont(false)
                mImmersionBar.init()
            }
        }

        //显示头部黑字
        @JavascriptInterface
        fun handleShowTop(str: String) {
            LogUtils.e("显示状态栏")
            requireActivity().runOnUiThread {
                val mImmersionBar = ImmersionBar.with(this@MineFragment)
                mImmersionBar.statusBarColor(R.color.clarity)
                mImmersionBar.statusBarDarkFont(true)
                // Unlike handleHideTop, this also pushes the WebView below the status bar again,
                // restoring the layout set in onViewCreated.
                mImmersionBar.titleBarMarginTop(mWebView)
                mImmersionBar.init()
            }
        }

        //没有登录
        @JavascriptInterface
        fun needAccessToken(str: String) {
            // Only logs; no login screen is opened here, unlike handleLogin.
            Log.e("H5返回数据", "needAccessToken$str")
        }

        //微信登录
        @JavascriptInterface
        fun bindWEIXIN(str: String) {
            Log.e("H5返回数据", "bindWEIXIN$str")
            // Starts a WeChat profile request through loginByThree; its result is delivered to the
            // closure given there.
            loginByThree(SHARE_MEDIA.WEIXIN)

        }

        @JavascriptInterface
        fun bindQQ(str: String) {
            Log.e("H5返回数据", "bindQQ$str")
            // The UI-thread work is delegated to a closure that receives this bridge instance.
            requireActivity().runOnUiThread(MineFragmentMyInterBindQQInlinedRunOnUiThreadClosure(this))
        }

        //跳转个人订单信息
        @JavascriptInterface
        fun handleInMyOrder(str: String) {
            LogUtils.e("跳转订单")
            startActivity<OrderActivity>()
        }

        //推广
        @JavascriptInterface
        fun handleInExtension(str: String) {
            startActivity<SpreadActivity>()
        }

        //去下载的课程
        @JavascriptInterface
        fun handleToLoad(str: String) {
            startActivity<MyDownloadActivity>()
        }

        //添加好友
        @JavascriptInterface
        fun hanldeToFriend(str: String) {
            startActivity<InviteActivity>()
        }

        //客服咨询
        @JavascriptInterface
        fun hanldeToCustomerService(str: String) {
            LogUtils.e("H5返回数据", "handleCustomerService$str")
            // Opens chat only when TIMManager reports loginStatus 1; any other status sends the
            // user to code login first. A payload containing the text null shows an offline toast;
            // otherwise quotes are stripped, so "\"abc\"" becomes the chat id abc.
            if (TIMManager.getInstance().loginStatus == 1) {
                if (str.contains("null")) {
                    Toast.makeText(requireActivity(), "客服不在线", Toast.LENGTH_SHORT).show()
                } else {
                    startActivity<ChatRoomActivity>("imId" to str.replace("\"", ""), "chatName" to "客服咨询")
                }
            } else {
                startActivity<LoginWithCodeActivity>()
            }
        }

        //扫一扫
        @JavascriptInterface
        fun handleToSao(str: String) {
            //权限申请
            PermissionUtils.permissionGroup("CAMERA")
                .callback(MineFragmentMyInterHandleToSaoClosure(this)).request()
        }

        @JavascriptInterface
        fun handleCustomerService(str: String) {
            LogUtils.e("H5返回数据", "handleCustomerService$str")
            // Same logic as hanldeToCustomerService, exposed under a second name to the page.
            if (TIMManager.getInstance().loginStatus == 1) {
                if (str.contains("null")) {
                    Toast.makeText(requireActivity(), "客服不在线", Toast.LENGTH_SHORT).show()
                } else {
                    startActivity<ChatRoomActivity>("imId" to str.replace("\"", ""), "chatName" to "客服咨询")
                }
            } else {
                startActivity<LoginWithCodeActivity>()
            }
        }

        //圈子动态列表点击
        @JavascriptInterface
        fun handleDynamicDetail(str: String) {
            // The argument must be a plain integer, e.g. "15" gives momentId 15. Request code 1234
            // is used here; onActivityResult reacts to the returned resultCode 4321 regardless of
            // request code.
            startActivityForResult(
                intentFor<DynamicActivity>(
                    "momentId" to str.toInt(), "isSelf" to true
                ), 1234
            )
            Log.e("H5返回数据", "handleDynamicDetail$str")
        }

        //跳转登录页
        @JavascriptInterface
        fun handleLogin(str: String) {
            Log.e("H5返回数据", "handleLogin$str")
            startActivity<LoginWithCodeActivity>()
        }

        //退出
        @JavascriptInterface
        fun logout(str: String) {
            Log.e("H5返回数据", "logout$str")
            // Login flag and token are cleared first, so the next onViewCreated builds its URL
            // with an empty token.
            AppPrefsUtils.putBoolean("login_status", false)
            AppPrefsUtils.putString("accessToken", "")
            // The login screen is started before finishAllActivity is called, so there is a new
            // screen to show once the current stack is closed.
            startActivity<LoginWithCodeActivity>("isFinish" to true)
            AppManager.instance.finishAllActivity()
        }

        //切换角色
        @JavascriptInterface
        fun handleChangeRole(str: String) {
            startActivity<SwitchIdentitiesActivity>()
        }

        //跳转地址
        @JavascriptInterface
        fun handleMyAddress(str: String) {
            Log.e("H5返回数据", "handleMyAddress$str")
            startActivity<AddressListActivity>()
        }

        //新闻详情
        @JavascriptInterface
        fun handleNewsDetail(str: String) {
            Log.e("H5返回数据", "handleNewsDetail$str")
            var str = str
            // Expects "id;type" after quote removal, e.g. "\"12;ARTICLE\"" becomes "12;ARTICLE",
            // contains ARTICLE and opens NewsDetailActivity with newsId 12; any other type opens
            // VideoNewsDetailActivity with the same id parsing.
            str = str.replace("\"", "")
            if (str.contains("ARTICLE")) {
                val index = str.indexOf(";")
                val newsId = str.substring(0, index).toInt()
                startActivity<NewsDetailActivity>("newsId" to newsId)
            } else {
                val index = str.indexOf(";")
                val newsId = str.substring(0, index).toInt()
                startActivity<VideoNewsDetailActivity>("newsId" to newsId)
            }
        }

        @JavascriptInterface
        fun handlePreviewVideo(str: String) {
            Log.e("H5返回数据", "handleNewsDetail$str")
            var str = str
            str = str.replace("\"", "")
            // The whole unquoted argument is passed on as the video URL.
            startActivity<ShowVideoActivity>("videoUrl" to str)
        }

        //点击进入课程详情
        @JavascriptInterface
        fun handleToCourseDetail(str: String) {
            Log.e("H5返回数据", "handleToCourseDetail$str")
            var str = str
            // Expects "courseId;studyPlanId", e.g. "\"7;abc\"" gives courseId 7 and studyPlanId
            // "abc"; everything after the first semicolon becomes the plan id.
            str = str.replace("\"", "")
            val index = str.indexOf(";")
            val courseId = str.substring(0, index).toInt()
            val start = str.indexOf(";") + 1
            val studyPlanId = str.substring(start)
            this@MineFragment.startCoureseActivity(studyPlanId, courseId)
        }

        @JavascriptInterface
        fun handleToDetailPage(ret: String) {
            Log.e("H5返回数据", "handleToDetailPage$ret")
            var str = ret
            str = str.replace("\"", "")
            str = str.replace("\"", "")
            // Expects "TYPE;id", e.g. "CAMPUS;5" opens SchoolDetailActivity with campusId 5. Only
            // CAMPUS, BRAND, TEACHER and STUDENT are matched; any other prefix does nothing.
            if (str.subSequence(0, str.indexOf(";")) == "CAMPUS") {
                val start = str.indexOf(";") + 1
                val campusId = str.substring(start).toInt()
                startActivity<SchoolDetailActivity>("user" to true, "campusId" to campusId)
            } else if (str.subSequence(0, str.indexOf(";")) == "BRAND") {
                val start = str.indexOf(";") + 1
                val brandId = str.substring(start).toInt()
                startActivity<BrandDetailActivity>("user" to true, "brandId" to brandId)
            } else if (str.subSequence(0, str.indexOf(";")) == "TEACHER") {
                val start = str.indexOf(";") + 1
                val userId = str.substring(start).toInt()
                startActivity<TeacherDetailActivity>("visitTeacherId" to userId)
            } else if (str.subSequence(0, str.indexOf(";")) == "STUDENT") {
                val start = str.indexOf(";") + 1
                val userId = str.substring(start).toInt()
                startActivity<StudentDetailActivity>("visitAccountId" to userId)
            }
        }

        //发布有具体图片数量的
        @JavascriptInterface
        fun handleReleaseUpload(str: String) {
            // The unquoted argument decides the media type and the selection limit: "image;9"
            // contains image, so the gallery shows images, and its trailing digits give
            // maxSelectNum 9. The AtomicReference is handed to the result closure together with
            // this bridge.
            val url = AtomicReference<String?>(str.replace("\"", ""))
            val maxSize = str.replace("\"", "").takeLastWhile { it.isDigit() }.toInt()
            Log.e("H5返回数据", "上传发布动态的图片$str")
            PictureSelector.create(this@MineFragment)
                .openGallery(if (url.get()!!.contains("image")) PictureMimeType.ofImage() else PictureMimeType.ofVideo())
                .imageEngine(GlideEngine())
                .maxSelectNum(maxSize)
                .forResult(MineFragmentMyInterHandleReleaseUploadClosure(this, url))
        }

        //上图
        @JavascriptInterface
        fun handleUpload(str: String) {
            Log.e("H5返回数据", "所有上传图片$str")
            // Matching is exact and includes the JSON quotes, so only "\"image\"", "\"video\"" or
            // "\"image;video\"" open a picker; each opens one picker with a different result
            // closure, and any other value does nothing.
            if (str == "\"image\"") {
                PictureSelectorUtils.showPhone(
                    activity!!, true, PictureMimeType.ofImage()
                    , 1, true, 800, null,
                    MineFragmentMyInterHandleUploadClosure(this)
                )
            }
            if (str == "\"video\"") {
                PictureSelectorUtils.showPhone(
                    activity!!, true, PictureMimeType.ofVideo()
                    , 1, false, 2014, null,
                    MineFragmentMyInterHandleUploadClosure2(this)
                )
            }
            if (str == "\"image;video\"") {
                PictureSelectorUtils.showPhone(
                    activity!!, true, PictureMimeType.ofAll()
                    , 1, false, 2014, null,
                    MineFragmentMyInterHandleUploadClosure3(this)
                )
            }
        }

        @JavascriptInterface
        fun toConfirmPage(str: String) {
            LogUtils.e("跳转第三方协议")
            startActivity<AgreementActivity>()
        }

        @JavascriptInterface
        fun handleUploadAvatar(str: String) {
            Log.e("H5返回数据", "handleUploadAvatar$str")
            // Single-image pick with a forced 1:1 crop; the selected file is handled by the avatar
            // closure.
            PictureSelector.create(this@MineFragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine())
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .maxSelectNum(1)
                .forResult(MineFragmentMyInterHandleUploadAvatarClosure(this))
        }
    }

    internal fun loginByThree(platform: SHARE_MEDIA) {
        // The third-party SDK may launch its own screen; its result reaches the SDK through the
        // forwarding in onActivityResult.
        UMShareAPI.get(context)
            .getPlatformInfo(activity, platform, MineFragmentLoginByThreeClosure(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to UMShareAPI so third-party login callbacks started by
        // loginByThree can complete.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
        // Only resultCode 4321 triggers a page refresh; the retid extra defaults to 0, so retid 42
        // runs javascript:handleRefreshDynamic(42) in the page.
        if (resultCode == 4321) {

            requireActivity().runOnUiThread {
                mWebView.evaluateJavascript(
                    "javascript:handleRefreshDynamic(" + data!!.getIntExtra(
                        "retid",
                        0
                    ) + ')',
                    MineFragmentOnActivityResultClosure1x1
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must happen before mPresenter is read on the next line, and the presenter is
        // given this fragment as its view before the layout is inflated.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Transparent status bar with dark text, with the WebView pushed below it; handleHideTop
        // and handleShowTop toggle this later from the page.
        val mImmersionBar: ImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarColor(R.color.clarity)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.titleBarMarginTop(mWebView)
        mImmersionBar.init()
        val webSettings = mWebView.settings
        mWebView.canGoBack()
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true                  //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true            // 缩放至屏幕的大小
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        // Caching is off, so the page is reloaded fresh on each load.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE   // 不使用缓存
        // The access token is appended after the hash route, so the local page reads it from its
        // own route query.
        val url =
            "file:///android_asset/index.html#/student/my_home?accessToken=" + AppPrefsUtils.getString(
                "accessToken"
            )
        mWebView.loadUrl(url)
        // The page reaches every MyInter method through the global name AndroidWebView.
        mWebView.addJavascriptInterface(
            MyInter(),
            "AndroidWebView"
        )
        // Page navigation inside the WebView is handled by this client closure.
        mWebView.webViewClient = MineFragmentOnViewCreatedClosure2()
    }

}

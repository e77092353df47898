/*
 * Hosts a local HTML admissions page for advisers in a WebView and lets that page drive native
 * screens. onCreateView injects dependencies and binds the presenter. onViewCreated styles the
 * status bar, then initView configures the WebView, loads the asset page with the stored access
 * token and registers MyInter as the script bridge. The page calls MyInter methods with string
 * payloads, often JSON-quoted. Each handler strips the quotes, parses ids or media types, and then
 * opens an activity, posts a menu event, clears the stored login, or opens a media picker whose
 * results go to separate callback objects.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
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
import com.veldavio.studyinnicesch.presenter.AdviserMainActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.AdviserMainView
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
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_adviser_recruit.*
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast
import java.util.concurrent.atomic.AtomicReference

class AdviserRecruitFragment : BaseMvpFragment<AdviserMainActivityPresenter>(), AdviserMainView,
        FragmentBackHandler {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Dagger must fill mPresenter before the next line uses it, so injection has to come
        // first.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_adviser_recruit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This gives a white status bar with dark icons, and titleBarMarginTop offsets the web
        // view by the status bar height so the page is not drawn under it.
        ImmersionBar.with(this)
            .apply {
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
                titleBarMarginTop(mWebView)
            }.init()

        initView()
        initData()
    }

    private fun initView() {
        val webSettings = mWebView.settings
        mWebView.canGoBack()
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true//支持js
        webSettings.blockNetworkImage = false
        // LOAD_NO_CACHE makes each load fetch resources fresh instead of reading the WebView
        // cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The access token saved in preferences goes into the query of the hash route, so it
        // reaches the page as part of its URL.
        mWebView.loadUrl("file:///android_asset/index.html#/consultant/admissions_list?accessToken=${AppPrefsUtils.getString(
            "accessToken"
        )}")//加载本地assets网页

        // Methods marked @JavascriptInterface become callable from page script as
        // AndroidWebView.name(arg), and WebView runs them on its own bridge thread, not the main
        // thread.
        mWebView.addJavascriptInterface(
            MyInter(),
            "AndroidWebView"
        ) //这里的对象要和js代码里的对象名一致
        mWebView.webViewClient = AdviserRecruitFragmentInitViewClosure()
    }

    override fun onBackPressed(): Boolean {
        return BackHandlerHelper.handleBackPress(this)
    }

    /**
     * This steps the web view back one page in its history.
     */
    fun goBack() {
        mWebView.goBack()
    }

    inner class MyInter {
        /**
         * This lets code holding a MyInter reach the enclosing fragment, and the picker callbacks
         * below are given this MyInter.
         */
        val fragment: AdviserRecruitFragment get() = this@AdviserRecruitFragment
        @JavascriptInterface
        fun handleTabbarOpen(str: String) {
            Log.e("H5返回数据are", "handleTabbarOpen" + str)
            // This tells subscribers to show the tab bar, while handleTabbarClose below posts
            // false to hide it.
            EventBus.post(MenuEvent(true))
        }

        @JavascriptInterface
        fun handleTabbarClose(str: String) {
            Log.e("H5返回数据are", "handleTabbarClose" + str)
            EventBus.post(MenuEvent(false))
        }

        @JavascriptInterface
        fun needAccessToken(str: String) {
            Log.e("H5返回数据", "needAccessToken" + str)
        }

        @JavascriptInterface
        fun bindWEIXIN(str: String) {
            Log.e("H5返回数据", "bindWEIXIN" + str)
        }

        @JavascriptInterface
        fun bindQQ(str: String) {
            Log.e("H5返回数据", "bindQQ" + str)
        }

        @JavascriptInterface
        fun handleCustomerService(str: String) {
            Log.e("H5返回数据", "handleCustomerService" + str)
            val loginStatus = TIMManager.getInstance().loginStatus
            // A payload such as "\"abc\"" opens a chat with imId abc, and one containing the text
            // null anywhere shows the offline toast instead. Without an IM login, the login screen
            // opens.
            if (loginStatus == 1) {
                //IM处于登录状态
                if (str.contains("null")) {
                    toast("客服不在线")
                } else {
                    startActivity<ChatRoomActivity>(
                            "imId" to str.replace("\"", ""),
                            "chatName" to "客服咨询"
                    )
                }
            } else {
                startActivity<LoginWithCodeActivity>()
            }
        }

        @JavascriptInterface
        fun handleDynamicDetail(str: String) {
            // The payload must be a bare integer, so "42" opens moment 42, and request code 1234
            // marks this launch among the fragment's activity results.
            val id = str.toInt()
            startActivityForResult(
                    requireActivity().intentFor<DynamicActivity>("momentId" to id, "isSelf" to true),
                    1234
            )
            Log.e("H5返回数据", "handleDynamicDetail" + str)
        }

        @JavascriptInterface
        fun handleLogin(str: String) {
            Log.e("H5返回数据", "handleLogin" + str)
            startActivity<LoginWithCodeActivity>()

        }

        @JavascriptInterface
        fun logout(str: String) {
            Log.e("H5返回数据", "logout" + str)
            // This resets the stored session to a logged-out student, opens login with isFinish,
            // and then has AppManager finish every activity it tracks.
            AppPrefsUtils.putBoolean("login_status", false)
            AppPrefsUtils.putString("accessToken", "")
            AppPrefsUtils.putString("accountRole", "STUDENT")
            requireActivity().startActivity<LoginWithCodeActivity>(
                    "isFinish" to true
            )
            AppManager.getInstance().finishAllActivity()
        }

        @JavascriptInterface
        fun handleChangeRole(str: String) {
            startActivity<SwitchIdentitiesActivity>()
        }

        @JavascriptInterface
        fun handleMyAddress(str: String) {
            Log.e("H5返回数据", "handleMyAddress" + str)
            startActivity<AddressListActivity>()
        }

        @JavascriptInterface
        fun handleNewsDetail(str: String) {
            // Payload "\"12;ARTICLE\"" becomes 12;ARTICLE, so article 12 opens, while any other
            // type after the semicolon, such as "7;VIDEO", opens the video page. The id is the
            // text before the first semicolon, so a semicolon is required.
            val newsId = str.replace("\"", "")
            Log.e("H5返回数据", "handleNewsDetail" + str)
            if (newsId.contains("ARTICLE")) {
                startActivity<NewsDetailActivity>("newsId" to newsId.substring(0, newsId.indexOf(";")).toInt())
            } else {
                startActivity<VideoNewsDetailActivity>("newsId" to newsId.substring(0, newsId.indexOf(";")).toInt())
            }
        }

        @JavascriptInterface
        fun handlePreviewVideo(str: String) {
            Log.e("H5返回数据", "handleNewsDetail" + str)
            val videoUrl = str.replace("\"", "")
            // Only the quotes are stripped, and the rest is passed unchanged as the video URL.
            startActivity<ShowVideoActivity>("videoUrl" to videoUrl)
        }

        @JavascriptInterface
        fun handleToCourseDetail(str: String) {
            Log.e("H5返回数据", "handleToCourseDetail" + str)
            // The payload is parsed as an integer course id and passed along with OFFLINE and
            // true.
            this@AdviserRecruitFragment.startCoureseActivity("OFFLINE", str.toInt(), true)
        }

        @JavascriptInterface
        fun handleToDetailPage(ret: String) {
            Log.e("H5返回数据", "handleToDetailPage" + ret)
            val str: String = ret.replace("\"", "").replace("\"", "")
            // The type sits before the first semicolon and the id after it, so "CAMPUS;5" opens
            // campus 5. A type outside the four branches opens nothing.
            val substring = str.subSequence(0, str.indexOf(";"))
            if (substring == "CAMPUS") {
                //学校详情页
                requireActivity().startActivity<SchoolDetailActivity>("campusId" to str.substring(str.indexOf(";") + 1).toInt())
            } else if (substring == "BRAND") {
                //品牌详情页
                requireActivity().startActivity<BrandDetailActivity>("brandId" to str.substring(str.indexOf(";") + 1).toInt())
            } else if (substring == "TEACHER") {
                requireActivity().startActivity<TeacherDetailActivity>("visitTeacherId" to str.substring(str.indexOf(";") + 1).toInt())
            } else if (substring == "STUDENT") {
                //学员详情页
                requireActivity().startActivity<StudentDetailActivity>("visitAccountId" to str.substring(str.indexOf(";") + 1).toInt())
            }
        }

        @JavascriptInterface
        fun handleReleaseUpload(str: String) {
            // ref carries the unquoted payload to the result callback.
            val ref = AtomicReference<String?>(str.replace("\"", ""))
            // The limit is the payload's trailing digits, so "image;9" allows 9 picks, while a
            // payload ending in a non-digit gives an empty string that toInt rejects.
            val maxSelectNum = str.replace("\"", "").takeLastWhile { it.isDigit() }.toInt()
            Log.e("H5返回数据", "handleReleaseUpload" + str)
            val resultCallback = AdviserRecruitFragmentMyInterHandleReleaseUploadClosure(this, ref)
            // Any payload mentioning image opens an image gallery, and everything else opens a
            // video gallery with the same limit and callback.
            if (str.replace("\"", "").contains("image")) {
                PictureSelector.create(this@AdviserRecruitFragment)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine())
                        .maxSelectNum(maxSelectNum)
                        .forResult(resultCallback)
            } else {
                PictureSelector.create(this@AdviserRecruitFragment)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideEngine())
                        .maxSelectNum(maxSelectNum)
                        .forResult(resultCallback)
            }
        }

        @JavascriptInterface
        fun handleUpload(str: String) {
            Log.e("H5返回数据", "handleUpload" + str)
            // Only these two exact JSON-quoted payloads are handled, each allowing a single pick
            // with its own callback, and any other value opens no picker.
            if (str == "\"image\"") {
                PictureSelector.create(this@AdviserRecruitFragment)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine())
                        .maxSelectNum(1) //数量为1
                        .forResult(AdviserRecruitFragmentMyInterHandleUploadClosure(this))
            }
            if (str == "\"image;video\"") {
                PictureSelector.create(this@AdviserRecruitFragment)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine())
                        .maxSelectNum(1) //数量为1
                        .forResult(AdviserRecruitFragmentMyInterHandleUploadClosure2(this))
            }
        }
    }

    private fun initData() {}

}

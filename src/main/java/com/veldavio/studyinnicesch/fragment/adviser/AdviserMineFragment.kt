/*
 * Shows the adviser's "mine" screen as a bundled HTML page in a WebView and connects that page to
 * native screens and services. onViewCreated loads the page with the stored access token in its
 * URL. It exposes MyInter to the page as "AndroidWebView" and reloads the page when a
 * PerfectOrderEvent arrives. The page calls MyInter to open native activities, toggle the tab bar,
 * upload an avatar, bind a WEIXIN or QQ account, or log out. Native results go back to the page
 * through evaluateJavascript calls to sendUploadUrl, handleBindRefresh and handleRefreshDynamic.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.imsdk.TIMManager
import com.veldavio.base.common.AppManager
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.GlideEngine
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.MenuEvent
import com.veldavio.studyinnicesch.data.event.PerfectOrderEvent
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.data.protocal.BindThirdReq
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
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import dagger.android.support.AndroidSupportInjection

import java.io.File

import kotlinx.android.synthetic.main.fragment_mine.*

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult
import org.jetbrains.anko.support.v4.toast

class AdviserMineFragment : BaseMvpFragment<AdviserMainActivityPresenter>(), AdviserMainView,
    FragmentBackHandler {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection comes first because the next line reads mPresenter, which this fragment never
        // sets itself; the presenter then gets this fragment as its view before any presenter
        // callback can need it.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    inner class MyInter {
        @JavascriptInterface
        fun handleTabbarOpen(str: String) {
            Log.e("H5返回数据amine", "handleTabbarOpen" + str)
            // The page asks for the native tab bar: true here opens it and false in
            // handleTabbarClose closes it, both sent as a MenuEvent.
            EventBus.post(MenuEvent(true))
        }

        @JavascriptInterface
        fun handleTabbarClose(str: String) {
            Log.e("H5返回数据amine", "handleTabbarClose" + str)
            EventBus.post(MenuEvent(false))
        }

        @JavascriptInterface
        fun needAccessToken(str: String) {
            Log.e("H5返回数据", "needAccessToken" + str)
        }

        @JavascriptInterface
        fun bindWEIXIN(str: String) {
            Log.e("H5返回数据", "bindWEIXIN" + str)
            // loginByThree is posted to the UI thread because this method runs on the JavaScript
            // thread.
            requireActivity().runOnUiThread {
                loginByThree(SHARE_MEDIA.WEIXIN)
            }
        }


        @JavascriptInterface
        fun bindQQ(str: String) {
            Log.e("H5返回数据", "bindQQ" + str)
            requireActivity().runOnUiThread {
                loginByThree(SHARE_MEDIA.QQ)
            }
        }


        @JavascriptInterface
        fun handleCustomerService(str: String) {
            Log.e("H5返回数据", "handleCustomerService" + str)
            val instance = TIMManager.getInstance()
            // The chat opens only when the IM session is logged in; otherwise the user is sent to
            // code login. A string that contains "null" anywhere shows a toast instead of a chat.
            // Quotes are stripped from the id, so "\"42\"" becomes imId 42.
            if (instance.loginStatus == TIMManager.TIM_STATUS_LOGINED) {
                if (str.contains("null")) {
                    toast("客服不在线")
                    return
                }
                startActivity<ChatRoomActivity>(
                    "imId" to str.replace("\"", ""),
                    "chatName" to "客服咨询"
                )
            } else {
                startActivity<LoginWithCodeActivity>()
            }
        }

        @JavascriptInterface
        fun handleDynamicDetail(str: String) {
            // This is started for a result so that onActivityResult can refresh the page. That
            // handler checks only the result code 4321, not this request code 1234. str must parse
            // as a plain integer.
            startActivityForResult<DynamicActivity>(
                1234,
                "momentId" to str.toInt(),
                "isSelf" to true
            )
            Log.e("H5返回数据", "handleDynamicDetail" + str)
        }


        @JavascriptInterface
        fun handleLogin(str: String) {
            Log.e("H5返回数据", "handleLogin" + str)
            startActivity<LoginWithCodeActivity>()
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
            Log.e("H5返回数据", "handleNewsDetail" + str)
            val newId = str.replace("\"", "")
            // The expected form is "id;TYPE". The id is the text before the first semicolon. For
            // example, "\"88;ARTICLE\"" opens NewsDetailActivity with newsId 88, and any string
            // without ARTICLE opens the video news screen.
            if (newId.contains("ARTICLE")) {
                startActivity<NewsDetailActivity>("newsId" to newId.substring(0, newId.indexOf(";")).toInt())
            } else {
                startActivity<VideoNewsDetailActivity>(
                    "newsId" to newId.substring(
                        0,
                        newId.indexOf(";")
                    ).toInt()
                )
            }
        }


        @JavascriptInterface
        fun handlePreviewVideo(str: String) {
            Log.e("H5返回数据", "handleNewsDetail" + str)
            startActivity<ShowVideoActivity>("videoUrl" to str.replace("\"", ""))
        }


        @JavascriptInterface
        fun handleToCourseDetail(str: String) {
            Log.e("H5返回数据", "handleToCourseDetail" + str)
            // Opens the course with this id as an OFFLINE course; str must parse as an integer.
            startCoureseActivity("OFFLINE", str.toInt(), true)
        }

        @JavascriptInterface
        fun handleToDetailPage(retId: String) {
            //返回retId : “CAMPUS;1003”参数通过分号分割，前边表示类型，后边表示id，直接跳转
            Log.e("H5返回数据", "handleToDetailPage" + retId)
            val str = retId.replace("\"", "").replace("\"", "")
            // The type is the text before the first semicolon and the id is the text after it. For
            // example, "CAMPUS;1003" opens SchoolDetailActivity with campusId 1003. A type other
            // than the four listed matches no branch, so nothing happens.
            val substring = str.subSequence(0, str.indexOf(";"))
            when (substring) {
                "CAMPUS" -> {
                    startActivity<SchoolDetailActivity>("campusId" to str.substring(str.indexOf(";") + 1).toInt())
                }
                "BRAND" -> {
                    startActivity<BrandDetailActivity>("brandId" to str.substring(str.indexOf(";") + 1).toInt())
                }
                "TEACHER" -> {
                    startActivity<TeacherDetailActivity>("visitTeacherId" to str.substring(str.indexOf(";") + 1).toInt())
                }
                "STUDENT" -> {
                    startActivity<StudentDetailActivity>("visitAccountId" to str.substring(str.indexOf(";") + 1).toInt())
                }
            }
        }


        @JavascriptInterface
        fun handleUploadAvatar(str: String) {
            Log.e("H5返回数据", "handleUploadAvatar" + str)
            // Picks one image from the gallery with a square crop. The callback then works out a
            // file path, fetches upload credentials and sends the uploaded URL back to the page.
            PictureSelector.create(this@AdviserMineFragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine())
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .maxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // Path choice: when androidQToPath is set, a cropped image uses cutPath;
                        // otherwise it uses androidQToPath, swapped for realPath if that is a
                        // content: URI so File gets a filesystem path. Without androidQToPath,
                        // only a crop replaces the original path.
                        for (media in result!!) {
                            if (media.androidQToPath != null) {
                                if (media.isCut) {
                                    media.path = media.cutPath
                                } else {
                                    media.path = media.androidQToPath
                                    if (media.path.startsWith("content:")) {
                                        media.path = media.realPath
                                    }
                                }
                            } else {
                                if (media.isCut) {
                                    media.path = media.cutPath
                                }
                            }
                            val file = File(media.path)
                            // The loading indicator is shown before the credential request and
                            // hidden again in both uploadSuccess and uploadFail.
                            mProgressLoading.showLoading()
                            // getOssParam supplies the bucket, key id, secret, endpoint and
                            // stsToken used for this upload. The single file is uploaded under its
                            // local file name.
                            mPresenter.getOssParam {
                                HunOssUtil.uploadFile(
                                    activity, it.bucketName, it.accessKeyId, it.accessKeySecret, it.endpoint, it.stsToken,
                                    mutableListOf(HunOssUtil.UploadFile(file.name, file.path)),
                                    object : HunOssUtil.UploadFileCallback {
                                        override fun uploadSuccess(url: MutableList<String>) {
                                            requireActivity().runOnUiThread {
                                                mProgressLoading.hideLoading()
                                                // Only the first returned URL is sent, with ";image"
                                                // appended. A list [u] calls
                                                // sendUploadUrl('u;image'), and an empty list sends
                                                // ';image'.
                                                mWebView.evaluateJavascript("javascript:sendUploadUrl('" + (if (url.isEmpty()) "" else url[0]) + ";image')") { }
                                            }
                                        }

                                        override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                                        }

                                        override fun uploadFail(errMsg: String?) {
                                            activity?.runOnUiThread {
                                                mProgressLoading.hideLoading()
                                                if (errMsg != null) {
                                                    toast(errMsg)
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }


        @JavascriptInterface
        fun logout(str: String) {
            Log.e("H5返回数据", "logout" + str)
            // Logout clears the login flag and token and resets the role to STUDENT. It then opens
            // the login screen by class name and finishes all activities tracked by AppManager.
            AppPrefsUtils.putBoolean("login_status", false)
            AppPrefsUtils.putString("accessToken", "")
            AppPrefsUtils.putString("accountRole", "STUDENT")
            startActivity(Intent(activity, Class.forName("com.veldavio.studyinnicesch.ui.LoginWithCodeActivity")))
            AppManager.instance.finishAllActivity()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // White status bar with dark icons; titleBarMarginTop pushes the WebView below the status
        // bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(mWebView)
            .init()
        //获取webview设置
        val settings = mWebView.settings
        mWebView.canGoBack()
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        // LOAD_NO_CACHE makes the WebView fetch resources fresh instead of using its cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        //文件路径
        mWebView.loadUrl("file:///android_asset/index.html#/consultant/consultant_home?accessToken=${AppPrefsUtils.getString("accessToken")}")

        //设置js接口
        mWebView.addJavascriptInterface(MyInter(), "AndroidWebView")
        //限制网页在当前页加载
        mWebView.webViewClient = object : WebViewClient() {}
        // The subscription key "perfect" is the one onDestroyView unregisters. Reloading reruns
        // the page, and the page reads the token from its URL again.
        EventBus.register("perfect", UI, PerfectOrderEvent::class.java) {
            mWebView.reload()
        }
    }

    override fun onBackPressed(): Boolean {
        return BackHandlerHelper.handleBackPress(this)
    }

    override fun onVisible() {
        super.onVisible()
        // Asks the presenter for the adviser profile each time the fragment becomes visible. The
        // callback is left empty.
        mPresenter.adviserProfile { }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister("perfect")
    }

    fun goBack() {
        // Steps back in the WebView's own history rather than leaving the fragment.
        mWebView.goBack()
    }

    internal fun loginByThree(platform: SHARE_MEDIA) {
        // getPlatformInfo authorizes with the platform and hands its user fields to onComplete.
        // Errors and cancellation end the flow silently.
        UMShareAPI.get(context).getPlatformInfo(activity, platform, object : UMAuthListener {
            override fun onStart(media: SHARE_MEDIA?) {
            }

            override fun onComplete(media: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                val map = data ?: return
                // WEIXIN uses openid as the third id, passes unionid, and sets type "WX". Any
                // other platform uses uid with no union id and type "QQ". Both pass name and
                // iconurl, and when the bind succeeds the page runs handleBindRefresh.
                val thirdId = if (media == SHARE_MEDIA.WEIXIN) map["openid"] else map["uid"]
                val unionId = if (media == SHARE_MEDIA.WEIXIN) map["unionid"] else null
                val accountType = if (media == SHARE_MEDIA.WEIXIN) "WX" else "QQ"
                mPresenter.bindThird(BindThirdReq("BIND", thirdId, accountType, unionId, map["name"], map["iconurl"])) {
                    mWebView.evaluateJavascript("javascript:handleBindRefresh()") { }
                }
            }

            override fun onError(media: SHARE_MEDIA?, action: Int, error: Throwable?) {
            }

            override fun onCancel(media: SHARE_MEDIA?, action: Int) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to UMShareAPI so it can complete a platform authorization
        // started by loginByThree.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
        // Result code 4321 triggers the refresh whatever the request code is. The retid extra
        // defaults to 0, so a returned retid of 57 calls handleRefreshDynamic(57).
        if (resultCode == 4321) {
            // 通知H5刷新动态
            requireActivity().runOnUiThread {
                mWebView.evaluateJavascript(
                    "javascript:handleRefreshDynamic(${data!!.getIntExtra(
                        "retid",
                        0
                    )})"
                ) { }
            }
        }
    }

}

/*
 * Shows an identity verification form as a local H5 page in a WebView and lets the page request a
 * photo from the device. The page calls handleUpload through the AndroidWebView bridge. The
 * activity opens the picture picker, asks the presenter for OSS parameters, uploads the chosen
 * file and passes the resulting URL back to the page through its sendUploadUrl function.
 * handlToBack from the page closes the activity.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.Toast

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureMimeType
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.ApprovePresenter
import com.veldavio.studyinnicesch.presenter.view.ApproveView
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_web_title.*

/**
 * 实名认证：H5 表单页，身份证照片由本地选图后上传 OSS，地址回传给页面
 * extra: isSetting（已提交、审核中时为 true，页面只显示认证信息）
 */
class ApproveActivity : BaseMvpActivity<ApprovePresenter>(), ApproveView {

    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is filled by this injection call, so it must run before the presenter's view
        // is set on the next line.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_title)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        tv_bar.setTitleText("实名认证")
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // LOAD_NO_CACHE ignores the WebView cache, so the bundled page is read fresh on each
            // open.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to an outside browser.
        mWebView.webViewClient = object : WebViewClient() {
        }
        // Each @JavascriptInterface method of MyInter becomes callable from the page as
        // AndroidWebView.methodName.
        mWebView.addJavascriptInterface(MyInter(), "AndroidWebView")
        // The stored access token and the isSetting flag go into the route's query. isSetting
        // defaults to false when the extra is absent and is written as text, for example
        // isSetting=true.
        mWebView.loadUrl("file:///android_asset/index.html#/student/approve?accessToken=${AppPrefsUtils.getString("accessToken")}" +
                "&isSetting=${intent.getBooleanExtra("isSetting", false)}")
    }

    inner class MyInter {

        /**
         * 上传图片（image）
         */
        @JavascriptInterface
        fun handleUpload(str: String) {
            // The page's argument is only logged; nothing in the upload depends on it.
            Log.e("H5返回数据", "handleUpload$str")
            // Bridge methods are called on a WebView background thread, so the picker is opened on
            // the UI thread.
            runOnUiThread {
                PictureSelectorUtils.showPhone(this@ApproveActivity, true, PictureMimeType.ofImage(), 1, true, 800, null) { files, _ ->
                    if (files.isEmpty()) return@showPhone
                    // OSS parameters are requested only after a file has been chosen. An empty
                    // selection returns before any request is made.
                    mPresenter.getOssParam { p ->
                        HunOssUtil.uploadFile(this@ApproveActivity, p.bucketName, p.accessKeyId, p.accessKeySecret, p.endpoint, p.stsToken,
                            files.map { HunOssUtil.UploadFile(it.fileName, it.filePath) },
                            object : HunOssUtil.UploadFileCallback {
                                override fun uploadSuccess(urls: MutableList<String>) {
                                    runOnUiThread {
                                        // The URLs are joined with commas and ";image" is
                                        // appended, so two files give "url1,url2;image".
                                        // evaluateJavascript is posted to the UI thread because
                                        // the upload callback may arrive on another thread.
                                        mWebView.evaluateJavascript("javascript:sendUploadUrl('${urls.joinToString(",")};image')", null)
                                    }
                                }

                                override fun uploadFail(msg: String?) {
                                    runOnUiThread {
                                        // Shows the error text from the upload, or a fixed message
                                        // when that text is null or empty.
                                        Toast.makeText(this@ApproveActivity, if (msg.isNullOrEmpty()) "上传失败" else msg, Toast.LENGTH_SHORT).show()
                                    }
                                }

                                // Progress is ignored, so the page hears nothing until the upload
                                // succeeds or fails.
                                override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                                }
                            })
                    }
                }
            }
        }

        /**
         * 返回（提交完成）
         */
        @JavascriptInterface
        fun handlToBack(str: String) {
            // finish is posted to the UI thread because the call comes from the bridge thread.
            runOnUiThread { finish() }
        }
    }
}

/*
 * Hosts the add-student H5 form in a WebView and serves its requests for an avatar. handleUpload
 * opens the picker, gets OSS parameters from the presenter, uploads the image and returns its URL
 * to the page through sendUploadUrl. Every finish posts an AddStudentEvent on the EventBus, so
 * listeners learn when this screen closes.
 */
package com.veldavio.studyinnicesch.ui.student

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
import com.veldavio.studyinnicesch.data.event.AddStudentEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.presenter.AddStudentPresenter
import com.veldavio.studyinnicesch.presenter.view.AddStudentView
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_web_title.*

/**
 * 添加学习号：H5 表单页，头像由本地选图后上传 OSS，地址回传给页面；返回时通知学习号列表刷新
 */
class AddStudentActivity : BaseMvpActivity<AddStudentPresenter>(), AddStudentView {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Injection must come first so that mPresenter exists when its view is set.
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_title)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        tv_bar.setTitleText("添加学习号")
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // A plain WebViewClient keeps navigation inside this WebView.
        mWebView.webViewClient = object : WebViewClient() {
        }
        // MyInter's annotated methods are exposed to the page under the name AndroidWebView.
        mWebView.addJavascriptInterface(MyInter(), "AndroidWebView")
        // The stored access token is handed to the page in the route's query.
        mWebView.loadUrl("file:///android_asset/index.html#/student/add_student?accessToken=${AppPrefsUtils.getString("accessToken")}")
    }

    // The event is posted on any path that calls finish, including handlToBack and a back press
    // that finishes the activity. Listeners are notified even if nothing was saved.
    override fun finish() {
        // The event is posted before super.finish, while the activity is still active.
        EventBus.post(AddStudentEvent())
        super.finish()
    }

    inner class MyInter {

        /**
         * 上传图片（image）
         */
        @JavascriptInterface
        fun handleUpload(str: String) {
            // The page's argument is only logged and does not affect the upload.
            Log.e("H5返回数据", "handleUpload$str")
            // The picker must be opened on the UI thread; the bridge method runs on a WebView
            // thread.
            runOnUiThread {
                PictureSelectorUtils.showPhone(this@AddStudentActivity, true, PictureMimeType.ofImage(), 1, true, 800, null) { files, _ ->
                    if (files.isEmpty()) return@showPhone
                    // An empty selection has already returned, so OSS parameters are fetched only
                    // when there is a file to upload.
                    mPresenter.getOssParam { p ->
                        HunOssUtil.uploadFile(this@AddStudentActivity, p.bucketName, p.accessKeyId, p.accessKeySecret, p.endpoint, p.stsToken,
                            files.map { HunOssUtil.UploadFile(it.fileName, it.filePath) },
                            object : HunOssUtil.UploadFileCallback {
                                override fun uploadSuccess(urls: MutableList<String>) {
                                    runOnUiThread {
                                        // The page receives the URLs joined by commas and followed
                                        // by ";image", for example "url1;image" for one file. The
                                        // call is made on the UI thread as the WebView requires.
                                        mWebView.evaluateJavascript("javascript:sendUploadUrl('${urls.joinToString(",")};image')", null)
                                    }
                                }

                                override fun uploadFail(msg: String?) {
                                    // The failure reason is logged only. The user sees a fixed
                                    // message whatever the cause was.
                                    Log.e("H5返回数据", "uploadFail$msg")
                                    runOnUiThread {
                                        Toast.makeText(this@AddStudentActivity, "头像上传失败，请重试", Toast.LENGTH_SHORT).show()
                                    }
                                }

                                // Progress updates are ignored.
                                override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                                }
                            })
                    }
                }
            }
        }

        /**
         * 返回（页面保存完成）
         */
        @JavascriptInterface
        fun handlToBack(str: String) {
            // Calls the overridden finish, so closing from the page also posts AddStudentEvent.
            runOnUiThread { finish() }
        }
    }
}

/*
 * Hosts a local web page in a WebView for viewing or editing a course's contents, and bridges that
 * page to native code. onCreate reads the course id, the existing contents and the edit flag from
 * the intent, then registers MyInter as AndroidWebView. The page then calls MyInter to pull the
 * contents, to capture or pick images and videos for upload through the presenter, to save, or to
 * go back.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.isNull
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseContentsData
import com.veldavio.studyinnicesch.data.entity.CourseInfoData
import com.veldavio.studyinnicesch.presenter.OnlineDetailsPresenter
import com.veldavio.studyinnicesch.presenter.view.OnlineDetailsView
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.gToJson
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_online_details.*
import org.json.JSONObject
import java.io.File

class OnlineDetailsActivity : BaseMvpActivity<OnlineDetailsPresenter>(), OnlineDetailsView {
    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is filled by injection, so inject must run before setMView uses it.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_details)
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarColor(R.color.white)
        mImmersionBar.statusBarDarkFont(true) //更改状态栏字体颜色
        // Pushes the WebView down by the status bar height so the page does not sit under it.
        mImmersionBar.titleBarMarginTop(online_webview)
        mImmersionBar.init()

        // 0 means no course, and the page route below then carries no courseId parameter.
        courseId = intent.getIntExtra("courseId", 0)
        val dataObject = intent.getSerializableExtra("details")
        if (dataObject != null) {
            // Stays null when the extra is absent or courseContents is null; getCourseContents
            // then sends an empty string.
            details = (dataObject as CourseInfoData).courseContents?.toMutableList()
        }
        //默认查看  否则编辑
        val url = if (intent.getBooleanExtra("isEdit", false)) {
            // For example, isEdit true and courseId 12 gives the route
            // mediaEdit?courseId=12&accessToken=... .
            if (courseId == 0) {
                "file:///android_asset/index.html#/mediaEdit?accessToken=${AppPrefsUtils.getString("accessToken")}"
            } else {
                "file:///android_asset/index.html#/mediaEdit?courseId=${courseId}&accessToken=${AppPrefsUtils.getString("accessToken")}"
            }
        } else {
            if (courseId == 0) {
                "file:///android_asset/index.html#/mediaView?accessToken=${AppPrefsUtils.getString("accessToken")}"
            } else {
                "file:///android_asset/index.html#/mediaView?courseId=${courseId}&accessToken=${AppPrefsUtils.getString("accessToken")}"
            }
        }
        // the access token is kept out of the log
        LogUtils.e(url.substringBefore("accessToken="))
        // Registered before loadUrl because an injected object only becomes visible to the page on
        // the next page load.
        online_webview.addJavascriptInterface(MyInter(), "AndroidWebView")
        online_webview.loadUrl(url)
        // A WebChromeClient must be set for the page's alert() calls to be handled; this one keeps
        // the default handling.
        online_webview.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return super.onJsAlert(view, url, message, result)
            }
        }
    }

    private var courseId = 0
    /**
     * Public and mutable; it is read each time the page asks for contents.
     */
    var details: MutableList<CourseContentsData>? = null
    /**
     * Its methods run on a WebView background thread, not the main thread.
     */
    inner class MyInter {
        // outer activity, reached by the upload callbacks
        val owner: OnlineDetailsActivity
            get() = this@OnlineDetailsActivity

        @JavascriptInterface
        fun getCourseContents(str: String) {
            LogUtils.e("getCourseContents")
            LogUtils.e(if(details != null) details?.gToJson() else null)
            //这里用runonuithread()是因为要更新UI 不允许其它子线程中更改，UI界面当前是运行于主线程中，
            //而我们写的方法是运行于另一个线程中，所以子线程中无权更改
            runOnUiThread(Runnable {
                val contents = (if (isNull(details)) {
                    ""
                } else {
                    details?.gToJson()
                }).toString()
                // quote() makes the JSON a JS string literal, so [{"a":1}] is passed as
                // "[{\"a\":1}]".
                online_webview.evaluateJavascript("javascript:courseContentsInfo(" + JSONObject.quote(contents) + ")"){
                    LogUtils.e("上传信息" + it)
                }
            })
        }

        @JavascriptInterface
        fun handleUpload(str: String) {
            Log.e("H5返回数据","所有上传图片" + str)
            // Drops one wrapping character at each end, then splits on ';'. For example, [image;9]
            // gives ["image", "9"], where 9 becomes the image selection count below. Types other
            // than image or video do nothing.
            val parmas = str.substring(1,str.length - 1).split(";")
            if(parmas[0] == "image"){
                // The first action shoots a new image and the trailing lambda picks from the
                // gallery; both lead to sendUploadImage.
                XpopUtil.showBottomView(this@OnlineDetailsActivity, "拍摄", "上传", {
                    PictureSelectorUtils.showShoot(
                        this@OnlineDetailsActivity,
                        PictureMimeType.ofImage()
                    ){_, medias ->
                        sendUploadImage(medias)
                    }
                }) {
                    PictureSelectorUtils.showPhone(this@OnlineDetailsActivity, true,
                        PictureMimeType.ofImage(), parmas[1].toInt(), true, 800
                    ) { _, media ->
                        sendUploadImage(media)
                    }
                }
            }
            if(parmas[0] == "video"){
                XpopUtil.showBottomView(this@OnlineDetailsActivity, "拍摄", "上传", {
                    PictureSelectorUtils.showShoot(
                        this@OnlineDetailsActivity,
                        PictureMimeType.ofVideo()
                    ){_, medias ->
                        sendUploadVideo(medias)
                    }
                }) {
                    // Video picking is fixed to a single file.
                    PictureSelectorUtils.showPhone(this@OnlineDetailsActivity, true,
                        PictureMimeType.ofVideo(), 1, false, 2014
                    ) { _, media ->
                        sendUploadVideo(media)
                    }
                }
            }
        }

        private fun sendUploadVideo(result: List<LocalMedia>?) {
            for (media in result!!) {
                // Path preference: androidQToPath if set, otherwise realPath when the path is
                // still a content: URI, so File gets a filesystem path.
                if (media.androidQToPath != null) {
                    media.path = media.androidQToPath
                }
                if (media.path.startsWith("content:")) {
                    media.path = media.realPath
                }
                val file = File(media.path)
                val mUploadVideoPopView = XpopUtil.showUploadVideo(this@OnlineDetailsActivity,"正在上传视频中···")
                // Each video gets its own progress popup and its own getOssParam request.
                mPresenter.getOssParam(UploadVideoAction(file,mUploadVideoPopView,this))
            }
        }

        //多张上传
        private fun sendUploadImage(result: List<LocalMedia>?) {
            val fileList = arrayListOf<HunOssUtil.UploadFile>()
            for (media in result!!) {
                if (media.androidQToPath != null) {
                    media.path = media.androidQToPath
                }
                if (media.path.startsWith("content:")) {
                    media.path = media.realPath
                }
                val file = File(media.path)
                fileList.add(HunOssUtil.UploadFile(file.name, file.path))
            }

            val mUploadVideoPopView = XpopUtil.showUploadVideo(this@OnlineDetailsActivity,"正在上传图片中···")
            // Unlike videos, all picked images share one popup and one getOssParam request.
            mPresenter.getOssParam(UploadImagesAction(this,fileList,mUploadVideoPopView))
        }

        /**
         * 保存
         */
        @JavascriptInterface
        fun mediaSure(json:String){
            LogUtils.e("保存")
            LogUtils.e(json.subSequence(1,json.length -1))
            // Drops the first and last character of json and returns the rest to the caller under
            // courseContents.
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("courseContents",json.subSequence(1,json.length -1)) })
            finish()
        }

        /***
         * 返回
         */
        @JavascriptInterface
        fun handlToBack(str:String) {
            LogUtils.e("handlToBack---有值")

            // No setResult here, so the caller receives the default RESULT_CANCELED.
            finish()
        }
    }
}

/*
 * Takes videos picked in the picture selector, normalises each path and checks its duration
 * against a limit. It then uploads the file with HunOssUtil, using credentials fetched by the
 * fragment's presenter. The result goes to the page in the fragment's WebView through its
 * sendUploadUrl JavaScript function, as a "url;video" string built on the UI thread. A failed
 * upload makes the same call with an empty URL, so the page hears back on both outcomes whenever
 * the WebView is still found.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.util.Log
import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.showNoteDialog
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File

//选择视频
class TeacherMineFragmentMyInterHandleUploadClosure2(private val inter: TeacherMineFragment.MyInter) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        for (media in result!!) {
            if (media.androidQToPath != null) {
                media.path = media.androidQToPath
            }
            if (media.path.startsWith("content:")) {
                media.path = media.realPath
            }
            // Durations of 31000 and above are rejected; for example 30999 passes. The return
            // leaves onResult entirely, so items after an over-long video are not uploaded, and no
            // loader was shown for it.
            if (media.duration >= 31000) {
                inter.fragment.showNoteDialog("视频超过30s，不支持上传") {}
                return
            }
            val mFile = File(media.path)
            inter.fragment.mProgressLoading.showLoading()

            inter.fragment.mPresenter.getOssParam {
                HunOssUtil.uploadFile(
                    inter.fragment.activity,
                    it.bucketName,
                    it.accessKeyId,
                    it.accessKeySecret,
                    it.endpoint,
                    it.stsToken,
                    mutableListOf(HunOssUtil.UploadFile(mFile.name, mFile.path)),
                    object : HunOssUtil.UploadFileCallback {
                        override fun uploadSuccess(url: List<String>) {
                            inter.fragment.requireActivity().runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                val mWebView = inter.fragment.view?.findViewById<WebView>(R.id.mWebView)
                                // Only the first URL is used; an empty list yields an empty URL,
                                // so the page receives ";video".
                                val mUrl = if (url.isEmpty()) "" else url.first()
                                // The argument is "url;video", for example
                                // sendUploadUrl('a.mp4;video'). The view is looked up at this
                                // moment, so a destroyed view skips the call.
                                mWebView?.evaluateJavascript(
                                    "javascript:sendUploadUrl('$mUrl;" + "video" + "')"
                                ) {
                                    Log.e("上传图片image", "回传111")
                                }
                            }

                        }

                        override fun onProgress(
                            request: PutObjectRequest?,
                            currentSize: Long,
                            totalSize: Long
                        ) {

                        }

                        override fun uploadFail(errMsg: String?) {
                            // The error is logged before switching threads, so it is recorded even
                            // when the activity is gone and the UI block never runs.
                            Log.e("上传视频video", errMsg ?: "")
                            inter.fragment.activity?.runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                val mWebView = inter.fragment.view?.findViewById<WebView>(R.id.mWebView)
                                // This has the same shape as the success call but carries no URL,
                                // so the argument is ";video".
                                mWebView?.evaluateJavascript(
                                    "javascript:sendUploadUrl('" + ";" + "video" + "')"
                                ) {
                                }
                            }

                        }
                    })
            }


        }
    }

    override fun onCancel() {

    }
}

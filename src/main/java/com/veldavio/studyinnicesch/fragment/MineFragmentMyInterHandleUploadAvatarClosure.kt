/*
 * Handles the images returned by the picture selector. For each item, it settles on a local file
 * path, shows the fragment's loading indicator, fetches upload parameters from the presenter and
 * hands the file to HunOssUtil.uploadFile. The upload callback switches to the UI thread, hides
 * the loading indicator and passes the outcome to the page in mWebView through sendUploadUrl,
 * tagged ';image'. Each picked item starts its own parameter fetch and upload, so several items
 * give several loading calls and several page calls.
 */
package com.veldavio.studyinnicesch.fragment

import android.util.Log
import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File

class MineFragmentMyInterHandleUploadAvatarClosure(private val inter: MineFragment.MyInter) : OnResultCallbackListener<LocalMedia> {

    /**
     * 结果回调
     */
    override fun onResult(result: MutableList<LocalMedia>?) {
        // A cropped item uses cutPath in both branches. Otherwise androidQToPath is used when
        // present, and a content: URI found there is replaced by realPath, because java.io.File
        // needs a filesystem path rather than a URI.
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
            inter.fragment.mProgressLoading.showLoading()
            inter.fragment.mPresenter.getOssParam { p ->
                HunOssUtil.uploadFile(
                    inter.fragment.activity, p.bucketName, p.accessKeyId, p.accessKeySecret, p.endpoint, p.stsToken,
                    mutableListOf(HunOssUtil.UploadFile(file.name, file.path)),
                    object : HunOssUtil.UploadFileCallback {
                        override fun uploadFail(msg: String?) {
                            inter.fragment.activity?.runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                val webView = inter.fragment.view?.findViewById<WebView>(R.id.mWebView)
                                // On failure the page still receives sendUploadUrl, with nothing
                                // before ';image', and the error text goes only to the log.
                                webView?.evaluateJavascript("javascript:sendUploadUrl('" + "" + ";image')") { value: String? -> Log.e("上传图片image", "回传失败 $msg") }
                            }
                        }

                        override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                        }

                        override fun uploadSuccess(url: MutableList<String>) {
                            inter.fragment.activity?.runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                val webView = inter.fragment.view?.findViewById<WebView>(R.id.mWebView)
                                // Only the first returned URL is passed on; if the upload reports
                                // two URLs, just url[0] reaches the page.
                                webView?.evaluateJavascript("javascript:sendUploadUrl('" + (if (url.isEmpty()) "" else url[0]) + ";image')") { value: String? -> Log.e("上传图片image", "回传111") }
                            }
                        }

                    })
            }
        }
    }

    override fun onCancel() {

    }

}

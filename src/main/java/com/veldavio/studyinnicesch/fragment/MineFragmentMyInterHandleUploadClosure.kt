/*
 * Uploads each picked image to OSS as its own request and reports each resulting URL to the page's
 * WebView, tagged as an image. For every media item it normalises the path, shows the loading
 * indicator, fetches OSS credentials through the presenter and starts a single-file upload. That
 * upload's callback hides the indicator on the UI thread and then either calls sendUploadUrl or
 * shows a toast.
 */
package com.veldavio.studyinnicesch.fragment

import android.app.Activity
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.UpdataFile
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File

internal class MineFragmentMyInterHandleUploadClosure(private val outer: MineFragment.MyInter) :
    ((List<UpdataFile>, List<LocalMedia>) -> Unit) {
    override fun invoke(files: List<UpdataFile>, media: List<LocalMedia>) {
        // With several items, loading is shown once per item and hidden by whichever upload
        // finishes first, while the other uploads keep running.
        for (localMedia in media) {
            // Same path normalisation as the release upload: the Android Q copy path wins, and a
            // content: URI is swapped for the real path so File can use it.
            if (localMedia.androidQToPath != null) {
                localMedia.path = localMedia.androidQToPath
            }
            if (localMedia.path.startsWith("content:")) {
                localMedia.path = localMedia.realPath
            }
            val mFile = File(localMedia.path)
            outer.outer.mProgressLoading.showLoading()
            outer.outer.mPresenter.getOssParam {
                HunOssUtil.uploadFile(
                    outer.outer.activity as Activity,
                    it.bucketName,
                    it.accessKeyId,
                    it.accessKeySecret,
                    it.endpoint,
                    it.stsToken,
                    mutableListOf(HunOssUtil.UploadFile(mFile.name, mFile.path)),
                    object : HunOssUtil.UploadFileCallback {
                        // Only the first returned URL is sent; an empty list sends ";image" with
                        // an empty URL.
                        override fun uploadSuccess(url: MutableList<String>) {
                            outer.outer.activity?.runOnUiThread {
                                outer.outer.mProgressLoading.hideLoading()
                                outer.outer.view?.findViewById<WebView>(R.id.mWebView)
                                    ?.evaluateJavascript(
                                        "javascript:sendUploadUrl('${url?.firstOrNull() ?: ""};image')",
                                        object : ValueCallback<String> {
                                            override fun onReceiveValue(value: String) {
                                                Log.e("上传图片image", "回传111")
                                            }
                                        })
                            }
                        }

                        // The error text is toasted, or a generic message when it is null.
                        override fun uploadFail(errInfo: String?) {
                            outer.outer.activity?.runOnUiThread {
                                outer.outer.mProgressLoading.hideLoading()
                                outer.outer.showToast(errInfo ?: "上传失败")
                            }
                        }

                        override fun onProgress(
                            request: PutObjectRequest?,
                            currentSize: Long,
                            totalSize: Long
                        ) {

                        }
                    })
            }
        }
    }

}

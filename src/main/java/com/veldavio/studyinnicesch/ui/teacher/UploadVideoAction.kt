/*
 * Callback that, once OSS credentials arrive, uploads one local video file and drives the progress
 * popup. It reports the result to the page shown in online_webview. On success the page's
 * sendUploadUrl function receives the URL. On failure the popup closes and a toast is shown
 * instead.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.util.Log
import android.webkit.ValueCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.widget.pop.UploadVideoPopView
import com.veldavio.studyinnicesch.widget.webview.MyWebView
import java.io.File

internal class UploadVideoAction(private val mFile: File, val showUploadVideo: UploadVideoPopView, private val inter: OnlineDetailsActivity.MyInter) :
    (OssParamBean) -> Unit {
    override fun invoke(oss: OssParamBean) {
        HunOssUtil.uploadFile(inter.owner, oss.bucketName, oss.accessKeyId, oss.accessKeySecret, oss.endpoint, oss.stsToken,
            mutableListOf(HunOssUtil.UploadFile(mFile.name, mFile.path))
            , object : HunOssUtil.UploadFileCallback {
                override fun uploadSuccess(url: MutableList<String>) {
                    showUploadVideo.dismiss()
                    // evaluateJavascript has to run on the UI thread, so the call is posted
                    // through runOnUiThread.
                    inter.owner.runOnUiThread {
                        // Sends the first returned URL with ";video" appended. For example,
                        // ["a.mp4"] produces sendUploadUrl('a.mp4;video'), and an empty list
                        // produces sendUploadUrl(';video').
                        inter.owner.findViewById<MyWebView>(R.id.online_webview)
                            .evaluateJavascript("javascript:sendUploadUrl('${if (url.isEmpty()) "" else url.first()};video')",
                                ValueCallback<String?> {
                                    Log.e("上传图片image", "回传111")
                                })
                    }
                }

                override fun uploadFail(errInfo: String?) {
                    inter.owner.runOnUiThread {
                        showUploadVideo.dismiss()
                        // Falls back to a fixed message when errInfo is null.
                        inter.owner.showToast(errInfo ?: "上传失败")
                    }
                }

                override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                    // Forwards the raw byte counts so the popup can show how much has been sent
                    // out of the total.
                    showUploadVideo.showProcess(currentSize, totalSize)
                }

            })
    }
}

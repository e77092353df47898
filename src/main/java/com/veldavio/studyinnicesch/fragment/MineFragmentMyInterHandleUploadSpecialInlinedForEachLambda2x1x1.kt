/*
 * Reports the result of a video upload on the UI thread, to the fragment reached through its
 * holder.
 */
package com.veldavio.studyinnicesch.fragment

import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.HunOssUtil

/**
 * 上传视频的回调
 */
class MineFragmentMyInterHandleUploadSpecialInlinedForEachLambda2x1x1 internal constructor(private val outer: MineFragmentMyInterHandleUploadClosure2) :
    HunOssUtil.UploadFileCallback {

    override fun uploadSuccess(url: MutableList<String>) {

        // Hides loading and sends only the first URL, tagged video, to sendUploadUrl; an empty
        // list sends an empty URL. Nothing runs when no activity is attached.
        outer.inter.fragment.activity?.runOnUiThread {
            outer.inter.fragment.mProgressLoading.hideLoading()
            outer.inter.fragment.view?.findViewById<WebView>(R.id.mWebView)
                ?.evaluateJavascript(
                    "javascript:sendUploadUrl('${url?.firstOrNull() ?: ""};video')",
                    MineFragmentMyInterHandleUploadUploadSuccessClosure2x1x1x1x1x1
                )
        }

    }

    override fun uploadFail(errInfo: String?) {
        // Failure hides loading and toasts the error text, or a default message when it is null.
        outer.inter.fragment.activity?.runOnUiThread {
            outer.inter.fragment.mProgressLoading.hideLoading()
            outer.inter.fragment.showToast(errInfo ?: "上传失败")
        }
    }

    override fun onProgress(
        request: PutObjectRequest?,
        currentSize: Long,
        totalSize: Long
    ) {

    }

}

/*
 * Handles a picker result by uploading each picked file on its own. For each item it normalizes
 * the path, shows the loading indicator, fetches OSS credentials from the presenter and uploads a
 * one-file list. On success only the first returned URL, or an empty string, is sent to the page's
 * sendUploadUrl function tagged image. On failure the error is shown as a toast. Both outcomes
 * hide the indicator on the UI thread.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File

class AdviserRecruitFragmentMyInterHandleUploadClosure(
    private val inter: AdviserRecruitFragment.MyInter
) : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: MutableList<LocalMedia>?) {
        // Each item starts its own credential request and upload, so N picked files produce N
        // independent callbacks and N page calls.
        result!!.forEach {
            if (it.androidQToPath != null) {
                it.path = it.androidQToPath
            }
            // content: URIs are not readable as files, fall back to the real path
            if (it.path.startsWith("content:")) {
                it.path = it.realPath
            }
            val mFile = File(it.path)
            inter.fragment.mProgressLoading.showLoading()
            // Inside this lambda it is the OSS parameter object and shadows the media item. mFile
            // is captured from the current iteration.
            inter.fragment.mPresenter.getOssParam {
                HunOssUtil.uploadFile(
                    inter.fragment.activity, it.bucketName,
                    it.accessKeyId,
                    it.accessKeySecret,
                    it.endpoint,
                    it.stsToken,
                    mutableListOf(
                        HunOssUtil.UploadFile(
                            mFile.name,
                            mFile.path
                        )
                    ),
                    object : HunOssUtil.UploadFileCallback {
                        override fun uploadFail(errInfo: String) {
                            Log.e("上传图片image", errInfo)
                            // Using the nullable activity means a detached fragment skips hiding
                            // the loader and the toast.
                            inter.fragment.activity?.runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                inter.fragment.showToast(errInfo)
                            }

                        }

                        override fun uploadSuccess(url: MutableList<String>) {
                            inter.fragment.requireActivity().runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                // requireActivity above throws if the fragment is detached when
                                // the upload finishes. The script argument is e.g. url;image,
                                // whatever the file type.
                                inter.fragment.view!!.findViewById<WebView>(R.id.mWebView)
                                    .evaluateJavascript(
                                        "javascript:sendUploadUrl('${if (url.isEmpty()) "" else url.first()};image')",
                                        ValueCallback {
                                            Log.e("上传图片image", "回传111")
                                        })
                            }
                        }

                        override fun onProgress(
                            request: PutObjectRequest,
                            currentSize: Long,
                            totalSize: Long
                        ) {

                        }
                    }
                )
            }
        }
    }
}

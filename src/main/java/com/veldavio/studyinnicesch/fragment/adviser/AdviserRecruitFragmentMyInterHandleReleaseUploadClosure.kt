/*
 * Turns a picker result into one batch upload: each item's path is normalized to a readable file
 * path, all files are collected, OSS credentials are fetched from the presenter, and the batch is
 * uploaded in a single call. On success the URLs are joined with semicolons and passed to the
 * page's sendUploadUrl function with an image or video tag from typeStr. On failure the error is
 * shown as a toast. The loading indicator shown before the credential request is hidden on the UI
 * thread in both outcomes.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import android.util.Log
import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class AdviserRecruitFragmentMyInterHandleReleaseUploadClosure(private val inter: AdviserRecruitFragment.MyInter, private val typeStr: AtomicReference<String?>) :
    OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: MutableList<LocalMedia>?) {
        val files = mutableListOf<HunOssUtil.UploadFile>()
        for (it in result!!) {
            // A non-null androidQToPath replaces the path first, so the content-URI check below
            // sees that value.
            if (it.androidQToPath != null) {
                it.path = it.androidQToPath
            }
            // content: URIs are not readable as files, fall back to the real path
            if (it.path.startsWith("content:")) {
                it.path = it.realPath
            }
            val mFile = File(it.path)
            files.add(HunOssUtil.UploadFile(mFile.name, mFile.path))
        }
        inter.fragment.mProgressLoading.showLoading()
        // Here it is the OSS parameter object, which holds the bucket, keys, endpoint and STS
        // token.
        inter.fragment.mPresenter.getOssParam {
            HunOssUtil.uploadFile(
                inter.fragment.activity,
                it.bucketName,
                it.accessKeyId,
                it.accessKeySecret,
                it.endpoint,
                it.stsToken,
                files,
                object : HunOssUtil.UploadFileCallback {
                    override fun onProgress(
                        request: PutObjectRequest,
                        currentSize: Long,
                        totalSize: Long
                    ) {

                    }

                    override fun uploadSuccess(url: MutableList<String>) {
                        var filePath = ""
                        // Example: URLs a and b build a;b; and the trailing semicolon is then cut,
                        // giving a;b. An empty list gives an empty string.
                        url.forEach {
                            filePath += "$it;"
                        }
                        if (filePath.endsWith(";")) {
                            filePath = filePath.substring(0, filePath.length - 1)
                        }
                        Log.e("上传图片image", filePath)
                        inter.fragment.requireActivity().runOnUiThread {
                            inter.fragment.mProgressLoading.hideLoading()
                            // The argument ends with the tag, e.g. a;b;image. typeStr is read at
                            // this moment and must be non-null; it yields image only if it
                            // contains image, else video.
                            inter.fragment.view!!.findViewById<WebView>(R.id.mWebView).evaluateJavascript(
                                "javascript:sendUploadUrl('${filePath};${if (typeStr.get()!!.contains("image")) "image" else "video"}')",
                                AdviserRecruitFragmentMyInterHandleReleaseUploadOnResultUploadSuccessClosure1x2x1x1x1)
                        }
                    }

                    override fun uploadFail(errInfo: String) {
                        Log.e("上传图片image", errInfo)
                        inter.fragment.activity?.runOnUiThread {
                            inter.fragment.mProgressLoading.hideLoading()
                            inter.fragment.showToast(errInfo)
                        }
                    }
                })


        }
    }
}

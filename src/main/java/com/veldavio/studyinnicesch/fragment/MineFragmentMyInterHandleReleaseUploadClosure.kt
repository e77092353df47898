/*
 * Handles the media picker's result for a release upload. It normalises each picked file's path,
 * turns away videos that are too long, and then uploads the whole batch to OSS in one call. The
 * OSS credentials come from the presenter's getOssParam callback. The upload callback moves to the
 * UI thread to hide the loading indicator and then either passes the joined URLs to the page's
 * WebView or shows a toast. The shared typeStr reference drives both the video length check and
 * the media tag sent to the page, so it must be set before the picker returns.
 */
package com.veldavio.studyinnicesch.fragment

import android.app.Activity
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.showNoteDialog
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class MineFragmentMyInterHandleReleaseUploadClosure internal constructor(
    private val outer: MineFragment.MyInter, private val typeStr: AtomicReference<String?>
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: MutableList<LocalMedia>?) {
        val mFileArray = arrayListOf<HunOssUtil.UploadFile>()
        // A null result throws here; an empty list still shows loading and reaches the OSS request
        // with no files.
        for (media in result!!) {
            // When the Android Q copy path is set, it is used instead of the original path.
            if (media.androidQToPath != null) {
                media.path = media.androidQToPath
            }
            // A content: URI cannot be opened as a File, so the real path replaces it.
            if (media.path.startsWith("content:")) {
                media.path = media.realPath
            }
            // Any type without "image" is treated as video, and duration is in milliseconds: 15999
            // passes, while 16000 shows the note dialog and returns, so no file in the batch is
            // uploaded.
            if (!typeStr.get()!!.contains("image")) {
                if (media.duration >= 16 * 1000) {
                    outer.outer.showNoteDialog("视频超过15s，不支持上传") {}
                    return
                }
            }
            val mFile = File(media.path)
            mFileArray.add(HunOssUtil.UploadFile(mFile.name, mFile.path))
        }
        // Loading is shown only after every item has passed the check, so a rejected batch never
        // leaves the indicator up.
        outer.outer.mProgressLoading.showLoading()
        outer.outer.mPresenter.getOssParam {
            HunOssUtil.uploadFile(
                outer.outer.activity as Activity,
                it.bucketName,
                it.accessKeyId,
                it.accessKeySecret,
                it.endpoint,
                it.stsToken,
                mFileArray,
                object : HunOssUtil.UploadFileCallback {
                    override fun uploadSuccess(url: MutableList<String>) {
                        // URLs are joined with ";" and the trailing separator is trimmed; for
                        // example, [a, b] gives "a;b", so the page receives "a;b;image" or
                        // "a;b;video".
                        var filePath = ""
                        for (str in url) {
                            filePath += "$str;"
                        }
                        if (filePath.endsWith(";")) {
                            filePath = filePath.substring(0, filePath.length - 1)
                        }
                        Log.e("上传图片image", "路径是$filePath")
                        // UI work is posted to the main thread; if the fragment has no activity,
                        // nothing runs and the loading indicator stays shown.
                        outer.outer.activity?.runOnUiThread {
                            outer.outer.mProgressLoading.hideLoading()
                            outer.outer.view?.findViewById<WebView>(R.id.mWebView)
                                ?.evaluateJavascript(
                                    "javascript:sendUploadUrl('$filePath;${if (!typeStr.get()!!.contains("image")) "video" else "image"}')",
                                    object : ValueCallback<String> {
                                        override fun onReceiveValue(value: String) {
                                            Log.e("上传图片image", "回传111")
                                        }
                                    })
                        }
                    }

                    // On failure the server message is shown, or a generic one when it is null.
                    override fun uploadFail(errInfo: String?) {
                        Log.e("上传图片image", "上传失败$errInfo")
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

    override fun onCancel() {
    }
}

/*
 * Uploads each picked image as the new avatar. For each image it chooses the local path, shows
 * loading and gets upload credentials from the presenter. It then uploads that single file through
 * HunOssUtil and passes the resulting url to the page in the fragment's WebView. Success and
 * failure both hide loading on the UI thread, so the indicator does not stay up. Cancel does
 * nothing.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.util.Log
import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File

//更改头像
class TeacherMineFragmentMyInterHandleUploadAvatarClosure(private val inter: TeacherMineFragment.MyInter) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        for (media in result!!) {
            // A cropped image always uses cutPath. Otherwise androidQToPath is used when present,
            // and a content: value there is replaced by realPath. An image with no androidQToPath
            // that was not cropped keeps its path.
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
            // The file is built only after the path is settled, so the upload reads the chosen
            // file.
            val mFile = File(media.path)
            inter.fragment.mProgressLoading.showLoading()

            // Credentials are fetched again for each picked item. Each upload sends a list holding
            // just this file, named by its file name.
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
                            // Hiding loading and calling the WebView both touch views, so they are
                            // posted to the UI thread.
                            inter.fragment.requireActivity().runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                val mWebView = inter.fragment.view!!.findViewById<WebView>(R.id.mWebView)
                                // Only the first url is used; if the list is empty, an empty
                                // string is sent.
                                val mUrl = if (url.isEmpty()) "" else url.first()
                                // The page receives one argument, the url and the type joined by a
                                // semicolon: for url u it gets u;image.
                                mWebView.evaluateJavascript(
                                    "javascript:sendUploadUrl('$mUrl;" + "image" + "')"
                                ) {
                                    Log.e("上传图片image", "回传111")
                                }
                            }
                        }

                        // Upload progress is not shown.
                        override fun onProgress(
                            request: PutObjectRequest?,
                            currentSize: Long,
                            totalSize: Long
                        ) {

                        }

                        override fun uploadFail(errMsg: String?) {
                            // The call goes through the nullable activity, so nothing runs once
                            // the fragment has lost it. The message shown is errMsg, or 上传失败 when
                            // errMsg is null.
                            inter.fragment.activity?.runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                inter.fragment.showToast(errMsg ?: "上传失败")
                            }

                        }
                    })
            }
        }
    }

    override fun onCancel() {

    }
}

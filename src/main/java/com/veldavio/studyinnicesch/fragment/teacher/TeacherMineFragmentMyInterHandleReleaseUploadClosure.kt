/*
 * Receives media picked in the picture selector, uploads it to OSS and hands the resulting URLs to
 * the page in the fragment's WebView. onResult normalises each item's path, rejects the whole
 * batch when a non-image item runs 16000 ms or longer, and otherwise builds the upload list. It
 * then shows the loading indicator, asks the presenter for OSS credentials and passes them with
 * the files to HunOssUtil.uploadFile. typeStr is read both during the check and when reporting
 * back, so its value decides the duration rule and the image or video tag sent to JavaScript.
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
import java.util.concurrent.atomic.AtomicReference

class TeacherMineFragmentMyInterHandleReleaseUploadClosure(val inter: TeacherMineFragment.MyInter, val typeStr: AtomicReference<String?>) : OnResultCallbackListener<LocalMedia>{
    override fun onResult(result: List<LocalMedia>?) {
        val files = mutableListOf<HunOssUtil.UploadFile>()
        // result is dereferenced with !!, so a null list throws instead of being treated as empty.
        result!!.iterator().forEach {
            if ((it.androidQToPath) != null) {
                it.path = it.androidQToPath
            }
            // A content: URI is not a file path, so realPath is used instead for the File built
            // below.
            if (it.path.startsWith("content:")) {
                it.path = it.realPath
            }
            // 视频时长判断
            if (!typeStr.get()!!.contains("image") && it.duration >= 16000) {
                inter.fragment.showNoteDialog(
                    "视频超过15s，不支持上传"
                ) { }
                // This return leaves onResult itself, so one long video cancels the whole batch
                // and nothing is uploaded.
                return
            } else {
                files.add(HunOssUtil.UploadFile(File(it.path).name, File(it.path).path))
            }
        }
        inter.fragment.mProgressLoading.showLoading()
        inter.fragment.mPresenter.getOssParam(){
            HunOssUtil.uploadFile(
                inter.fragment.activity, it.bucketName, it.accessKeyId, it.accessKeySecret,
                it.endpoint, it.stsToken, files,
                object : HunOssUtil.UploadFileCallback {
                    override fun uploadSuccess(url: MutableList<String>) {
                        var imagesUrl = ""
                        url.forEach {
                            imagesUrl += "$it;"
                        }
                        // Joining with ';' leaves a trailing separator, which is removed here:
                        // URLs a and b give "a;b".
                        if (imagesUrl.endsWith(";")) {
                            imagesUrl = imagesUrl.substring(0, imagesUrl.length - 1)
                        }
                        Log.e("上传图片image",imagesUrl)
                        inter.fragment.requireActivity().runOnUiThread {
                            inter.fragment.mProgressLoading.hideLoading()
                            //这里才是真正的回传
                            inter.fragment.view!!.findViewById<WebView>(R.id.mWebView).evaluateJavascript("javascript:sendUploadUrl('$imagesUrl;${if (typeStr.get()!!.contains("image")) "image" else "video"}')"
                            ) {
                                Log.e("上传图片image","回传111")
                            }
                        }
                    }

                    override fun uploadFail(errInfo: String) {
                        inter.fragment.activity?.runOnUiThread {
                            inter.fragment.mProgressLoading.hideLoading()
                            inter.fragment.showNoteDialog(errInfo) { }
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

    override fun onCancel() {
    }
}

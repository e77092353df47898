/*
 * Runs as the block that receives the OSS credentials. It uploads the file held in the shared
 * AtomicReference with HunOssUtil, then reports the result to the fragment's WebView on the UI
 * thread. The uploaded URL's ending decides whether the page is told the file is an image or a
 * video. A failure hides the loader and shows a toast.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.util.Log
import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File
import java.util.concurrent.atomic.AtomicReference

internal class TeacherMineFragmentMyInterHandleUploadOnResultInlinedForEachLambda3x1(private val mFile: AtomicReference<File?>, private val outer: TeacherMineFragmentMyInterHandleUploadClosure3) : Function1<OssParamBean, Unit> {
    override fun invoke(it: OssParamBean) {
        // mFile must already hold a file when this runs. Its name and path are read with !!, so an
        // empty reference throws before any upload starts.
        HunOssUtil.uploadFile(
            outer.inter.fragment.activity,
            it.bucketName,
            it.accessKeyId,
            it.accessKeySecret,
            it.endpoint,
            it.stsToken,
            mutableListOf(HunOssUtil.UploadFile(mFile.get()!!.name, mFile.get()!!.path)),
            object : HunOssUtil.UploadFileCallback {
                //上传成功
                override fun uploadSuccess(url: List<String>) {
                    // An empty list gives "", which matches no image suffix below and is therefore
                    // sent as ";video".
                    val mUrl = if (url.isEmpty()) "" else url.first()
                    outer.inter.fragment.requireActivity().runOnUiThread {
                        outer.inter.fragment.mProgressLoading.hideLoading()
                        val mWebView =
                            outer.inter.fragment.view?.findViewById<WebView>(R.id.mWebView)
                        //图片和视频的格式需要区分开
                        val imageOrVideo = if (!mUrl.endsWith("png") && !mUrl.endsWith("PNG") &&
                            !mUrl.endsWith("jpg") && !mUrl.endsWith("JPG") &&
                            !mUrl.endsWith("jpeg") && !mUrl.endsWith("JPEG") &&
                            !mUrl.endsWith("gif") && !mUrl.endsWith("GIF") &&
                            !mUrl.endsWith("webp", true) && !mUrl.endsWith("heic", true) &&
                            !mUrl.endsWith("heif", true) && !mUrl.endsWith("bmp", true)
                        ) "video"
                        else "image"
                        // Any URL that does not end in a listed image suffix is labelled video.
                        // png, jpg, jpeg and gif match only in all-lower or all-upper case, while
                        // webp, heic, heif and bmp ignore case. So "a.JPG" sends "a.JPG;image" and
                        // "a.mp4" sends "a.mp4;video".
                        mWebView?.evaluateJavascript(
                            "javascript:sendUploadUrl('$mUrl;$imageOrVideo')"
                        ) {
                            Log.e("上传图片", "回传222")
                        }
                    }

                }

                //上传中
                override fun onProgress(
                    request: PutObjectRequest?,
                    currentSize: Long,
                    totalSize: Long
                ) {

                }

                //上传失败
                override fun uploadFail(errMsg: String?) {
                    Log.e("上传图片", "上传失败: $errMsg")
                    // Unlike the success path, this null-checks the activity, so a detached
                    // fragment keeps its loader and gets no toast.
                    outer.inter.fragment.activity?.runOnUiThread {
                        outer.inter.fragment.mProgressLoading.hideLoading()
                        outer.inter.fragment.showToast(errMsg ?: "上传失败")
                    }
                }
            })
    }



}

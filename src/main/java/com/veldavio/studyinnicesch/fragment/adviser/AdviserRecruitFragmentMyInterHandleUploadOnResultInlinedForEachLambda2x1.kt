/*
 * Uploads a single file once OSS credentials arrive: it is invoked with the OSS parameter object
 * and sends the file held in mFile through HunOssUtil. On success it takes the first returned URL,
 * picks an image or video tag from that URL's extension and passes both to the page's
 * sendUploadUrl function. On failure it logs the error and shows it as a toast. The loading
 * indicator is hidden on the UI thread in both outcomes.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * mFile must hold a file when invoke runs. It is read twice, for name and path, and a null value
 * throws.
 */
internal class AdviserRecruitFragmentMyInterHandleUploadOnResultInlinedForEachLambda2x1(private val mFile: AtomicReference<File?>, private val outer: AdviserRecruitFragmentMyInterHandleUploadClosure2)
    : Function1<OssParamBean, Unit> {
    override fun invoke(it: OssParamBean) {
        HunOssUtil.uploadFile(
            outer.inter.fragment.activity, it.bucketName,
            it.accessKeyId,
            it.accessKeySecret,
            it.endpoint,
            it.stsToken,
            mutableListOf(
                HunOssUtil.UploadFile(
                    mFile.get()!!.name,
                    mFile.get()!!.path
                )
            ),
            object : HunOssUtil.UploadFileCallback {
                override fun onProgress(
                    request: PutObjectRequest,
                    currentSize: Long,
                    totalSize: Long
                ) {
                }

                override fun uploadSuccess(url: MutableList<String>) {
                    // An empty URL list yields an empty path, which then falls through to the
                    // video tag.
                    val path = if (url.isEmpty()) {
                        ""
                    } else {
                        url.first()
                    }
                    outer.inter.fragment.requireActivity().runOnUiThread {
                        outer.inter.fragment.mProgressLoading.hideLoading()
                        // Lowercase and all-caps png, jpg, jpeg and gif match exactly, while webp,
                        // heic, heif and bmp ignore case. For example, x.JPG gives x.JPG;image,
                        // while x.Png gives x.Png;video and x.mp4 gives x.mp4;video.
                        outer.inter.fragment.view!!.findViewById<WebView>(R.id.mWebView)
                            .evaluateJavascript(
                                "javascript:sendUploadUrl('${path
                                }${
                                    if (path.endsWith("png")
                                        || path.endsWith("PNG")
                                        || path.endsWith("jpg")
                                        || path.endsWith("JPG")
                                        || path.endsWith("jpeg")
                                        || path.endsWith("JPEG")
                                        || path.endsWith("gif")
                                        || path.endsWith("GIF")
                                        || path.endsWith("webp", true) || path.endsWith("heic", true)
                                        || path.endsWith("heif", true) || path.endsWith("bmp", true)
                                    ) ";image" else ";video"
                                }')",
                                ValueCallback {
                                    Log.e("上传图片", "回传222")
                                })
                    }
                }

                override fun uploadFail(errInfo: String) {
                    Log.e("上传图片", errInfo)
                    // The nullable activity lets a detached fragment skip hiding the loader and
                    // the toast, unlike the success path's requireActivity.
                    outer.inter.fragment.activity?.runOnUiThread {
                        outer.inter.fragment.mProgressLoading.hideLoading()
                        outer.inter.fragment.showToast(errInfo)
                    }
                }
            }
        )
    }
}

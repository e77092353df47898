/*
 * Uploads each picked media item, image or video, and reports the stored URL to the web page. For
 * each item it resolves a local path (androidQToPath if set, then realPath for a content: URI),
 * shows loading, fetches upload parameters from the presenter and uploads through HunOssUtil. On
 * failure it hides loading and shows a toast with the error text; on success it hides loading and
 * calls sendUploadUrl in mWebView with the first URL and a type tag chosen from the file suffix.
 * Both callbacks switch to the UI thread before touching views.
 */
package com.veldavio.studyinnicesch.fragment

import android.util.Log
import android.webkit.WebView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.UpdataFile
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File

class MineFragmentMyInterHandleUploadClosure3(private val inter: MineFragment.MyInter) : (List<UpdataFile>, List<LocalMedia>) -> Unit {

    override fun invoke(files: List<UpdataFile>, media: List<LocalMedia>) {
        for (localMedia in media) {
            if (localMedia.androidQToPath != null) {
                localMedia.path = localMedia.androidQToPath
            }
            // This check runs after the androidQToPath swap, so a content: URI from either source
            // is replaced by realPath before the File is built.
            if (localMedia.path.startsWith("content:")) {
                localMedia.path = localMedia.realPath
            }
            val file = File(localMedia.path)
            inter.fragment.mProgressLoading.showLoading()
            inter.fragment.mPresenter.getOssParam { p ->
                HunOssUtil.uploadFile(inter.fragment.activity, p.bucketName, p.accessKeyId, p.accessKeySecret, p.endpoint, p.stsToken,
                    mutableListOf(HunOssUtil.UploadFile(file.name, file.path)),
                    object : HunOssUtil.UploadFileCallback {
                        override fun uploadFail(msg: String?) {
                            Log.e("上传图片", "upload failed: $msg")
                            inter.fragment.activity?.runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                inter.fragment.showToast(msg ?: "上传失败")
                            }
                        }

                        override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                        }

                        override fun uploadSuccess(url: MutableList<String>) {
                            // Only url[0] is used. The suffix test below matches each suffix in
                            // all-lower or all-upper case only, so 'a.jpeg' and 'a.JPG' are tagged
                            // image, while 'a.mp4' or 'a.Png' are tagged video.
                            val filePath = if (url.isEmpty()) "" else url[0]
                            inter.fragment.activity?.runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                val webView = inter.fragment.view?.findViewById<WebView>(R.id.mWebView)
                                // 根据后缀判断是图片还是视频
                                webView?.evaluateJavascript(
                                    "javascript:sendUploadUrl('" + filePath + ";" + (if (!filePath.endsWith("png") && !filePath.endsWith("PNG") && !filePath.endsWith("jpg") && !filePath.endsWith("JPG") && !filePath.endsWith("jpeg") && !filePath.endsWith(
                                            "JPEG"
                                        )
                                        && !filePath.endsWith("gif") && !filePath.endsWith("GIF")
                                    ) "video" else "image") + "')"
                                ) { Log.e("上传图片", "回传222") }
                            }
                        }
                    })
            }
        }
    }

}

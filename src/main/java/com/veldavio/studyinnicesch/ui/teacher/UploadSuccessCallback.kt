/*
 * Receives OSS upload results for an UploadImagesAction: it forwards progress to the upload view,
 * and on success or failure it closes that view. On success the URLs are joined into one string
 * and passed, with the list, to UploadSuccessRunnable on the UI thread of owner.owner.owner.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.widget.Toast
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.studyinnicesch.utils.HunOssUtil

class UploadSuccessCallback(val owner: UploadImagesAction) : HunOssUtil.UploadFileCallback {
    override fun uploadSuccess(url: MutableList<String>) {
        owner.showUploadVideo.dismiss()
        val report = StringBuilder()
        // Each URL is followed by a semicolon, so [a.jpg, b.jpg] becomes "a.jpg;b.jpg;" with a
        // trailing separator.
        url.forEach { _url -> report.append("$_url;") }
        owner.owner.owner.runOnUiThread(
            UploadSuccessRunnable(
                this,
                url,
                report
            )
        )
    }

    override fun uploadFail(errInfo: String?) {
        owner.owner.owner.runOnUiThread {
            owner.showUploadVideo.dismiss()
            // A null error message falls back to a generic failure text.
            Toast.makeText(owner.owner.owner, errInfo ?: "上传失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        // The current and total sizes are passed to showProcess unchanged.
        owner.showUploadVideo.showProcess(currentSize, totalSize)
    }

}

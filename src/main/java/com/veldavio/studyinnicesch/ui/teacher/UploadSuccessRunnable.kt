/*
 * Sends an upload result back to the course page by calling its sendUploadUrl function in the
 * WebView.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.util.Log
import kotlinx.android.synthetic.main.activity_online_details.*
import org.json.JSONObject

class UploadSuccessRunnable(
    private val owner: UploadSuccessCallback,
    private val url: List<*>?,
    private val loadUrl: StringBuilder
) : Runnable {
    override fun run() {
        // Passes loadUrl's text followed by "image", or just "image" when url is null or empty.
        owner.owner.owner.owner.online_webview.evaluateJavascript(
            "javascript:sendUploadUrl(" +
                    JSONObject.quote((if (url.isNullOrEmpty()) "" else loadUrl.toString()) + "image") +
                    ")"
        ) {
            Log.e("上传图片image", "回传111")


        }
    }
}

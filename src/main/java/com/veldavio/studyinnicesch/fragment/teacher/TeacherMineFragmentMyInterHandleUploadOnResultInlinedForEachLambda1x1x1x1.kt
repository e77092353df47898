/*
 * Runnable that hides the loading indicator and sends the first uploaded URL, tagged image, to the
 * WebView's sendUploadUrl; a null or empty list sends just ";image".
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.webkit.WebView
import com.veldavio.studyinnicesch.R

class TeacherMineFragmentMyInterHandleUploadOnResultInlinedForEachLambda1x1x1x1(val fragment: TeacherMineFragment, val urls: List<String>?): Runnable{
    override fun run() {
        fragment.mProgressLoading.hideLoading()
        fragment.view?.findViewById<WebView>(R.id.mWebView)?.evaluateJavascript("javascript:sendUploadUrl('${if (urls.isNullOrEmpty()) "" else urls.first()};image')",
            TeacherMineFragmentMyInterHandleUploadOnResultUploadSuccessClosure1x1x1x1x1x1
        )
    }
}

/*
 * Works as a no-argument callback that asks the fragment's WebView to run handleBindRefresh() in
 * its page, then logs a fixed message once the script returns.
 */
package com.veldavio.studyinnicesch.fragment

import android.util.Log
import android.webkit.WebView
import com.veldavio.studyinnicesch.R

class MineFragmentLoginByThreeOnCompleteClosure1x1(private val fragment: MineFragment) : () -> Unit {

    override fun invoke() {
        fragment.view!!.findViewById<WebView>(R.id.mWebView).evaluateJavascript(
            "javascript:handleBindRefresh()") { value: String? -> Log.e("上传图片image", "回传111") }
    }

}

/*
 * WebView whose three constructors each run init, so JavaScript and DOM storage are on however the
 * view is created.
 */
package com.veldavio.studyinnicesch.widget.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 页面使用的 WebView：打开 JavaScript 与本地存储
 */
class MyWebView : WebView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * SuppressLint silences lint's warning about enabling JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}

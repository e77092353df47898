/*
 * Logs a fixed message whenever a WebView script result arrives, ignoring the returned value.
 */
package com.veldavio.studyinnicesch.fragment

import android.util.Log
import android.webkit.ValueCallback

object MineFragmentMyInterHandleUploadUploadSuccessClosure2x1x1x1x1x1:ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        Log.e("上传图片image", "回传111")
    }
}

/*
 * Logs a fixed message when a WebView JavaScript evaluation returns, ignoring the returned value.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.util.Log
import android.webkit.ValueCallback

internal object TeacherMineFragmentMyInterHandleUploadOnResultUploadSuccessClosure1x1x1x1x1x1 : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {

        Log.e("上传图片image", "回传111")
    }
}

/*
 * Receives the value returned by a WebView script call and only logs it; it is visible only inside
 * this module.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.util.Log
import android.webkit.ValueCallback

internal object TeacherMineFragmentOnActivityResultClosure1x1 : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.e("刷新动态", "回传$value")
    }
}

/*
 * Receives a string through ValueCallback and only writes a fixed log line, ignoring the value
 * itself.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import android.util.Log
import android.webkit.ValueCallback

/**
 * 图片回传成功的回调方法
 */
internal object AdviserRecruitFragmentMyInterHandleReleaseUploadOnResultUploadSuccessClosure1x2x1x1x1 : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.e("上传图片image", "回传111")
    }

}

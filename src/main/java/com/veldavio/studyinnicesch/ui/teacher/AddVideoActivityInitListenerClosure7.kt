/*
 * Receives playback events from the shared player and shows the current position on the time
 * label. Only progress events are handled. The prepared, completion and error events do nothing.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.MediaPlayerUtil
import com.veldavio.studyinnicesch.utils.TimesUtils

// 播放进度监听器类
class AddVideoActivityInitListenerClosure7(private val activity: AddVideoActivity) : MediaPlayerUtil.PlayProgress {
    override fun onPrepared(max: Int) {
    }

    override fun onProgress(progress: Int) {
        LogUtils.e(progress)
        // The label update is posted to the UI thread, so progress may be reported from any thread
        // without touching views off the main thread.
        ThreadUtils.runOnUiThread {
            activity.findViewById<TextView>(R.id.tv_time).text = TimesUtils.getGapTime(progress.toLong())
        }
    }

    override fun onCompletion() {
    }

    override fun onError() {
    }
}

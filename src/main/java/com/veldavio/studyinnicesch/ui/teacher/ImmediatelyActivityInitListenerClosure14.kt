/*
 * Receives playback events and mirrors them onto the list item the activity holds as oldItem at
 * oldPosition. onPrepared stores the track length and clears isCompletion. onProgress then writes
 * each position into that item on the UI thread. onCompletion sets isCompletion, flips the item's
 * play state and fills its progress to the stored length.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.veldavio.studyinnicesch.utils.MediaPlayerUtil

class ImmediatelyActivityInitListenerClosure14(private val activity: ImmediatelyActivity) : MediaPlayerUtil.PlayProgress {
    override fun onError() {
        LogUtils.e("onError")
    }

    override fun onPrepared(max: Int) {
        LogUtils.e(max)
        activity.mMax=max
        activity.isCompletion = false
    }

    override fun onProgress(progress: Int) {
        LogUtils.e(progress)
        // Stops late progress ticks from overwriting the full bar set on completion.
        if (!activity.isCompletion){
            ThreadUtils.runOnUiThread {
                activity.oldItem?.run {
                    activity.adapter.setData(activity.oldPosition, this.apply {
                        this.progress = progress
                    })
                }
            }
        }
    }

    override fun onCompletion() {
        LogUtils.e("onCompletion")
        activity.isCompletion=true
        ThreadUtils.runOnUiThread {
            activity.oldItem?.run {
                activity.adapter.setData(activity.oldPosition, this.apply {
                    // Toggling isPlay returns the item to its stopped look when playback ends.
                    isPlay = !isPlay
                    this.progress = activity.mMax
                })
            }
        }
    }
}

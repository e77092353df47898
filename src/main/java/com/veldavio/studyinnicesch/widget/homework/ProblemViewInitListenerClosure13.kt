/*
 * Handles MediaPlayerUtil playback events for the ProblemView owner. onPrepared stores the
 * duration and clears isCompletion, and onProgress copies the position into the item at
 * owner.oldPosition. onCompletion flags the end, toggles that item's isPlay and fills its progress
 * to mMax. Each adapter update is posted through ThreadUtils.runOnUiThread.
 */
package com.veldavio.studyinnicesch.widget.homework

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.veldavio.studyinnicesch.utils.MediaPlayerUtil

/**
 * Description   语音播放进度监听
 */
class ProblemViewInitListenerClosure13(private val owner: ProblemView) : MediaPlayerUtil.PlayProgress {
    override fun onError() {
        LogUtils.e("onError")
    }

    override fun onPrepared(max: Int) {
        owner.mMax = max
        owner.isCompletion = false
        LogUtils.e(max)
    }

    override fun onProgress(progress: Int) {
        LogUtils.e(progress)
        // After completion is flagged, late progress ticks are dropped so they cannot overwrite
        // the full progress that onCompletion sets.
        if (!owner.isCompletion){
            ThreadUtils.runOnUiThread {
                owner.oldItem?.let {
                    val adapter = owner.adapter
                    val index = owner.oldPosition
                    it.progress = progress
                    adapter.setData(index,it)
                }
            }
        }


    }

    override fun onCompletion() {
        LogUtils.e("onCompletion")
        // The flag is set before the UI update is posted, so any onProgress call after this point
        // stops writing.
        owner.isCompletion = true
        ThreadUtils.runOnUiThread {
            owner.oldItem?.let {
                val adapter = owner.adapter
                val index = owner.oldPosition
                it.isPlay = !it.isPlay
                // Using mMax, for example 30000 from onPrepared, shows the bar as full at the end.
                it.progress = owner.mMax
                adapter.setData(index,it)
            }
        }


    }

}

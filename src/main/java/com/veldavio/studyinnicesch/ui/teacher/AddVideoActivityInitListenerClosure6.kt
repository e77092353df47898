/*
 * Moves the shared player to the seek bar's position whenever the progress changes.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.widget.SeekBar
import com.veldavio.studyinnicesch.utils.MediaPlayerUtil

// SeekBar滑动变化监听器类
class AddVideoActivityInitListenerClosure6 : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is not checked, so changes made in code seek the player too, not just drags.
        MediaPlayerUtil.seekTo(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}

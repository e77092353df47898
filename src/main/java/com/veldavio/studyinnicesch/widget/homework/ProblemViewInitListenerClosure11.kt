/*
 * Seeks audio playback through MediaPlayerUtil when the user drags the seek bar.
 */
package com.veldavio.studyinnicesch.widget.homework

import android.widget.SeekBar
import com.veldavio.studyinnicesch.utils.MediaPlayerUtil

class ProblemViewInitListenerClosure11 : SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Only user drags seek. Progress set from code, such as playback updates, must not trigger
        // a seek.
        if (fromUser){
            MediaPlayerUtil.seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }



}

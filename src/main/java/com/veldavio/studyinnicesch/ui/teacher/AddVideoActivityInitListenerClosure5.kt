/*
 * A stateless singleton action that pauses the shared media player.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.utils.MediaPlayerUtil

// 暂停播放动作类
object AddVideoActivityInitListenerClosure5 : () -> Unit {
    override fun invoke() {
        MediaPlayerUtil.pausePlay()
    }
}

/*
 * Records audio answers while there are fewer than five and RECORD_AUDIO is granted, and requests
 * the permission first when it is missing. Each recording from XpopUtil.showAudioView becomes a
 * one-item upload list sent through parent.initRequest. On the returned URLs, the callback appends
 * them to parent.audioAnws, adds an AudioData row and posts HomeWordEvent(true). The
 * already-granted and just-granted branches run identical recording code, so a change to one must
 * be repeated in the other.
 */
package com.veldavio.studyinnicesch.widget.homework

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.data.entity.AudioData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWordEvent
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.XpopUtil

/**
 * 录音功能
 */
internal class ProblemViewInitListenerClosure7(private val parent: ProblemView) : () -> Unit {

    override fun invoke() {
        // With four clips the recorder still opens, so a fifth can be added; at five only the
        // toast shows.
        if (parent.audioAdapter.data.size >= 5) {
            parent.activity?.showToast("音频最多上传5个")
            return
        }
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            //有权限
            XpopUtil.showAudioView(parent.context!!,
                { file, audioProcess ->
                    val files = mutableListOf<HunOssUtil.UploadFile>()
                    files.add(HunOssUtil.UploadFile(file.name,file.absolutePath))
                    parent.initRequest(files) {
                        parent.audioAnws.addAll(it)
                        // it[0] is the URL of the single file sent, so this indexing needs a
                        // non-empty result list.
                        parent.audioAdapter.addData(AudioData(file,it[0],audioProcess))
                        EventBus.post(HomeWordEvent(true))
                    }
                })
        } else {
            //没权限
            PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
                .callback(object :PermissionUtils.SingleCallback{
                    override fun callback(
                        isAllGranted: Boolean,
                        granted: MutableList<String>,
                        deniedForever: MutableList<String>,
                        denied: MutableList<String>
                    ) {
                        // Only the one requested permission is asked for, so isAllGranted is true
                        // exactly when recording is allowed.
                        if (isAllGranted) {
                            XpopUtil.showAudioView(parent.context!!,
                                { file, audioProcess ->
                                    val files = mutableListOf<HunOssUtil.UploadFile>()
                                    files.add(HunOssUtil.UploadFile(file.name,file.absolutePath))
                                    parent.initRequest(files) {
                                        parent.audioAnws.addAll(it)
                                        parent.audioAdapter.addData(AudioData(file,it[0],audioProcess))
                                        EventBus.post(HomeWordEvent(true))
                                    }
                                })
                        } else {
                            // Reached on any refusal, including a permanent one, and the recorder
                            // is not opened.
                            parent.activity?.showToast("拒绝此权限将不能录音")
                        }
                    }
                }).request()
        }
    }
}

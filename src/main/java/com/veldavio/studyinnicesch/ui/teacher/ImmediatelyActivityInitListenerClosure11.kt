/*
 * Offers two ways to add audio to the current question: recording in an in-app view or choosing a
 * file through the system picker. A recording is uploaded through the presenter, and each returned
 * value is added, with its duration, as a VOICE entry to both the question and the adapter. The
 * picker branch only launches another activity. Its result comes back to ImmediatelyActivity's
 * onActivityResult with request code 50, and nothing is uploaded here.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.content.Intent
import android.provider.MediaStore
import com.veldavio.studyinnicesch.data.entity.ProblemData
import com.veldavio.studyinnicesch.data.entity.QuestionPost
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.XpopUtil

internal class ImmediatelyActivityInitListenerClosure11(private val activity: ImmediatelyActivity) :
    Function0<Unit> {
    override fun invoke() {
        XpopUtil.showBottomView(activity, "录音", "上传", {
            XpopUtil.showAudioView(activity) { file, time ->
                val list = mutableListOf<HunOssUtil.UploadFile>()
                // The single recorded file is the only upload entry.
                list.add(HunOssUtil.UploadFile(file.name, file.path))
                activity.mPresenter.getOssParam(activity, list) { it ->
                    it.forEach { d ->
                        activity.isEdit = true
                        // Recorded length is in seconds, stored in milliseconds
                        activity.Questions[activity.questionsIndex].question.add(
                            QuestionPost(
                                "VOICE",
                                d,
                                time.toLong() * 1000
                            )
                        )
                        // The duration must match the model entry; for example, a 12-second
                        // recording is stored as 12000 in both.
                        activity.adapter.addData(
                            ProblemData(
                                "VOICE",
                                d,
                                time.toLong() * 1000,
                                itemType = 1
                            )
                        )
                    }
                }
            }
        }, {
            val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("oneshot", 0)
                putExtra("configchange", 0)
                setDataAndType(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*")
            }
            activity.startActivityForResult(intent, 50)
        })
    }
}

/*
 * Adds videos to the current question. Files from the picker are wrapped as upload entries and
 * passed to the presenter's getOssParam, whose callback returns URLs. Each URL is appended both to
 * the question's data and to the on-screen adapter, keeping the two in the same order.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.luck.picture.lib.config.PictureMimeType
import com.veldavio.studyinnicesch.data.entity.ProblemData
import com.veldavio.studyinnicesch.data.entity.QuestionPost
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils

class ImmediatelyActivityInitListenerClosure9x1(val activity: ImmediatelyActivity) : Function0<Unit> {
    override fun invoke() {
        PictureSelectorUtils.showShoot(activity, PictureMimeType.ofVideo()) { files, medias ->
            val list = mutableListOf<HunOssUtil.UploadFile>()
            files.forEach {
                list.add(HunOssUtil.UploadFile(it.fileName, it.filePath))
            }
            activity.mPresenter.getOssParam(
                activity,
                list
            ) { urls ->
                urls.forEach {
                    // isEdit is set inside the loop, so an empty URL list leaves the form
                    // unmarked.
                    activity.isEdit = true
                    activity.Questions[activity.questionsIndex].question.add(
                        QuestionPost("VIDEO", it)
                    )
                    // Mirrors the QuestionPost just added, using itemType 2 in the adapter.
                    activity.adapter.addData(
                        ProblemData(
                            "VIDEO", it,
                            itemType = 2
                        )
                    )
                }
            }
        }
    }
}

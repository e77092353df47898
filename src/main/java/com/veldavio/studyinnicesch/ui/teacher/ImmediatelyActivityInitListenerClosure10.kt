/*
 * Offers two ways to add images to the current question: shooting with the camera or choosing from
 * the device. Both paths turn the returned files into upload entries and pass them to the
 * presenter's getOssParam. For each value that comes back, they add a PICTURE entry to the
 * question's content list and to the on-screen adapter. isEdit is set only once a result arrives.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.luck.picture.lib.config.PictureMimeType
import com.veldavio.studyinnicesch.data.entity.ProblemData
import com.veldavio.studyinnicesch.data.entity.QuestionPost
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import com.veldavio.studyinnicesch.utils.XpopUtil

internal class ImmediatelyActivityInitListenerClosure10(private val activity: ImmediatelyActivity) :
    Function0<Unit> {
    override fun invoke() {
        XpopUtil.showBottomView(activity, "拍摄", "上传", {
            PictureSelectorUtils.showShoot(
                activity,
                PictureMimeType.ofImage()
            ) { files, _ ->
                val list = mutableListOf<HunOssUtil.UploadFile>()
                files.forEach {
                    // Each file is sent by its name and path.
                    list.add(HunOssUtil.UploadFile(it.fileName, it.filePath))
                }
                activity.mPresenter.getOssParam(activity, list) {
                    it.forEach { d ->
                        activity.isEdit = true
                        // The model list and the adapter receive the same value in the same order.
                        // Adding to only one of them would let the displayed items drift from the
                        // saved question.
                        activity.Questions[activity.questionsIndex].question.add(
                            QuestionPost(
                                "PICTURE",
                                d
                            )
                        )
                        activity.adapter.addData(ProblemData("PICTURE", d, itemType = 0))
                    }
                }
            }
        }, {
            // Runs the same upload flow as the shooting branch; the extra arguments are passed
            // straight to the picker helper.
            PictureSelectorUtils.showPhone(
                activity,
                true,
                PictureMimeType.ofImage(),
                1,
                true,
                2048,
                null
            ) { files, _ ->
                val list = mutableListOf<HunOssUtil.UploadFile>()
                files.forEach {
                    list.add(HunOssUtil.UploadFile(it.fileName, it.filePath))
                }
                activity.mPresenter.getOssParam(activity, list) {
                    it.forEach { d ->
                        activity.isEdit = true
                        activity.Questions[activity.questionsIndex].question.add(
                            QuestionPost(
                                "PICTURE",
                                d
                            )
                        )
                        activity.adapter.addData(ProblemData("PICTURE", d, itemType = 0))
                    }
                }
            }
        })
    }
}

/*
 * Handles a tap that offers to shoot or upload a video. The upload branch opens the picker limited
 * to video and passes the chosen files to the presenter's OSS step. It then appends each returned
 * path to both the current question and the on-screen adapter.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.luck.picture.lib.config.PictureMimeType
import com.veldavio.studyinnicesch.data.entity.ProblemData
import com.veldavio.studyinnicesch.data.entity.QuestionPost
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import com.veldavio.studyinnicesch.utils.XpopUtil

internal class ImmediatelyActivityInitListenerClosure9(val owner: ImmediatelyActivity) : Function0<Unit> {
    override fun invoke() {
        //从相册中选,或者拍视频上传
        XpopUtil.showBottomView(owner, "拍摄", "上传",
            ImmediatelyActivityInitListenerClosure9x1(owner)
        ) {
            //选择视频
            PictureSelectorUtils.showPhone(owner, true, PictureMimeType.ofVideo(), 1, true, 10240, null
            ) { paths, _ ->
                //上传视频,并填充数据
                mutableListOf<HunOssUtil.UploadFile>().run {
                    paths.forEach { this.add(HunOssUtil.UploadFile(it.fileName, it.filePath)) }
                    // Items are appended only inside this callback, so nothing is added until
                    // getOssParam hands back paths. An empty result adds nothing and leaves isEdit
                    // unchanged.
                    owner.mPresenter.getOssParam(owner, this) {
                        //加入数据列表，通用一个数据源
                        it.forEach { path ->
                            owner.isEdit = true
                            owner.Questions[owner.questionsIndex].question.add(
                                QuestionPost("VIDEO", path)
                            )
                            owner.adapter.addData(ProblemData("VIDEO", path, itemType = 2))
                        }
                    }
                }
            }
        }
    }
}

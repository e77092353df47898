/*
 * Runs when invoked with no arguments and opens a bottom sheet offering shooting or uploading a
 * video. Shooting is handled by ProblemViewInitListenerClosure6x1. Uploading opens the video
 * picker and sends the picked files through parent.initRequest.
 */
package com.veldavio.studyinnicesch.widget.homework

import com.luck.picture.lib.config.PictureMimeType
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import com.veldavio.studyinnicesch.utils.XpopUtil

/**
 * 视频上传
 */
internal class ProblemViewInitListenerClosure6(private val parent: ProblemView) : () -> Unit {

    override fun invoke() {
        XpopUtil.showBottomView(parent.context!!, "拍摄", "上传",
            ProblemViewInitListenerClosure6x1(parent)
        ) {
            //上传视频
            PictureSelectorUtils.showPhone(parent.activity!!,true,PictureMimeType.ofVideo(),1,true,10 * 1024,null)
            { fileList, _ ->
                val files = mutableListOf<HunOssUtil.UploadFile>()
                // map is used only for its side effect: each picked entry becomes an UploadFile of
                // its file name and path, in the picker's order.
                fileList.map {
                    files.add(HunOssUtil.UploadFile(it.fileName,it.filePath))
                }
                parent.initRequest(files, ProblemViewInitListenerClosure6x2x1x2(parent))
            }
        }
    }
}

/*
 * Adds image answers, up to four in all, by shooting a photo or picking from the gallery in a
 * bottom sheet. Both choices turn the picked files into UploadFile entries and send them through
 * parent.initRequest. They then add the returned URLs to parent.imageAdapter and post
 * HomeWordEvent(true).
 */
package com.veldavio.studyinnicesch.widget.homework

import com.luck.picture.lib.config.PictureMimeType
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWordEvent
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import com.veldavio.studyinnicesch.utils.XpopUtil

/**
 * 图片上传
 */
internal class ProblemViewInitListenerClosure8(private val parent: ProblemView) : () -> Unit {

    override fun invoke() {
        // The cap is checked when the sheet opens. The gallery branch passes 4 minus the current
        // count to the picker, for example 1 when three images already exist.
        if (parent.imageAdapter.data.size >= 4) {
            parent.activity?.showToast("图片最多上传4个")
            return
        }
        XpopUtil.showBottomView(parent.context!!, "拍摄", "上传",
            {
                //拍摄
                PictureSelectorUtils.showShoot(parent.activity!!,PictureMimeType.ofImage()){ fileList, _ ->
                    val files = mutableListOf<HunOssUtil.UploadFile>()
                    fileList.map {
                        files.add(HunOssUtil.UploadFile(it.fileName,it.filePath))
                    }
                    // The shot photo path passes no remaining-slot count, so its limit depends on
                    // the size check above.
                    parent.initRequest(files) {
                        parent.imageAdapter.addData(it)
                        EventBus.post(HomeWordEvent(true))
                    }
                }
            }
        ) {
            //上传图片
            PictureSelectorUtils.showPhone(parent.activity!!,true,PictureMimeType.ofImage(),4 - parent.imageAdapter.data.size,true,1024,null)
            { fileList, _ ->
                val files = mutableListOf<HunOssUtil.UploadFile>()
                fileList.map {
                    files.add(HunOssUtil.UploadFile(it.fileName,it.filePath))
                }
                parent.initRequest(files) {
                    parent.imageAdapter.addData(it)
                    EventBus.post(HomeWordEvent(true))
                }
            }
        }
    }
}

/*
 * Implements the "shoot" choice for the video button as a function object. It reaches the activity
 * through the enclosing closure and adds blocks to that activity's adapter.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.luck.picture.lib.config.PictureMimeType
import com.veldavio.studyinnicesch.data.entity.EditCourseItemEntity
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils

// Shoots a video and appends it, followed by a new text item
internal class EditCourseDetailActivityInitListenerClosure2x1(
    private val closure: EditCourseDetailActivityInitListenerClosure2
) : () -> Unit {
    /**
     * The new blocks copy activity.isEnable at the time the capture returns, and only the first
     * captured file is used.
     */
    override fun invoke() {
        val activity = closure.activity
        PictureSelectorUtils.showShoot(activity, PictureMimeType.ofVideo()) { fileData, _ ->
            activity.adapter.addData(EditCourseItemEntity(3, "", activity.isEnable, HunOssUtil.UploadFile(fileData[0].fileName, fileData[0].filePath)))
            activity.adapter.addData(EditCourseItemEntity(1, "", activity.isEnable, null))
        }
    }
}

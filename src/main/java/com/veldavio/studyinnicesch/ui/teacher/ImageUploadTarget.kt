/*
 * Glide target that receives a frame of the picked video and writes it to the cache directory as a
 * cover image. It then uploads the video and the cover together. When the upload reports back, it
 * builds the section result from both URLs and finishes the activity.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment

import androidx.appcompat.widget.AppCompatEditText

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SectionsData
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.StringUtils
import com.veldavio.studyinnicesch.utils.saveBitMap

import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

/**
 * 视频封面加载完成后保存为图片，与视频一起上传
 */
internal class ImageUploadTarget(
        private val action: AddVideoActivityInitListenerClosure8,
        private val intent: Intent,
        private val sectionType: AtomicReference<String?>
): CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val activity = action.activity
        // The name joins the current time, which contains spaces and colons, with 9 random
        // characters, to tell covers saved in the same second apart.
        val fileName = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss") + StringUtils.getRandomString(9)
        val imagePath = activity.cacheDir.absolutePath + "/Message/Image/$fileName"
        // The cast expects Glide to deliver a BitmapDrawable. The bitmap must be written to disk
        // here, before the upload below reads imagePath.
        saveBitMap((resource as BitmapDrawable).bitmap, File(imagePath), fileName)
        // The list order fixes the order of the returned URLs: it[0] is the video and it[1] is the
        // cover.
        activity.mPresenter.getOssParam(activity, listOf(
                HunOssUtil.UploadFile(activity.fileInfo!!.fileName, activity.fileInfo!!.filePath),
                HunOssUtil.UploadFile(fileName, imagePath)))
        { intent.putExtra("data", SectionsData(activity.data?.sectionId ?: 0, activity.findViewById<AppCompatEditText>(R.id.et_name).text.toString()
                , sectionType.get()!!, it[0], it[1], 0.0, activity.duration / 1000, activity.freeTrialStatus))
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * The drawable is used only inside onResourceReady, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

/*
 * Handles the save action of AddVideoActivity. It first checks that a name was entered, then
 * branches on the activity's type. Depending on the branch, it either uploads the picked file
 * through the presenter or reuses an existing video URL. Each branch that saves hands a
 * SectionsData back as the activity result. The upload branches do this later from callbacks that
 * share this method's intent and section type.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.app.Activity
import android.content.Intent

import androidx.appcompat.widget.AppCompatEditText

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SectionsData
import com.veldavio.studyinnicesch.utils.HunOssUtil

import java.util.concurrent.atomic.AtomicReference

/**
 * 保存：校验名称后按类型上传文件并返回小节数据
 */
internal class AddVideoActivityInitListenerClosure8(val activity: AddVideoActivity)
    : () -> Unit {
    override fun invoke() {
        // The type sits in an AtomicReference so the callbacks created below can read it once the
        // upload returns. They read it with !!, so it must be set before getOssParam is called.
        val sectionType = AtomicReference<String?>()
        sectionType.set("")
        val intent = Intent()
        when {
            // An empty name only shows a toast, and no other branch runs, so nothing is uploaded
            // or returned.
            activity.findViewById<AppCompatEditText>(R.id.et_name).text.isNullOrEmpty() -> showToast(activity, "名称不能为空")
            activity.type == 2 -> {
                sectionType.set("ARTICLE")
                if (activity.fileInfo == null && activity.videoUrl.isEmpty()) showToast(activity, "请添加文件")
                else
                    activity.mPresenter.getOssParam(activity, listOf(
                            HunOssUtil.UploadFile(activity.fileInfo!!.fileName, activity.fileInfo!!.filePath)), AddVideoActivityInitListenerClosure8x1(activity, intent, sectionType))
            }
            activity.type == 3 -> {
                sectionType.set("AUDIO")
                if (activity.fileInfo == null) showToast(activity, "请添加音频")
                else
                    activity.mPresenter.getOssParam(activity, listOf(
                            HunOssUtil.UploadFile(activity.fileInfo!!.fileName, activity.fileInfo!!.filePath)), AudioUploadCallback(this, intent, sectionType))
            }
            activity.type == 4 -> {
                sectionType.set("VIDEO")
                // A non-empty videoUrl means the video needs no upload. The branch below reuses
                // the existing section's id, cover and size.
                if (activity.fileInfo == null && activity.videoUrl.isEmpty()) showToast(activity, "请添加视频")
                else if (activity.videoUrl.isNotEmpty()) {
                    if (activity.data != null) {
                        // The stored duration is divided by 1000, so a duration of 5000 is passed
                        // as 5.
                        intent.putExtra("data", SectionsData(activity.data!!.sectionId, activity.findViewById<AppCompatEditText>(R.id.et_name).text.toString()
                                , sectionType.get()!!, activity.videoUrl, activity.data!!.coverPicture
                                , activity.data!!.contentSize, activity.data!!.duration / 1000, activity.freeTrialStatus))
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                } else {
                    // With no videoUrl, Glide loads the local video to get a center-cropped frame.
                    // ImageUploadTarget then saves that frame as a cover and uploads it together
                    // with the video.
                    Glide.with(activity)
                            .load(activity.fileInfo!!.filePath).apply(RequestOptions().centerCrop())
                            .into(ImageUploadTarget(this, intent, sectionType))
                }
            }
        }
    }
}

/*
 * Lets the user pick a file for this screen, and the screen's `type` decides how. For type 2 it
 * starts the system content picker and sends the result back to the activity with request code
 * 478. For every other type it shows a bottom sheet with a shoot option and a gallery option. Both
 * options run the same callback, which stores the first picked file and media on the activity and
 * hides the add group. It then sets up the audio preview for type 3 or the video thumbnail for
 * type 4.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.makeramen.roundedimageview.RoundedImageView
import com.veldavio.base.util.GlideEngine
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.MediaPlayerUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import com.veldavio.studyinnicesch.utils.XpopUtil

// 文件上传点击事件处理器类
class AddVideoActivityInitListenerClosure(private val activity: AddVideoActivity) : () -> Unit {
    override fun invoke() {
        // Type 2 skips the bottom sheet and returns straight after starting the picker. Any chosen
        // file arrives later through the activity's result handling, not through this class.
        if (activity.type == 2) {
            postFile()
        } else {
            XpopUtil.showBottomView(
                activity,
                activity.one,
                "上传",
                {
                    // Both branches pass 500 * 1024 = 512000 as the limit argument. The callback
                    // reads only index 0, so it needs at least one returned file and media.
                    PictureSelectorUtils.showShoot(activity, activity.ofType, 500 * 1024) { files, medias ->
                        activity.findViewById<TextView>(R.id.tv_delete).isEnabled = true
                        activity.fileInfo = files[0]
                        activity.media = medias[0]
                        activity.findViewById<Group>(R.id.group_add).visibility = View.GONE
                        // Type 3 swaps the video image for the audio group and loads the file into
                        // the shared player. It sets the time label to "00:00" so it shows no
                        // earlier progress until progress callbacks update it.
                        if (activity.type == 3) {
                            activity.findViewById<Group>(R.id.group_audio).visibility = View.VISIBLE
                            activity.findViewById<RoundedImageView>(R.id.riv_video).visibility = View.GONE
                            MediaPlayerUtil.setDataSource(files[0].filePath, false)
                            activity.findViewById<TextView>(R.id.tv_time).text = "00:00"
                        }
                        // Type 4 clears videoUrl so the new local file takes over from any earlier
                        // link. It copies the duration from the media, because the result callback
                        // later sends `activity.duration`.
                        if (activity.type == 4) {
                            activity.videoUrl = ""
                            activity.duration = medias[0].duration
                            GlideEngine().loadImage(activity, files[0].filePath, activity.findViewById<RoundedImageView>(R.id.riv_video))
                            activity.findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                        }
                    }
                },
                {
                    // The callback below is the same as the shoot callback, so a change to one
                    // must also be made to the other.
                    PictureSelectorUtils.showPhone(
                        activity, true, activity.ofType, 1,
                        true, 500 * 1024, null) { files, medias ->
                        activity.findViewById<TextView>(R.id.tv_delete).isEnabled = true
                        activity.fileInfo = files[0]
                        activity.media = medias[0]
                        activity.findViewById<Group>(R.id.group_add).visibility = View.GONE
                        if (activity.type == 3) {
                            activity.findViewById<Group>(R.id.group_audio).visibility = View.VISIBLE
                            activity.findViewById<RoundedImageView>(R.id.riv_video).visibility = View.GONE
                            MediaPlayerUtil.setDataSource(files[0].filePath, false)
                            activity.findViewById<TextView>(R.id.tv_time).text = "00:00"
                        }
                        if (activity.type == 4) {
                            activity.videoUrl = ""
                            activity.duration = medias[0].duration
                            GlideEngine().loadImage(activity, files[0].filePath, activity.findViewById<RoundedImageView>(R.id.riv_video))
                            activity.findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                        }
                    }
                }
            )
        }
    }

    private fun postFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(intent, 478)
    }
}

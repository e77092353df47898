/*
 * Runs as a no-argument function that opens the video capture screen, turns the captured files
 * into HunOssUtil.UploadFile entries, and passes them to owner.initRequest. When the upload
 * callback fires, the first returned URL becomes VideoUrl. The video thumbnail, close and play
 * views are then shown, the thumbnail loads from that URL, and HomeWordEvent(true) is posted.
 */
package com.veldavio.studyinnicesch.widget.homework

import android.view.View
import android.widget.ImageView
import com.luck.picture.lib.config.PictureMimeType
import com.makeramen.roundedimageview.RoundedImageView
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWordEvent
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils

internal class ProblemViewInitListenerClosure6x1 constructor(private val owner: ProblemView) : (() -> Unit){
    override fun invoke() {
        // The !! throws if owner.activity is null.
        PictureSelectorUtils.showShoot(owner.activity!!, PictureMimeType.ofVideo()){ files, _ ->
            val uploads = files.map { HunOssUtil.UploadFile(it.fileName, it.filePath) }

            owner.initRequest(uploads) {
                    // Only the first URL is used, and an empty result list throws
                    // IndexOutOfBoundsException here.
                    owner.VideoUrl = it[0]

                    owner.findViewById<RoundedImageView>(R.id.riv_vidoe).visibility = View.VISIBLE
                    owner.findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                    owner.findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE

                    owner.findViewById<RoundedImageView>(R.id.riv_vidoe).loadImage(owner.VideoUrl)
                    // The event is posted only after the views are updated.
                    EventBus.post(HomeWordEvent(true))
                }
        }
    }
}

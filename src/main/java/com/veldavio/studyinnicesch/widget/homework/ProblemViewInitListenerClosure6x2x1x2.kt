/*
 * Callback that receives uploaded URLs. It stores the first one as owner.VideoUrl, reveals the
 * video thumbnail, close and play views, loads the thumbnail from that URL, and posts
 * HomeWordEvent(true) on the app's EventBus.
 */
package com.veldavio.studyinnicesch.widget.homework

import android.view.View
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWordEvent

internal class ProblemViewInitListenerClosure6x2x1x2 constructor(private val owner: ProblemView):(List<String>)-> Unit{
    override fun invoke(it: List<String>) {
        // At least one URL is required; an empty list throws on it[0].
        owner.VideoUrl = it[0]

        owner.findViewById<RoundedImageView>(R.id.riv_vidoe).visibility = View.VISIBLE
        owner.findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
        owner.findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE

        // The thumbnail loads after VideoUrl is assigned, so it always shows the newly uploaded
        // video.
        owner.findViewById<RoundedImageView>(R.id.riv_vidoe).loadImage(owner.VideoUrl)
        EventBus.post(HomeWordEvent(true))
    }
}

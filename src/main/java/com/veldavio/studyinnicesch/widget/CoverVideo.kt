/*
 * Video player whose thumbnail is an ImageView filled by Glide with one frame of the video. The
 * first call to loadCoverImage creates that ImageView and installs it as the player's thumb view;
 * later calls reuse it and only load a new frame.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 带封面的视频播放器：封面取视频的一帧
 */
class CoverVideo : StandardGSYVideoPlayer {
    private lateinit var coverImage: ImageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 加载封面：url 视频地址，second 取第几秒的画面，defaultRes 加载中及失败时的图
     */
    fun loadCoverImage(url: String, second: Int, defaultRes: Int) {
        // The lateinit check keeps repeated calls on a single thumb view instead of installing a
        // new one each time.
        if (!this::coverImage.isInitialized) {
            coverImage = ImageView(context)
            coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
            setThumbImageView(coverImage)
        }
        // Glide's frame option takes microseconds, so second 3 becomes 3,000,000. The Long literal
        // keeps large values from overflowing Int (2148 × 1,000,000 exceeds Int.MAX_VALUE).
        // defaultRes shows while loading and also if loading fails.
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions().frame(second * 1000000L).centerCrop()
                    .placeholder(defaultRes).error(defaultRes)
            )
            .into(coverImage)
    }
}

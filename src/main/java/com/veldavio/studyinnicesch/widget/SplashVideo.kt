/*
 * A StandardGSYVideoPlayer that adds only the three view constructors, so it can be created from
 * code or inflated from layout XML with or without a default style attribute.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 启动页广告视频
 */
class SplashVideo : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

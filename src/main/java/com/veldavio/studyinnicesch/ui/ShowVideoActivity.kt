/*
 * Plays one video whose URL arrives in the "videoUrl" intent extra, and lets the user switch
 * between a portrait inline view and a landscape full-size view. The query string is cut off the
 * URL before it is given to the player, but the cover image is loaded from the full extra. The
 * isFull flag is shared by the fullscreen button and the back key, so back first leaves fullscreen
 * and only then closes. The activity's pause, resume and destroy calls are passed on to the
 * player.
 */
package com.veldavio.studyinnicesch.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.studyinnicesch.R
import kotlinx.android.synthetic.main.activity_show_video.*

class ShowVideoActivity : BaseActivity() {
    private var videoUrl: String? = null
    // True after fullVideo has switched to landscape with full-size layout; fullVideo and
    // onBackPressed both branch on it.
    private var isFull = false;

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_video)
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(false)
            .titleBarMarginTop(ivBack)
            .init()
        videoUrl = intent.getStringExtra("videoUrl")
        // For example, "a.mp4?t=1" becomes "a.mp4"; a URL without "?" is kept as is.
        if (videoUrl!!.contains("?")) {
            videoUrl = videoUrl!!.substring(0, videoUrl!!.indexOf("?"))
        }
        initView()
        ivBack.onClick { onBackPressed() }
        videoView.setUp(
            videoUrl, true, null,
            null, ""
        )
        // Reads the extra again, so the cover uses the URL with its query string still on it.
        videoView.loadCoverImage(intent.getStringExtra("videoUrl")!!, 0,R.mipmap.app_logo)
    }

    private fun initView() {
        // Sets the fullscreen icon from a selector, so the isSelected changes in fullVideo switch
        // its look.
        videoView.enlargeImageRes = R.drawable.selector_video_bt
        // Replaces the button's action with fullVideo, so fullscreen here means rotating this
        // activity and resizing the view.
        videoView.fullscreenButton.onClick {
            fullVideo()
        }
    }
    override fun onResume() {
        super.onResume()
        videoView.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        videoView.onVideoPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {

        // While in fullscreen, back only returns to portrait and the activity stays open.
        if (isFull) {
            fullVideo()
        } else {
            // Clears the player callbacks before the activity finishes.
            videoView.setVideoAllCallBack(null)
            super.onBackPressed()
        }
    }

    private fun fullVideo() {
        // Each call flips the mode: portrait with wrap-content height, or landscape filling the
        // parent, with isFull and the button state changed to match.
        if (isFull) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            var lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            videoView.layoutParams = lp
            isFull = false
            videoView.fullscreenButton.isSelected = false
        } else {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            var lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            videoView.layoutParams = lp
            isFull = true
            videoView.fullscreenButton.isSelected = true
        }
    }
}

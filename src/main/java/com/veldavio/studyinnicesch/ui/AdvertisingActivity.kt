/*
 * Shows a launch-screen advertisement described by the LoadingScreenConfig in the intent, then
 * opens the home screen that matches the stored account role. The config's showDuration, in
 * seconds, drives two separate clocks. A CountDownTimer only updates the skip label, and a
 * coroutine navigates once the time is up. Tapping the skip area navigates at once and cancels the
 * coroutine. onDestroy cancels both clocks and releases the video player, whose pause and resume
 * follow the activity lifecycle.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.LoadingScreenConfig
import com.veldavio.studyinnicesch.presenter.AdvertisingPresenter
import com.veldavio.studyinnicesch.presenter.view.AdvertisingView
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import com.veldavio.studyinnicesch.widget.SplashVideo
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_advertising.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class AdvertisingActivity : BaseMvpActivity<AdvertisingPresenter>(), AdvertisingView {

    private var countDownTimer: CountDownTimer? = null

    private var launch: Job?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because it is what sets mPresenter, and the view is attached
        // to the presenter before super.onCreate runs.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advertising)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(llNext)
        }.init()
        // Callers must put a LoadingScreenConfig under the "image" key, because the non-null cast
        // throws if the extra is missing or has another type.
        val config: LoadingScreenConfig =
            intent.getSerializableExtra("image") as LoadingScreenConfig
        // The total length is showDuration seconds with a tick every second. onTick receives the
        // remaining milliseconds and integer division truncates them, so 3400 ms left shows 3s.
        countDownTimer = object : CountDownTimer(config.showDuration.toLong() * 1000, 1000) {
            override fun onTick(p0: Long) {
                tvTime.text = "跳过(${p0 / 1000}s)"
            }

            // Left empty because the coroutine below does the navigation when time runs out.
            override fun onFinish() {

            }
        }
        countDownTimer?.start()
        //视频
        val advertisingVideo = config.showPicture
        // A URL containing any of these extensions anywhere in the string, not only at its end, is
        // treated as video. Everything else goes to the image view.
        if ((advertisingVideo.contains(".avi") || advertisingVideo.contains(".wmv")
                    || advertisingVideo.contains(".mp4") || advertisingVideo.contains(".mpeg")
                    || advertisingVideo.contains(".asf") || advertisingVideo.contains(".mov")
                    || advertisingVideo.contains(".3gp"))
        ) {
            iv_av.visibility = View.GONE
            sp_video.visibility = View.VISIBLE
            GSYVideoType.setShowType(4)
            setvideo(advertisingVideo)
        } else {
            iv_av.visibility = View.VISIBLE
            sp_video.visibility = View.GONE
            iv_av.loadImage(config.showPicture)
        }
         // Runs on the main dispatcher so startActivity and finish happen on the UI thread, and
         // only the wait moves to IO. The isActive check skips navigation if the skip tap or
         // onDestroy cancelled the job during the wait.
         launch = GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { delay(config.showDuration.toLong() * 1000) }
            if (isActive) {
                // Any role value other than COUNSELOR or TEACHER falls through to the student
                // MainActivity.
                when (AppPrefsUtils.getString("accountRole")) {
                    "COUNSELOR" -> {
                        startActivity<MainAdviserActivity>()
                        finish()
                    }
                    "TEACHER" -> {
                        startActivity<MainTeacherActivity>()
                        finish()
                    }
                    else -> {
                        startActivity<MainActivity>()
                        finish()
                    }
                }
            }
        }
        // Uses the same role dispatch as the timed path, and cancelling the job afterwards keeps
        // the coroutine from opening a second activity.
        llNext.onClick {
            when (AppPrefsUtils.getString("accountRole")) {
                "COUNSELOR" -> {
                    startActivity<MainAdviserActivity>()
                    finish()
                }
                "TEACHER" -> {
                    startActivity<MainTeacherActivity>()
                    finish()
                }
                else -> {
                    startActivity<MainActivity>()
                    finish()
                }
            }
            launch?.cancel()

        }
    }

    private fun setvideo(advertisingVideo: String) {
        // The OrientationUtils instance is only created to be disabled and is not kept. The player
        // is built with caching off, and playback starts immediately after build.
        val orientationUtils = OrientationUtils(this, findViewById<SplashVideo>(R.id.sp_video))
        orientationUtils.isEnable = false
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption
            .setIsTouchWiget(true)
            .setRotateViewAuto(true)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
            .setUrl(advertisingVideo)
            .setCacheWithPlay(false)
            .build(findViewById<SplashVideo>(R.id.sp_video))
        findViewById<SplashVideo>(R.id.sp_video)!!.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming the shared GSYVideoManager with the activity stops the ad video
        // while the screen is hidden.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job and the timer here stops any later navigation or label update on a
        // destroyed activity. Clearing the callback removes the view's player callbacks after all
        // videos are released.
        launch?.cancel()
        countDownTimer?.cancel()
        GSYVideoManager.releaseAllVideos()
        sp_video.setVideoAllCallBack(null)
    }
}

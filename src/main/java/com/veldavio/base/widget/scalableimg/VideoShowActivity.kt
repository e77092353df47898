/*
 * Opens a screen that only inflates its video layout and sets a dark status bar with light status
 * icons.
 */
package com.veldavio.base.widget.scalableimg

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.R

class VideoShowActivity : AppCompatActivity() {
    private var videoUrl: String = ""
    private var isFull = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_show)
        // Uses the same status bar colour and light icons as ImageShowActivity.
        ImmersionBar.with(this)
            .statusBarColor(R.color.black_33)
            .statusBarDarkFont(false)
            .init()
    }
}

/*
 * Registers each activity with AppManager on creation, unregisters it on destruction, and exposes
 * the root of its content layout.
 */
package com.veldavio.base.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.veldavio.base.common.AppManager
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

open class BaseActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)

    }

    override fun onDestroy() {
        AppManager.getInstance().reduceActivity(this)
        super.onDestroy()

    }

    fun getContentView(): View {
        // Child 0 of the android.R.id.content frame is the layout root passed to setContentView.
        return (findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    }
}

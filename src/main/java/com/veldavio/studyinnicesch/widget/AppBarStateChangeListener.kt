/*
 * Maps each AppBarLayout offset to EXPANDED (offset 0), COLLAPSED (absolute offset at or past
 * totalScrollRange) or IDLE, and calls onStateChanged only when that state differs from the last
 * one reported; the one-argument onOffsetChanged hook runs on every change.
 */
package com.veldavio.studyinnicesch.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout 展开 / 折叠状态监听
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset inside the range reports nothing; with a range of 300, an
     * offset of -150 stays IDLE and -300 reports COLLAPSED.
     */
    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        onOffsetChanged(appBarLayout)
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            appBarLayout != null && abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != mCurrentState) {
            mCurrentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    /** 每次偏移变化时调用 */
    open fun onOffsetChanged(appBarLayout: AppBarLayout?) {}

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
}

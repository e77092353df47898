/*
 * Routes a Back press to fragments that implement FragmentBackHandler. Fragments are checked from
 * last to first. The first one that is visible, has userVisibleHint set and returns true from
 * onBackPressed consumes the press. If none does, a non-empty back stack is popped. A false result
 * tells the caller to do its default back action. The Fragment overload uses the fragment's child
 * manager and the activity overload uses the support manager.
 */
package com.veldavio.studyinnicesch.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 返回键分发：交给当前可见、实现了 [FragmentBackHandler] 的 Fragment 处理
 */
object BackHandlerHelper {

    /** 将返回事件分发给 FragmentManager 中的 Fragment，有一个处理了就返回 true */
    fun handleBackPress(fragmentManager: FragmentManager): Boolean {
        val fragments = fragmentManager.fragments
        // The list is walked in reverse so the most recently added fragments are asked first.
        for (i in fragments.indices.reversed()) {
            if (isFragmentBackHandled(fragments[i])) {
                return true
            }
        }
        // Popping the back stack counts as handling the press, so the activity is not closed while
        // entries remain.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return true
        }
        return false
    }

    fun handleBackPress(fragment: Fragment): Boolean {
        return handleBackPress(fragment.childFragmentManager)
    }

    fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
        return handleBackPress(fragmentActivity.supportFragmentManager)
    }

    fun isFragmentBackHandled(fragment: Fragment?): Boolean {
        // The checks short-circuit, so onBackPressed is called only on fragments that pass the
        // visibility checks. userVisibleHint filters out ViewPager pages that are not the current
        // page.
        return fragment != null && fragment.isVisible && fragment.userVisibleHint
                && fragment is FragmentBackHandler && (fragment as FragmentBackHandler).onBackPressed()
    }
}

/*
 * Keeps a MagicIndicator in step with a ViewPager2 by registering a page-change callback that
 * forwards scroll, selection and scroll-state events unchanged. bind first removes and unregisters
 * any callback this helper registered earlier for the same pager, then stores and registers the
 * new one.
 */
package com.veldavio.studyinnicesch.widget

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.WeakHashMap

/**
 * 让 MagicIndicator 跟随 ViewPager2 翻页
 */
object ViewPager2Helper {

    // one callback per pager: binding the same pager again replaces the old one
    private val callbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Unregistering the old callback stops an indicator bound earlier from still following
        // this pager.
        callbacks.remove(viewPager)?.let { viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        }
        // WeakHashMap holds the pager key weakly, so the entry can disappear once the pager is no
        // longer reachable elsewhere.
        callbacks[viewPager] = callback
        viewPager.registerOnPageChangeCallback(callback)
    }
}

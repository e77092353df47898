/*
 * Reacts to selection changes for one indicator tab title. On select it shows the vView marker,
 * enlarges the text to 17 and selects it, stores the text in the fragment's curType and, for the
 * first tab, runs checkLogin. On deselect it reverses these steps at size 14. Both references are
 * force-unwrapped, so they must be filled before the first selection event.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.veldavio.studyinnicesch.common.checkLogin

import java.util.concurrent.atomic.AtomicReference

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class IndexFragmentInitViewAdapterMenuGetTitleViewClosure1x1(
    private val adapter: IndexFragmentInitViewAdapterMenuClosure,
    private val vView: AtomicReference<View?>,
    private val tvText: AtomicReference<TextView?>
) :
    CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
        vView.get()!!.visibility = View.VISIBLE
        tvText.get()!!.textSize = 17f
        tvText.get()!!.isSelected = true
        adapter.fragment.curType = tvText.get()!!.text.toString()
        // Selecting the first tab runs checkLogin against the host fragment.
        if (index == 0) checkLogin(adapter.fragment)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        vView.get()!!.visibility = View.INVISIBLE
        tvText.get()!!.textSize = 14f
        val params = tvText.get()!!.layoutParams as RelativeLayout.LayoutParams
        // Deselected titles are pinned to the bottom of their RelativeLayout, and onSelected does
        // not remove this rule.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        tvText.get()!!.layoutParams = params
        tvText.get()!!.isSelected = false
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

}

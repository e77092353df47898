/*
 * Supplies the tab strip for IndexFragment, with one title view for each entry of the fragment's
 * mTitle list. Each view is inflated from the pager_title_index layout and wrapped in a
 * CommonPagerTitleView. Selection changes go to one listener class, which receives this adapter
 * and the view references. Clicks go to another, which receives this adapter and the tab index.
 */
package com.veldavio.studyinnicesch.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import java.util.concurrent.atomic.AtomicReference

class IndexFragmentInitViewAdapterMenuClosure internal constructor(internal val fragment: IndexFragment) : CommonNavigatorAdapter() {

override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
    val simplePagerTitleView = CommonPagerTitleView(context)
        val commonView = fragment.layoutInflater.inflate(R.layout.pager_title_index, null)
        simplePagerTitleView.setContentView(commonView)
        // vView and tvText are handed to the change listener as AtomicReference holders. The
        // layout must contain tvText, or the !! below throws.
        val vView = AtomicReference<View?>(commonView.findViewById<View>(R.id.vView))
        val tvText = AtomicReference<TextView?>(commonView.findViewById<TextView>(R.id.tvText))
        tvText.get()!!.text = fragment.mTitle[index]
        simplePagerTitleView.onPagerTitleChangeListener = IndexFragmentInitViewAdapterMenuGetTitleViewClosure1x1(this,vView,tvText)
        simplePagerTitleView.onClick(IndexFragmentInitViewAdapterMenuGetTitleViewClosure1x2(this,index))
        return simplePagerTitleView
}

    /**
     * The count follows mTitle's size, so getTitleView's index runs from 0 to size minus 1 and
     * mTitle must be filled before the navigator asks for views.
     */
    override fun getCount()=fragment.mTitle.size

    /**
     * Returning null means no indicator is drawn under the tabs.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }
}

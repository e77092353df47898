/*
 * Routes taps on the activity's three-part filter menu and writes the chosen values back into
 * state held by the activity. The left tap only toggles the existing leftAnimator popup, and does
 * nothing when it is null. The middle and right taps each build a fresh option list and open it
 * through XpopUtil.showSortingPop, anchored under the menuView. The stored midOldIndex or
 * rightOldIndex marks the option shown as selected.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ScreenBean
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.MenuView

/**
 * Handles the filter menu: the left item toggles the category dialog, the middle one
 * picks a distance and the right one picks the sort order.
 */
class EducationCategoryActivityInitViewClosure(
    internal val activity: EducationCategoryActivity
) : MenuView.OnMenuClickListener {

    override fun onMenuClick(viewId: Int, select: Boolean) {
        when (viewId) {
            R.id.tvLeft -> {
                activity.leftAnimator?.apply {
                    if (isShown) {
                        dismiss()
                    } else {
                        show()
                    }
                }
            }
            R.id.tvMid -> {
                // These four entries are rebuilt on every tap, so their selected flags always
                // start false and the highlight depends only on midOldIndex.
                val data = mutableListOf(
                    ScreenBean("不限", "",false),
                    ScreenBean("3km", "THIRD",false),
                    ScreenBean("5km", "FIVE",false),
                    ScreenBean("10km", "TEN",false)
                )
                activity.apply {
                    // The pick is handled by a separate listener that holds this object, so it can
                    // reach the activity through it.
                    XpopUtil.showSortingPop(
                        this,
                        data,
                        findViewById(R.id.menuView),
                        midOldIndex,
                        EducationCategoryActivityInitViewOnMenuClickClosure1x1(this@EducationCategoryActivityInitViewClosure)
                    )
                }
            }
            R.id.tvRight -> {
                val data = mutableListOf(
                    ScreenBean("智能排序", "AUTO",false),
                    ScreenBean("离我最近", "NEAREST",false),
                    ScreenBean("好评优先", "PRAISE_FIRST",false),
                    ScreenBean("销量最高", "SALE_NUM",false),
                    ScreenBean("价格从低到高", "PRICE_LOW_TO_HIGH",false),
                    ScreenBean("价格从高到低", "RPICE_HIGH_TO_LOW",false)
                )
                activity.apply {
                    // The trailing lambda runs when an option is tapped, with the tapped position
                    // and the popup itself.
                    XpopUtil.showSortingPop(this, data, findViewById(R.id.menuView), rightOldIndex) { adapter, view, position, popView ->
                        rightOldIndex = position
                        // The cast holds because the popup adapter was filled from this ScreenBean
                        // list.
                        val item = adapter.getItem(position) as ScreenBean
                        findViewById<MenuView>(R.id.menuView).setRightMenuText(item.text, item.text != "不限")
                        // When nearby is null, the label and index still change but orderBy keeps
                        // its old value and no reload happens.
                        item.nearby?.let {
                            orderBy = it
                            reInitData()
                        }
                        // The popup closes after every pick, whether or not a reload was started.
                        popView.dismiss()
                    }
                }
            }
        }
    }
}

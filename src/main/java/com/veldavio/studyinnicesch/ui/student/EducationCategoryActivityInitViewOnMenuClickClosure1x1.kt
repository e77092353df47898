/*
 * Handles a pick in the middle sorting popup: it records the position on the activity, updates the
 * middle menu text, and reloads only when the picked item has a nearby value. It reaches the
 * activity through the outer closure's activity field, and closes the popup after every pick.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldavio.studyinnicesch.data.entity.ScreenBean
import com.veldavio.studyinnicesch.widget.pop.SortingPopView

import kotlinx.android.synthetic.main.activity_education_category.*

internal class EducationCategoryActivityInitViewOnMenuClickClosure1x1(
    private val closure: EducationCategoryActivityInitViewClosure
) : (BaseQuickAdapter<*, *>, View, Int, SortingPopView) -> Unit {
    override fun invoke(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
        pop: SortingPopView
    ) {
        val activity = closure.activity
        activity.midOldIndex = position
        val bean = adapter.getItem(position) as ScreenBean
        // The menu text is highlighted unless the item text equals the literal compared here.
        activity.menuView.setMidMenuText(
            bean.text,
            "不限" != bean.text
        )
        // A null nearby keeps the previous filter and skips the reload, though the position and
        // text are still updated.
        bean.nearby?.let {
            activity.nearby = it
            activity.reInitData()
        }
        pop.dismiss()
    }
}

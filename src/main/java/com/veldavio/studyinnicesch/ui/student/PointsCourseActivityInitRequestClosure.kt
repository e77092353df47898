/*
 * Turns a fetched category list into the points course screen's category menu, as a callback
 * object that works on state held by PointsCourseActivity. It copies the list into the activity's
 * mMenuData. If the activity has a categoryId, it flags the matching entry and its parents at
 * every level and writes that entry's name into the tv_all text view. It then creates the menu
 * dialog from the flagged data and stores it in leftAnimator. Because leftAnimator is set at the
 * end, only the first call does any work.
 */
package com.veldavio.studyinnicesch.ui.student

import androidx.appcompat.widget.AppCompatTextView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.widget.MenuAnyLayer

/**
 * Implements the plain function type (List<CourseCategoryBean>) -> Unit, so an instance can be
 * passed directly wherever a list-consuming callback is expected.
 */
class PointsCourseActivityInitRequestClosure constructor(
        val activity: PointsCourseActivity,
): (List<CourseCategoryBean>) -> Unit {

    /**
     * Once leftAnimator is non-null, every later call returns without changes, so mMenuData is not
     * filled a second time with the same categories.
     */
    override fun invoke(list: List<CourseCategoryBean>) {
        if (activity.leftAnimator == null) {
            activity.mMenuData.addAll(list)
            // A categoryId of 0 means no category is preselected, and the whole marking pass is
            // skipped.
            if (activity.categoryId != 0) {
                // Marks the preselected category at whichever level it sits and shows its name
                activity.mMenuData.indices.forEach {
                    if (activity.categoryId == activity.mMenuData[it].categoryId) {
                        activity.findViewById<AppCompatTextView>(R.id.tv_all).text =
                            activity.mMenuData[it].categoryName
                        activity.mMenuData[it].isCheck = true
                    }
                    // Second levels are scanned under every top-level entry, whether or not that
                    // entry matched, because the id may sit deeper.
                    if (!activity.mMenuData[it].secondCategories.isNullOrEmpty()) {
                        activity.mMenuData[it].secondCategories!!.indices.forEach { ints ->
                            if (activity.mMenuData[it].secondCategories!![ints].categoryId == activity.categoryId) {
                                activity.findViewById<AppCompatTextView>(R.id.tv_all).text =
                                    activity.mMenuData[it].secondCategories!![ints].categoryName
                                // The parent is flagged too, so the path down to the match shows
                                // as selected.
                                activity.mMenuData[it].isCheck = true
                                activity.mMenuData[it].secondCategories!![ints].isCheck = true
                            }
                            if (!activity.mMenuData[it].secondCategories!![ints].thirdCategories.isNullOrEmpty()) {
                                activity.mMenuData[it].secondCategories!![ints].thirdCategories!!.indices.forEach { int ->
                                    if (activity.mMenuData[it].secondCategories!![ints].thirdCategories!![int].categoryId == activity.categoryId) {
                                        activity.findViewById<AppCompatTextView>(R.id.tv_all).text =
                                            activity.mMenuData[it].secondCategories!![ints].thirdCategories!![int].categoryName
                                        // Example: with categoryId 7 at third level under
                                        // second-level S under top-level T, T, S and the id-7
                                        // entry all get isCheck true, and tv_all shows the id-7
                                        // name.
                                        activity.mMenuData[it].isCheck = true
                                        activity.mMenuData[it].secondCategories!![ints].isCheck = true
                                        activity.mMenuData[it].secondCategories!![ints].thirdCategories!![int].isCheck =
                                            true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The dialog is built only after the flags are set, so it receives the marked data;
            // storing it here is what turns later calls into no-ops.
            activity.leftAnimator = MenuAnyLayer.getInstance()
                .getMenuAnyLayerDialog(activity, activity.mMenuData, activity.findViewById<AppCompatTextView>(R.id.tv_all), PointsCourseActivityInitRequestClosure1x1(this))
        }
    }
}

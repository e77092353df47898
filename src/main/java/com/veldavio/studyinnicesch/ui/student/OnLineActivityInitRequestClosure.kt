/*
 * When the activity's menu has not been built yet, appends the received category list to the
 * activity's menu data. If a category id was preselected, it marks the matching entry and its
 * parents as checked and shows its name in the tv_all text view. It then builds the menu dialog
 * from that data and stores it in leftAnimator. Because leftAnimator is set at the end, later
 * invocations change nothing.
 */
package com.veldavio.studyinnicesch.ui.student

import androidx.appcompat.widget.AppCompatTextView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.widget.MenuAnyLayer

/**
 * <pre>
 *     desc   : 课程门类、课程学科等分类传值
 *     </pre>
 */
internal class OnLineActivityInitRequestClosure(val activity: OnLineActivity) :
    (List<CourseCategoryBean>) -> Unit {
    override fun invoke(list: List<CourseCategoryBean>) {
        // Guard so the list is appended and the dialog built only once; without it repeated
        // results would duplicate entries in mMenuData.
        if (null == activity.leftAnimator) {
            activity.mMenuData.addAll(list)
            // Zero means no preselected category, so the tree walk is skipped and nothing starts
            // checked.
            if (activity.categoryId != 0) {
                for (i in 0 until activity.mMenuData.size) {
                    if (activity.categoryId == activity.mMenuData[i].categoryId) {
                        activity.findViewById<AppCompatTextView>(R.id.tv_all).text = activity.mMenuData[i].categoryName
                        activity.mMenuData[i].isCheck = true
                    }
                    // The match can sit at any of three levels. Every ancestor of the match is
                    // marked as well, so the menu opens with the whole path expanded. For example,
                    // if categoryId matches a second-level entry, its parent and that entry are
                    // both checked and tv_all shows the second-level name.
                    if (!activity.mMenuData[i].secondCategories.isNullOrEmpty()) {
                        for (i2 in 0 until activity.mMenuData[i].secondCategories!!.size) {
                            if (activity.mMenuData[i].secondCategories!![i2].categoryId == activity.categoryId) {
                                activity.findViewById<AppCompatTextView>(R.id.tv_all).text =
                                    activity.mMenuData[i].secondCategories!![i2].categoryName
                                activity.mMenuData[i].isCheck = true
                                activity.mMenuData[i].secondCategories!![i2].isCheck = true
                            }
                            // If more than one entry matches, the last one visited sets the tv_all
                            // text.
                            if (!activity.mMenuData[i].secondCategories!![i2].thirdCategories.isNullOrEmpty()) {
                                for (i3 in 0 until activity.mMenuData[i].secondCategories!![i2].thirdCategories.size) {
                                    if (activity.mMenuData[i].secondCategories!![i2].thirdCategories[i3].categoryId == activity.categoryId) {
                                        activity.findViewById<AppCompatTextView>(R.id.tv_all).text =
                                            activity.mMenuData[i].secondCategories!![i2].thirdCategories[i3].categoryName
                                        activity.mMenuData[i].isCheck = true
                                        activity.mMenuData[i].secondCategories!![i2].isCheck = true
                                        activity.mMenuData[i].secondCategories!![i2].thirdCategories[i3].isCheck = (
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The dialog gets the same mMenuData instance, so the isCheck flags set above are what
            // it shows as selected.
            activity.leftAnimator = MenuAnyLayer.getInstance().getMenuAnyLayerDialog(
                activity,
                activity.mMenuData,
                activity.findViewById<AppCompatTextView>(R.id.tv_all),
                OnLineActivityInitRequestClosure1x1(this)
            )
        }
    }

}

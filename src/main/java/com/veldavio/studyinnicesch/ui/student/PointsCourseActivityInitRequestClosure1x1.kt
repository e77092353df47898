/*
 * Applies a chosen category: shows its name in tv_all, resets paging to 1, stores the id, then
 * refetches courses through sendCourses.
 */
package com.veldavio.studyinnicesch.ui.student

import kotlinx.android.synthetic.main.activity_points_course.*

internal class PointsCourseActivityInitRequestClosure1x1(private val callback: PointsCourseActivityInitRequestClosure) : (Int, String) -> Unit {
    override fun invoke(id: Int, name: String) {
        callback.activity.tv_all.text = name
        callback.activity.pageNo = 1
        callback.activity.categoryId = id
        callback.activity.sendCourses()
    }
}

/*
 * Requires separate callbacks for a loaded course list and for an empty result, and neither has a
 * default body.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.IndexClassBean

interface CourseListView: BaseView {
    fun onCourseListResult(t: MutableList<IndexClassBean>)
    fun onEmptyCourseListResult()
}

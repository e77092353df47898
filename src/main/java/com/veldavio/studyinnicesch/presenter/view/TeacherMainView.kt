/*
 * Three result callbacks, two carrying lists and one a TeachingBean; each has an empty default
 * body, so an implementer overrides only the results it consumes.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.TeachClassBean
import com.veldavio.studyinnicesch.data.entity.TeachOfflineCourse
import com.veldavio.studyinnicesch.data.entity.TeachingBean

interface TeacherMainView : BaseView {
    fun onTeachClassResult(result: List<TeachClassBean>) {}
    fun onTeachingResult(result: TeachingBean) {}
    fun onTeachOfflineCourseResult(result: List<TeachOfflineCourse>) {}
}

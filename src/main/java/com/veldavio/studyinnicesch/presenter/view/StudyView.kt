/*
 * Two abstract callbacks, one without data and one delivering a StudyBean; implementers must
 * override both.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.StudyBean

interface StudyView : BaseView {
    fun onStudentLeaveResult()
    fun onStudyIndexResult(result: StudyBean)
}

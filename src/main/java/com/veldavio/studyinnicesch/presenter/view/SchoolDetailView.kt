/*
 * One abstract callback delivers a school's detail; implementers must override it.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.SchoolBean

interface SchoolDetailView : BaseView {
    fun onSchoolDetailResult(result: SchoolBean)
}

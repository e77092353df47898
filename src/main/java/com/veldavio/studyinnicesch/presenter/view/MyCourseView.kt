/*
 * Single callback for a list of study courses, empty by default; identity-invalid handling is left
 * to BaseView's implementation.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.StudyCourse

interface MyCourseView : BaseView {
    fun myStudyCourseResult(t: List<StudyCourse>) {}
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}

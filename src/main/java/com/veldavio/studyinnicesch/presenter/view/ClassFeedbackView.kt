/*
 * Adds an optional feedback-list callback whose default body ignores the list it receives.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.FeedbackBean

interface ClassFeedbackView: BaseView{
    fun courseFeedbackListResult(t: MutableList<FeedbackBean>){}

}

/*
 * Presenter-to-screen contract for one recommend result and a mutable list of recommended schools;
 * both callbacks are abstract and must be implemented.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.RecommendBean
import com.veldavio.studyinnicesch.data.entity.RecommendSchoolBean

interface IndexRecommendView : BaseView {
    fun onRecommendResult(result: RecommendBean)
    fun onRecommendSchoolResult(result: MutableList<RecommendSchoolBean>)
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}

/*
 * Requires implementers to accept a mutable list of news items; identity-invalid handling forwards
 * to BaseView.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.NewsBean

interface IndexInfoView : BaseView {
    fun onNewsResult(result: MutableList<NewsBean>)
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}

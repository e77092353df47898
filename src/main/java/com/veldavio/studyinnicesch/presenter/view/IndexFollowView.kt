/*
 * Delivers follow-index data and guess-like follow items to a screen; both have empty defaults,
 * and onIdentityInvalid just forwards to BaseView.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.GuessLikeFollowBean
import com.veldavio.studyinnicesch.data.entity.IndexBean

interface IndexFollowView : BaseView {
    fun onIndexFollowResult(result: IndexBean) {}
    fun onGuessLikeResult(result: List<GuessLikeFollowBean>) {}
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}

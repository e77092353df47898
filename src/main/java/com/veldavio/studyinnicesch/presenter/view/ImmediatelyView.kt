/*
 * Empty contract apart from an onIdentityInvalid override that just delegates to BaseView.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

interface ImmediatelyView : BaseView {
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}

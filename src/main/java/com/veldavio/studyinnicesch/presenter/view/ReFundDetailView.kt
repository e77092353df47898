package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//退单详情
interface ReFundDetailView : BaseView {
}

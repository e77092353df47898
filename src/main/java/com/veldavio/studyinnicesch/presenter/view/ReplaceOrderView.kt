package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//代付列表
interface ReplaceOrderView : BaseView {
}

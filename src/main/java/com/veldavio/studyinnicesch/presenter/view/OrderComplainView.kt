package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//提交投诉
interface OrderComplainView : BaseView {
}

package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//订单
interface OrderView : BaseView {
}

package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//订单详情
interface OrderDetailsView : BaseView {
}

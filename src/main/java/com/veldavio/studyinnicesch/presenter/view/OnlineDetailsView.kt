package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//上下线详情
interface OnlineDetailsView : BaseView {
}

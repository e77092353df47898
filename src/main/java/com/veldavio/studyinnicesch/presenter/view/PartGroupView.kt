package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//拼团
interface PartGroupView : BaseView {
}

package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//完善界面
interface PerfectOrderView : BaseView {
}

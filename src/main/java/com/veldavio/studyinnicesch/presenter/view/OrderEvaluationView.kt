package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//提交评价
interface OrderEvaluationView : BaseView {
}

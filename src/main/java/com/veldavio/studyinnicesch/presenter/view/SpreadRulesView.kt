package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//推广规则
interface SpreadRulesView : BaseView {
}

package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//优惠套餐列表
interface PreferentialClassView : BaseView {
}

package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//销售记录
interface SalesRecordView : BaseView {
}

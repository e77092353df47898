package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//上下线
interface OnLineView : BaseView {
}

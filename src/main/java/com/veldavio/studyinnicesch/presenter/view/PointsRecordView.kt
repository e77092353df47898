package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//积分兑换记录
interface PointsRecordView : BaseView {
}

package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

//推荐首页详情
interface RecommendNewsDetailView : BaseView {
}

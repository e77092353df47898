/*
 * One abstract callback delivers a notice detail; any implementer must override it.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.NoticeDetailBean

interface NoticeDetailView : BaseView {
    fun onNoticeDetailResult(result: NoticeDetailBean)
}

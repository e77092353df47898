/*
 * Single abstract callback receiving a list of SystemMsgBean entries.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.SystemMsgBean

interface SystemMsgActivityView : BaseView {
    fun onMessageNoticesResult(result: List<SystemMsgBean>)
}

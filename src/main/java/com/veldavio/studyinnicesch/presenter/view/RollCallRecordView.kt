/*
 * Delivers a roll call record; the empty default body makes overriding optional.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.RollRecord

interface RollCallRecordView : BaseView {
    /*签到记录*/
    fun onRollCallRecordResult(t:RollRecord){}
}

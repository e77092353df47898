/*
 * Delivers protocol content as a String; the default body does nothing.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

interface ProtocolView : BaseView {

    /*协议内容*/
    fun onProtocolContentResult(result:String){}
}

package com.veldavio.studyinnicesch.ui.student

object ConfirmOrderActivityAliPayClosure : (String?) -> Unit {
    // The Alipay result is ignored.
    override fun invoke(result: String?) {
    }
}

package com.veldavio.studyinnicesch.ui.student

// Reloads the moment detail starting again from the first page.
class DynamicActivityInitViewConvertClosure1x1x1x1(private val activity: DynamicActivity) : () -> Unit {
    override fun invoke() {
        activity.pageNo = 1
        activity.initData()
    }
}

/*
 * An XPopup lifecycle callback that does work only in onDismiss, where it reads the add list from
 * the SearchStudenView it was built with and passes it to onBack. The other lifecycle hooks are
 * empty.
 */
package com.veldavio.studyinnicesch.utils

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.veldavio.studyinnicesch.widget.pop.SearchStudenView

/**
 * Hands the students added in the search popup back to [onBack] once it is dismissed.
 */
class SearchStudentCallback(private val onBack: (Any) -> Unit, private val searchStudenView: SearchStudenView) :
    XPopupCallback {
    override fun onShow(popupView: BasePopupView?) {

    }

    override fun onDismiss(popupView: BasePopupView?) {
        // The list is read only after the popup closes, so it includes every student added while
        // the popup was open.
        onBack.invoke(searchStudenView.getAddList())
    }

    override fun beforeShow(popupView: BasePopupView?) {

    }

    /**
     * Returning false does not consume the back press.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }

    override fun onCreated(popupView: BasePopupView?) {
    }
}

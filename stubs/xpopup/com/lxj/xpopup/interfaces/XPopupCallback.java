// Stand-in for XPopup 2.x's XPopupCallback (com.lxj.xpopup.interfaces): the popup's life-cycle callbacks.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** @return true if the back press was handled here (the popup then stays). */
    boolean onBackPressed(BasePopupView popupView);
}

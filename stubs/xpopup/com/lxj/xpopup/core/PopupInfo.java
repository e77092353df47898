// Stand-in for XPopup 2.x's PopupInfo (com.lxj.xpopup.core): the options set on XPopup.Builder.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * XPopup's own PopupInfo has many more options, such as the popup type and animation.
 */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isRequestFocus = true;
    public PopupPosition popupPosition = null;
    public View atView = null;
    public int offsetX = 0;
    public int offsetY = 0;
    public int maxWidth = 0;
    public XPopupCallback xPopupCallback = null;
}

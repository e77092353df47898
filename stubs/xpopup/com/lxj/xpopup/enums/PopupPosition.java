// Stand-in for XPopup 2.x's PopupPosition (com.lxj.xpopup.enums): where an attached popup goes relative to its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}

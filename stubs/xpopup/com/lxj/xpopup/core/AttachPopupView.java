// Stand-in for XPopup 2.x's AttachPopupView (com.lxj.xpopup.core): the content is placed next to the Builder's
// atView, below it (PopupPosition.Bottom, the default) or above it (Top), moved by offsetX/offsetY and kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onPlaceContent() {
        View at = popupInfo.atView;
        if (at == null || popupContentView == null) return;
        int[] target = new int[2];
        int[] origin = new int[2];
        at.getLocationInWindow(target);
        getLocationInWindow(origin);
        int w = popupContentView.getWidth(), h = popupContentView.getHeight();
        int x = target[0] - origin[0] + popupInfo.offsetX;
        int y;
        // With no popupPosition set, the content here always goes below atView. XPopup's own class
        // then picks above or below by where atView sits on the screen.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            y = target[1] - origin[1] - h - popupInfo.offsetY;
        } else {
            y = target[1] - origin[1] + at.getHeight() + popupInfo.offsetY;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        popupContentView.setTranslationX(x - popupContentView.getLeft());
        popupContentView.setTranslationY(y - popupContentView.getTop());
    }
}

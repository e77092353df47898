// Stand-in for XPopup 2.x's PartShadowPopupView (com.lxj.xpopup.impl): the popup covers only the part of the
// screen below the Builder's atView; its content spans the width right under that view, the rest is shadowed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    public BasePopupView show() {
        BasePopupView shown = super.show();
        View at = popupInfo.atView;
        if (at != null && getParent() instanceof View) {
            int[] target = new int[2];
            int[] origin = new int[2];
            at.getLocationInWindow(target);
            ((View) getParent()).getLocationInWindow(origin);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
            lp.topMargin = Math.max(0, target[1] - origin[1] + at.getHeight() + popupInfo.offsetY);
            setLayoutParams(lp);
        }
        return shown;
    }
}

/*
 * A LinearLayout that, whenever it has a parent, takes the parent's current height exactly, and
 * that never passes nested scroll deltas on to the views above it.
 */
package com.veldavio.studyinnicesch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

public class LinearLayoutAtViewPager2 extends LinearLayout {
    public LinearLayoutAtViewPager2(Context context) {
        super(context);
    }

    public LinearLayoutAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutAtViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 高度取父布局的高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup p = (ViewGroup) getParent();

        if (p != null) {
            // This is the parent's height from its last layout, so before the parent has been laid
            // out it is 0 and this layout measures to height 0 until a later pass.
            int h = p.getHeight();

            // getDefaultSize keeps the spec width for AT_MOST or EXACTLY, so AT_MOST 1080 gives
            // 1080; children are then measured against these EXACTLY specs.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            );
        }

    }

    // 不向外分发嵌套滚动
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable @Size(min = 2) int[] offsetInWindow) {
        // Returning false without calling super means scroll that children leave unconsumed never
        // reaches the views above this one.
        return false;
    }
}

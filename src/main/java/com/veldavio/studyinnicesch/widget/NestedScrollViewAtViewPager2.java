/*
 * A NestedScrollView that measures itself and its child in the normal way, then replaces only its
 * own measured height with the parent's current height. Nested scroll deltas it would report are
 * kept from reaching the views above it.
 */
package com.veldavio.studyinnicesch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.core.widget.NestedScrollView;

public class NestedScrollViewAtViewPager2 extends NestedScrollView {
    public NestedScrollViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public NestedScrollViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // 高度取父布局的高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first with the original specs, so the child is measured against the incoming
        // height and only this view's own height is replaced afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup p = (ViewGroup) getParent();

        if (p != null) {
            // The parent's height comes from its last layout, so it is 0 before the parent's first
            // layout.
            int h = p.getHeight();

            // getDefaultSize keeps the spec width for AT_MOST or EXACTLY and falls back to the
            // minimum width only for UNSPECIFIED.
            setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    h
            );
        }
    }

    // 不向外分发嵌套滚动
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable @Size(min = 2) int[] offsetInWindow) {
        // Returning false without calling super means scroll deltas are never passed to the views
        // above this one.
        return false;
    }
}

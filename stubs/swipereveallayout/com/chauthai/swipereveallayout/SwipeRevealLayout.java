// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry here serves: holds two
// children, the secondary view (first child, at the right edge, behind) and the main view (second child). Dragging
// the main view to the left reveals the secondary view; it settles open or closed. close() shuts it;
// setLockDrag(true) stops dragging.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Lays out the secondary child against the right padding edge and the main child over it, shifted
 * left by the secondary view's width while open, and drags only the main view, clamped between
 * those two positions. Reads no XML attributes, so drag edge and mode set in a layout file are
 * ignored, unlike the library, where those attributes choose which edge is revealed and how the
 * views move.
 */
public class SwipeRevealLayout extends ViewGroup {
    private final ViewDragHelper dragHelper;
    private View mainView;
    private View secondaryView;
    private boolean lockDrag = false;
    private boolean open = false;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !lockDrag && child == mainView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int min = getPaddingLeft() - secondaryWidth();
                return Math.max(min, Math.min(left, getPaddingLeft()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return secondaryWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int openedLeft = getPaddingLeft() - secondaryWidth();
                // Any leftward release velocity opens, with no minimum fling speed, unlike the
                // library, which needs a fling faster than a threshold. A release at rest opens
                // once past half the width: with a 200 px secondary view and zero padding, a left
                // of -101 opens and -99 closes.
                boolean toOpen = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < getPaddingLeft() - secondaryWidth() / 2);
                open = toOpen;
                dragHelper.settleCapturedViewAt(toOpen ? openedLeft : getPaddingLeft(), releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        });
    }

    private int secondaryWidth() {
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pickChildren();
    }

    private void pickChildren() {
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void close(boolean animation) {
        open = false;
        if (mainView == null) return;
        if (animation && dragHelper.smoothSlideViewTo(mainView, getPaddingLeft(), mainView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            mainView.offsetLeftAndRight(getPaddingLeft() - mainView.getLeft());
            requestLayout();
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) return super.onInterceptTouchEvent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        pickChildren();
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int top = getPaddingTop();
        if (secondaryView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) secondaryView.getLayoutParams();
            int sr = right - lp.rightMargin;
            secondaryView.layout(sr - secondaryView.getMeasuredWidth(), top + lp.topMargin, sr,
                    top + lp.topMargin + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mainView.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin - (open ? secondaryWidth() : 0);
            mainView.layout(left, top + lp.topMargin, left + mainView.getMeasuredWidth(),
                    top + lp.topMargin + mainView.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}

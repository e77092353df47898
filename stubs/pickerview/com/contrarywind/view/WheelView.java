// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which no registry here serves: a vertical
// wheel of the adapter's items with the current one in the middle between two divider lines. Dragging turns it and
// it settles on the nearest item; a tap above or below the middle turns it by one. Cyclic or not.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem = 0;
    private boolean cyclic = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private String label = null;
    private boolean centerLabel = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offset = 0f;
    private float lastY, downY;
    private boolean dragging = false;
    private final int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(18f));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(sp(size));
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        if (count < 1) return;
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0f) lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        offset = 0f;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        offset = 0f;
        invalidate();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = getItemsCount();
        if (count == 0) return 0;
        return Math.max(0, Math.min(index, count - 1));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // never below the text size, so the wheel keeps a height where font metrics are not available
        return Math.max(fm.descent - fm.ascent, textPaint.getTextSize()) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxText = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            maxText = Math.max(maxText, (int) textPaint.measureText(text(i, true)));
        }
        int width = resolveSize(maxText + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private String text(int index, boolean center) {
        Object item = adapter.getItem(index);
        String s = item == null ? "" : String.valueOf(item);
        if (label != null && (center || !centerLabel)) s = s + label;
        return s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        dividerPaint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        if (count == 0) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int shift = (int) Math.floor(offset / h);
        float rest = offset - shift * h;
        int half = itemsVisible / 2 + 1;
        for (int k = -half; k <= half + 1; k++) {
            int index = currentItem + shift + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * h - rest;
            boolean center = Math.abs(y - centerY) < h / 2;
            textPaint.setColor(center ? textColorCenter : textColorOut);
            canvas.drawText(text(index, center), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    offset += lastY - event.getY();
                    limitOffset();
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int steps;
                if (dragging) {
                    steps = Math.round(offset / itemHeight());
                } else {
                    float fromCenter = event.getY() - getHeight() / 2f;
                    steps = Math.abs(fromCenter) < itemHeight() / 2 ? 0 : (fromCenter > 0 ? 1 : -1);
                    performClick();
                }
                settle(steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(Math.round(offset / itemHeight()));
                return true;
            default:
                return true;
        }
    }

    private void limitOffset() {
        if (cyclic) return;
        float h = itemHeight();
        float min = -currentItem * h;
        float max = (getItemsCount() - 1 - currentItem) * h;
        offset = Math.max(min, Math.min(offset, max));
    }

    private void settle(int steps) {
        int count = getItemsCount();
        int target = currentItem + steps;
        target = cyclic ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
        offset = 0f;
        boolean changed = target != currentItem;
        currentItem = target;
        invalidate();
        if (changed && onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
    }
}

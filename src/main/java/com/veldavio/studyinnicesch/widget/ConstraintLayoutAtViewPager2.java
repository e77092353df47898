/*
 * A ConstraintLayout that measures and sizes itself exactly as its parent class does, and adds
 * error-level log output of the values it receives during measuring and resizing.
 */
package com.veldavio.studyinnicesch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintLayoutAtViewPager2 extends ConstraintLayout {
    public ConstraintLayoutAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public ConstraintLayoutAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayoutAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure values logged here are packed MeasureSpec ints, with the mode in the top two
        // bits and the size in the rest, so they are not plain pixel sizes.
        Log.e("良校泽学","高度"+widthMeasureSpec+"宽度"+heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Logs the new and previous sizes in pixels; the previous values are 0 the first time the
        // view is sized.
        Log.e("良校泽学","高度"+h+"宽度"+w+"高度old"+oldh+"宽度old"+oldw);
    }
}

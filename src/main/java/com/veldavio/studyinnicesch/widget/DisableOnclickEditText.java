/*
 * An AppCompatEditText that keeps the cursor pinned at the end of its text and swallows any
 * ACTION_DOWN that arrives less than 500 ms after the previous one.
 */
package com.veldavio.studyinnicesch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class DisableOnclickEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * Time in milliseconds of the last ACTION_DOWN, whether it was passed on or swallowed;
     * starting at 0 lets the first tap through.
     */
    private long lastTime;

    public DisableOnclickEditText(Context context) {
        super(context);
        lastTime=0;
    }

    public DisableOnclickEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastTime=0;
    }

    public DisableOnclickEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lastTime=0;
    }
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //光标固定在文本末尾
        this.setSelection(this.getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //事件拦截防止快速点击
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime=System.currentTimeMillis();
            if (currentTime-lastTime<500) {
                // The time is refreshed even for swallowed taps, so taps at 0, 400 and 800 ms pass
                // only the first, since each gap is 400 ms.
                lastTime=currentTime;
                // Only the ACTION_DOWN is consumed here; later events of the same gesture are not
                // checked and still reach super.
                return true;
            }
            lastTime=currentTime;
        }
        return super.onTouchEvent(event);
    }
}

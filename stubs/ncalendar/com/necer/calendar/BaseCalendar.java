// Stand-in for NCalendar 5.x's BaseCalendar (com.necer.calendar), which no registry here serves, in the form this
// app's calendar uses: a month grid (weeks from Sunday, six rows) drawn day by day by its InnerPainter. Today is
// selected at the start (reported once as INITIALIZE, as soon as the screen that built the calendar is set up,
// before any answer it asked for); a tap selects a day (CLICK; a day of the next or previous
// month turns to that month); a sideways swipe or toLastPager()/toNextPager() turns the month (PAGE, selecting
// today in today's month, else the 1st).
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

public abstract class BaseCalendar extends View {
    private static final int ROWS = 6;

    private final Attrs attrs = new Attrs();
    private final InnerPainter innerPainter;
    private final CalendarPainter calendarPainter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private LocalDate pageMonth;
    private LocalDate checkedDate;
    private final GestureDetector gestureDetector;
    private final RectF cell = new RectF();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs.solarTextSize = sp(16);
        this.attrs.holidayWorkdayTextSize = sp(10);
        this.attrs.lunarTextSize = sp(10);
        innerPainter = new InnerPainter(context, this);
        calendarPainter = innerPainter;
        checkedDate = new LocalDate();
        pageMonth = checkedDate.withDayOfMonth(1);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifyChanged(DateChangeBehavior.INITIALIZE);
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) return false;
                if (e2.getX() < e1.getX()) toNextPager();
                else toLastPager();
                return true;
            }
        });
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    public Attrs getAttrs() {
        return attrs;
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    public InnerPainter getmInnerPainter() {
        return innerPainter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
    }

    public void toLastPager() {
        turnTo(pageMonth.minusMonths(1));
    }

    public void toNextPager() {
        turnTo(pageMonth.plusMonths(1));
    }

    private void turnTo(LocalDate month) {
        pageMonth = month.withDayOfMonth(1);
        LocalDate today = new LocalDate();
        checkedDate = today.getYear() == pageMonth.getYear() && today.getMonthOfYear() == pageMonth.getMonthOfYear()
                ? today : pageMonth;
        invalidate();
        notifyChanged(DateChangeBehavior.PAGE);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, checkedDate.getYear(), checkedDate.getMonthOfYear(),
                    checkedDate, behavior);
        }
    }

    /** The first day shown in the grid: the Sunday on or before the 1st of the month. */
    private LocalDate firstShown() {
        return pageMonth.minusDays(pageMonth.getDayOfWeek() % 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        setMeasuredDimension(width, resolveSize(rowHeight * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f, h = getHeight() / (float) ROWS;
        LocalDate day = firstShown();
        LocalDate today = new LocalDate();
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < 7; col++) {
                cell.set(col * w, row * h, (col + 1) * w, (row + 1) * h);
                boolean currentMonth = day.getMonthOfYear() == pageMonth.getMonthOfYear();
                calendarPainter.onDrawDay(canvas, cell, day, currentMonth, day.equals(checkedDate), day.equals(today));
                day = day.plusDays(1);
            }
        }
    }

    private void onTap(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) return;
        int col = Math.min(6, (int) (x / (getWidth() / 7f)));
        int row = Math.min(ROWS - 1, (int) (y / (getHeight() / (float) ROWS)));
        LocalDate day = firstShown().plusDays(row * 7 + col);
        checkedDate = day;
        pageMonth = day.withDayOfMonth(1);
        invalidate();
        notifyChanged(DateChangeBehavior.CLICK);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}

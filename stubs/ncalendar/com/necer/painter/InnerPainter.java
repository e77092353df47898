// Stand-in for the NCalendar 5.x InnerPainter (com.necer.painter) in the form this app's calendar uses: besides the
// day number it draws one mark per day from the lists the app sets (dates as yyyy-MM-dd):
// setLegalHolidayList(arrived, absent, leave, late, lessons-per-date) for attendance and the day's lesson count,
// setCorrectList(corrected, not corrected, no homework) for homework marking.
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.necer.calendar.BaseCalendar;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InnerPainter implements CalendarPainter {
    private final Context context;
    private final BaseCalendar calendar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<String> arriveList = new ArrayList<>();
    private List<String> absentList = new ArrayList<>();
    private List<String> leaveList = new ArrayList<>();
    private List<String> lateList = new ArrayList<>();
    private Map<String, String> lessonMap = new HashMap<>();
    private List<String> correctedList = new ArrayList<>();
    private List<String> notCorrectedList = new ArrayList<>();
    private List<String> noHomeworkList = new ArrayList<>();

    public InnerPainter(Context context, BaseCalendar calendar) {
        this.context = context;
        this.calendar = calendar;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The library's setLegalHolidayList takes only a holiday list and a workday list; these
     * attendance lists, the lesson map and setCorrectList exist only in this stub.
     */
    public void setLegalHolidayList(List<String> arrive, List<String> absent, List<String> leave, List<String> late,
                                    Map<String, String> lessons) {
        arriveList = new ArrayList<>(arrive);
        absentList = new ArrayList<>(absent);
        leaveList = new ArrayList<>(leave);
        lateList = new ArrayList<>(late);
        lessonMap = new HashMap<>(lessons);
        calendar.invalidate();
    }

    public void setCorrectList(List<String> corrected, List<String> notCorrected, List<String> noHomework) {
        correctedList = new ArrayList<>(corrected);
        notCorrectedList = new ArrayList<>(notCorrected);
        noHomeworkList = new ArrayList<>(noHomework);
        calendar.invalidate();
    }

    /** The mark under a day, and its colour; null when the day has none. */
    private Object[] mark(String day) {
        String lessons = lessonMap.get(day);
        if (lessons != null && !lessons.isEmpty() && !"0".equals(lessons)) return new Object[]{lessons + "节课", 0xFF5FCC27};
        if (arriveList.contains(day)) return new Object[]{"出勤", 0xFF5FCC27};
        if (lateList.contains(day)) return new Object[]{"迟到", 0xFFFF9800};
        if (leaveList.contains(day)) return new Object[]{"请假", 0xFF2196F3};
        if (absentList.contains(day)) return new Object[]{"旷课", 0xFFF44336};
        if (correctedList.contains(day)) return new Object[]{"已批改", 0xFF5FCC27};
        if (notCorrectedList.contains(day)) return new Object[]{"未批改", 0xFFF44336};
        if (noHomeworkList.contains(day)) return new Object[]{"无作业", 0xFF999999};
        return null;
    }

    /**
     * NCalendar 5.x calls its painters through separate methods for today, current-month days and
     * other-month days, not through one onDrawDay with flags.
     */
    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean isCurrentMonth, boolean isChecked, boolean isToday) {
        Attrs attrs = calendar.getAttrs();
        float cx = rect.centerX();
        float numberY = rect.top + rect.height() * 0.42f;
        if (isChecked && isCurrentMonth) {
            float r = Math.min(rect.width(), rect.height()) * 0.36f;
            Drawable bg = isToday && attrs.todayCheckedBackground != 0
                    ? ContextCompat.getDrawable(context, attrs.todayCheckedBackground) : null;
            if (bg != null) {
                bg.setBounds((int) (cx - r), (int) (numberY - r), (int) (cx + r), (int) (numberY + r));
                bg.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(attrs.checkedCircleColor);
                canvas.drawCircle(cx, numberY, r, paint);
            }
        }
        paint.setTextSize(attrs.solarTextSize);
        paint.setColor(!isCurrentMonth ? attrs.otherMonthTextColor
                : isChecked ? attrs.defaultCheckedSolarTextColor : attrs.solarTextColor);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, numberY - (fm.ascent + fm.descent) / 2f, paint);
        if (!isCurrentMonth) return;
        Object[] mark = mark(date.toString("yyyy-MM-dd"));
        if (mark == null) return;
        paint.setTextSize(attrs.holidayWorkdayTextSize);
        paint.setColor((Integer) mark[1]);
        canvas.drawText((String) mark[0], cx, rect.bottom - rect.height() * 0.1f, paint);
    }
}

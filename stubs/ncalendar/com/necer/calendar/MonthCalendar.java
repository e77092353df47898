// Stand-in for NCalendar 5.x's MonthCalendar (com.necer.calendar): the month-view calendar (see BaseCalendar).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

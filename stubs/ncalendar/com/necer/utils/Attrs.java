// Stand-in for NCalendar's Attrs (com.necer.utils): the calendar's look, changed by the app through its fields.
package com.necer.utils;

public class Attrs {
    /** Drawable resource drawn behind the selected day when it is today (0: a plain circle). */
    public int todayCheckedBackground = 0;
    /** Text size (px) of the marks drawn under the day numbers. */
    public float holidayWorkdayTextSize;
    /** Text size (px) of the second line under the day numbers. */
    public float lunarTextSize;
    public int defaultCheckedSolarTextColor = 0xFFFFFFFF;
    public float solarTextSize;
    public int solarTextColor = 0xFF333333;
    public int otherMonthTextColor = 0xFFBBBBBB;
    public int checkedCircleColor = 0xFF2196F3;
}

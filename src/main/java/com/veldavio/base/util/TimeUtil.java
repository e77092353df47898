/*
 * Turns timestamps and date strings into display text for comments and news. formatCommentTime
 * builds a relative Chinese label from a time in seconds compared with the device clock.
 * dateToStamp parses a "yyyy-MM-dd HH:mm:ss" string, converts it to seconds and passes it to
 * formatCommentTime. stampToDate formats a millisecond value, and curTime formats the current
 * moment.
 */
package com.veldavio.base.util;

import android.net.ParseException;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    private static final SimpleDateFormat HOUR_MINUTE_FORMAT = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat DATE_FORMAT_NEWS = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * Input is in seconds, so it is scaled to milliseconds for Calendar, and both calendars use
     * the default time zone.
     */
    public static String formatCommentTime(long timeUnix) {
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(timeUnix * 1000);

        Calendar now = Calendar.getInstance();
        final int curYear = current.get(Calendar.YEAR);
        // Calendar months count from zero, hence the +1. The date fallback prints year-month-day
        // without zero padding.
        final int curMonth = current.get(Calendar.MONTH) + 1;
        final int curDay = current.get(Calendar.DAY_OF_MONTH);
        final int nowYear = now.get(Calendar.YEAR);
        final int nowMonth = now.get(Calendar.MONTH) + 1;
        if (curYear != nowYear) {
            return curYear + "-" + curMonth + "-" + curDay;
        } else {
            // A later month of this year is printed as a plain date, the same as for a different
            // year.
            if (nowMonth < curMonth) {
                return curYear + "-" + curMonth + "-" + curDay;
            } else {
                int curDayOfYear = current.get(Calendar.DAY_OF_YEAR);
                int nowDayOfYear = now.get(Calendar.DAY_OF_YEAR);

                if (curDayOfYear == nowDayOfYear) {
                    int curHour = current.get(Calendar.HOUR_OF_DAY);
                    int nowHour = now.get(Calendar.HOUR_OF_DAY);
                    if (nowHour < curHour) {
                        return curYear + "-" + curMonth + "-" + curDay;
                    } else if (nowHour == curHour) {
                        int curMinute = current.get(Calendar.MINUTE);
                        int nowMinute = now.get(Calendar.MINUTE);
                        // Within the same hour, a time created at 10:15 viewed at 10:42 gives
                        // "27分钟前" ("27 minutes ago"). The same minute gives "刚刚" ("just now").
                        if (curMinute > nowMinute) {
                            return curYear + "-" + curMonth + "-" + curDay;
                        } else if (curMinute == nowMinute) {
                            return "刚刚";
                        } else {
                            return (nowMinute - curMinute) + "分钟前";
                        }
                    } else {
                        // Counts clock hours, not elapsed time, so 9:59 viewed at 10:01 gives
                        // "1小时前".
                        return (nowHour - curHour) + "小时前";
                    }
                } else {
                    // Compares day-of-year within the same year. A difference of 1 gives "昨天
                    // HH:mm" ("yesterday"), 2 or 3 give "N天前" ("N days ago"), and more than 3
                    // gives "MM-dd HH:mm".
                    int distance = nowDayOfYear - curDayOfYear;
                    if (distance == 1) {
                        return "昨天" + " " + HOUR_MINUTE_FORMAT.format(current.getTime());
                    } else if (distance > 3) {
                        return DATE_FORMAT_NEWS.format(current.getTime());
                    } else {
                        return distance + "天前";
                    }
                }
            }
        }
    }

    /*
     * 将时间戳转换成日期
     * <p>
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Reads s as milliseconds, unlike formatCommentTime, which takes seconds. A non-numeric
        // string throws NumberFormatException.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /*
     * 将日期字符串转换成相对时间描述
     * <p>
     */
    public static String dateToStamp(String s) throws ParseException {
        String res = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(s);
            // Divided by 1000 because formatCommentTime expects seconds; on a parse failure the
            // trace is printed and "" is returned.
            long ts = date.getTime() / 1000;
            res = formatCommentTime(ts);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 获取正确格式的当前系统时间
     * <p>
     */
    public static String curTime() {
        Date date = new Date();
        Log.i("md", "时间time为： " + date.toLocaleString());
        // The log line uses the locale's own date style, while the returned string always uses the
        // fixed pattern.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

    }

}

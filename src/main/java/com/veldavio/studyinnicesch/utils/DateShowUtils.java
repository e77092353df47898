/*
 * Turns dates and date-time strings into display labels and course states. Every relative label
 * rests on getDayBetweenDays, which counts calendar days from a target to now and is positive when
 * the target lies in the past. The string-based course checks parse a day and a time joined with
 * the pattern yyyy-MM-ddHH:mm:ss and compare the result with System.currentTimeMillis(). A parse
 * failure is printed and turned into a fixed fallback value rather than thrown.
 */
package com.veldavio.studyinnicesch.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateShowUtils {
    /**
     * 动态时间轴
     *
     * @param targetTime
     * @return
     */
    public static String getPublicDateTimeAxis(Date targetTime) {
        String timeAxis = "";
        // A null target yields the empty string, as in the other Date overloads.
        if (targetTime == null) {
            return timeAxis;
        }
        Date nowTime = new Date();
        //是否在同一天展示
        int dayBetweenDays = getDayBetweenDays(targetTime, nowTime);
        // On the same calendar day the label comes from elapsed minutes, each step truncated by
        // integer division. For example, 59 minutes gives "59分钟前" and 150 minutes gives 150/60 =
        // 2, so "2小时前".
        if (dayBetweenDays == 0) {
            long nowT = nowTime.getTime();
            long targetT = targetTime.getTime();
            long l = (long) (nowT - targetT);
            long minutesAgo = (long) (l / 1000 / 60);
            long hourAgo = minutesAgo / 60;
            // Less than one full minute reads as "刚刚". This includes negative counts from a later
            // time on the same day.
            if (minutesAgo < 1) {
                timeAxis = "刚刚";
            } else {
                if (minutesAgo >= 1 && minutesAgo < 60) {
                    timeAxis = minutesAgo + "分钟前";
                } else {
                    timeAxis = hourAgo + "小时前";
                }
            }
        } else if (dayBetweenDays == 1) {
            timeAxis = "昨天";
        } else if (dayBetweenDays > 1 && dayBetweenDays < 4) {
            // Both remaining branches build the same "N天前 " text with a trailing space. Any count
            // not matched above, including negative ones from future days, ends in the last
            // branch.
            timeAxis = dayBetweenDays + "天前 ";
        } else {
            timeAxis = dayBetweenDays + "天前 ";
        }
        return timeAxis;
    }

    /**
     * 动态轴时间
     *
     * @param targetTime
     * @return
     */
    public static String getPublicDateAxis(Date targetTime) {
        String timeAxis = "";
        if (targetTime == null) {
            return timeAxis;
        }
        Date nowTime = new Date();
        //是否在同一天展示
        int dayBetweenDays = getDayBetweenDays(targetTime, nowTime);
        // Only yesterday, today and tomorrow get a label; every other day difference leaves the
        // empty string.
        if (dayBetweenDays == 0) {
            timeAxis = "今天";
        } else if (dayBetweenDays == 1) {
            timeAxis = "昨天";
        } else if (dayBetweenDays == -1) {
            timeAxis = "明天";
        }
        return timeAxis;
    }

    /**
     * 课程轴时间
     *
     * @param targetTime
     * @return
     */
    public static String getCourseDateAxis(Date targetTime) {
        String timeAxis = "";
        if (targetTime == null) {
            return timeAxis;
        }
        Date nowTime = new Date();
        //是否在同一天展示
        int dayBetweenDays = getDayBetweenDays(targetTime, nowTime);
        // Gives the same three labels as getPublicDateAxis, and "" for any other difference.
        if (dayBetweenDays == 0) {
            timeAxis = "今天";
        } else if (dayBetweenDays == 1) {
            timeAxis = "昨天";
        } else if (dayBetweenDays == -1) {
            timeAxis = "明天";
        }
        return timeAxis;
    }

    /**
     * 课程时间与今天相差的天数
     *
     * @param targetTime
     * @return
     */
    public static int getCourseDateAxis(String targetTime) {
        // Null input and unparsable input both return 0, which is the same value a yyyy-MM-dd
        // string for today gives.
        if (targetTime == null) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(targetTime);
            //是否在同一天展示
            return getDayBetweenDays(date, new Date());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 两个日期相差的天数
     */
    private static int getDayBetweenDays(Date targetTime, Date nowTime) {
        // Calendar.getInstance uses the default time zone, so day boundaries follow the device's
        // local midnight and the time of day is ignored.
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(targetTime);

        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(nowTime);

        int targetDay = targetCal.get(Calendar.DAY_OF_YEAR);
        int nowDay = nowCal.get(Calendar.DAY_OF_YEAR);
        int targetYear = targetCal.get(Calendar.YEAR);
        int nowYear = nowCal.get(Calendar.YEAR);

        int betweenDays = 0;
        // Across years, the full length of each year from the earlier year up to the later one is
        // added, or subtracted when the target is the later year. The result is then corrected by
        // the day-of-year difference. For example, a target on day 364 of a 365-day year with now
        // on day 2 of the next year gives 365 + (2 − 364) = 3.
        if (targetYear != nowYear) {
            for (int i = targetYear; i < nowYear; i++) {
                // Gregorian leap-year rule: a year divisible by 4 but not by 100, or divisible by
                // 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    betweenDays += 366;
                } else {
                    betweenDays += 365;
                }
            }
            for (int i = nowYear; i < targetYear; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    betweenDays -= 366;
                } else {
                    betweenDays -= 365;
                }
            }
            betweenDays += nowDay - targetDay;
        } else {
            betweenDays = nowDay - targetDay;
        }
        return betweenDays;
    }


    public static boolean isOver(String targetDay) {
        // The input is the date directly followed by the time, with no separator. The method
        // returns true while that moment is still ahead, false once it is reached or passed, and
        // false when parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(targetDay);
            long l = System.currentTimeMillis() - date.getTime();
            if (l < 0) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Places now against the class window: -1 before start, 2 after end, and 1 strictly inside. It
     * returns 0 when the clock equals start or end to the millisecond, or when parsing fails.
     */
    public static int isInClass(String targetDay, String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        Date start = null;
        Date end = null;
        String start2 = targetDay + startTime;
        String end2 = targetDay + endTime;
        try {
            start = sdf.parse(start2);
            end = sdf.parse(end2);
            if (System.currentTimeMillis() < start.getTime()) {
                return -1;
            } else if (System.currentTimeMillis() > end.getTime()) {
                return 2;
            } else if (System.currentTimeMillis() > start.getTime() && System.currentTimeMillis() < end.getTime()) {
                return 1;
            } else {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 只供学生课程接口使用
     * 返回是否可以签到
     * @param targetDay
     * @param startTime
     * @param endTime
     * @return
     */
    public static Boolean isClassCanRoll(String targetDay, String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        Date start = null;
        Date end = null;
        String start2 = targetDay + startTime;
        String end2 = targetDay + endTime;
        try {
            start = sdf.parse(start2);
            end = sdf.parse(end2);
            // 1800000 ms is 30 minutes. Roll call is open from just after 30 minutes before start
            // until just before 30 minutes after end, so a 10:00 to 10:45 class allows it after
            // 09:30 and before 11:15.
            if (System.currentTimeMillis() + 1800000 > start.getTime() && System.currentTimeMillis() < (end.getTime() + 1800000)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparsable day or time strings deny roll call.
        return false;
    }

    /**
     * 只供学生课程接口使用
     * 返回是否已超过开始时间30分钟
     * @param targetDay
     * @param startTime
     * @return
     */
    public static Boolean isClassOverRoll(String targetDay, String startTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        Date start = null;
        String start2 = targetDay + startTime;
        try {
            start = sdf.parse(start2);
            // This is true only when more than 30 minutes have passed since start; exactly 30
            // minutes still returns false.
            if (System.currentTimeMillis() - start.getTime() > 1800000) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param targetDay  日期
     * @param startTime  开始时间
     * @return 是否还未到开始时间
     */
    public static Boolean isClassCanLeave(String targetDay,String startTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        Date start = null;
        String start2 = targetDay + startTime;
        try {
            start = sdf.parse(start2);
            // Once the start time has passed the result is false. At or before start the result is
            // true, and it is also true on the parse failure below.
            if (System.currentTimeMillis() - start.getTime() > 0) {
                return false;
            } else {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * @param targetDay  日期
     * @param startTime  开始时间
     * @param status  状态
     * @return 是否为进行中的视频课且还未到开始时间
     */
    public static Boolean isClassCanLeave(String targetDay,String startTime,String status,Boolean isVideo) {
        // Only a video class whose status is exactly "STARTING" reaches the time check; anything
        // else returns false at once. A null isVideo fails on unboxing and a null status fails on
        // equals, both with a NullPointerException.
        if(isVideo && status.equals("STARTING")){

        }else{
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        Date start = null;
        String start2 = targetDay + startTime;
        try {
            start = sdf.parse(start2);
            // Uses the same start-time rule as the two-argument overload, including true on a
            // parse failure.
            if (System.currentTimeMillis() - start.getTime() > 0) {
                return false;
            } else {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

}

/*
 * Formats, parses and shifts dates, with most formatters pinned to the zone named by TIMEZONE
 * instead of the device default. Each helper builds a fresh SimpleDateFormat per call, so no
 * formatter object is shared between calls. The only shared state is the mutable pattern and zone
 * strings on this object, which later calls read each time. Parse failures are printed and become
 * null, 0 or "" depending on the method, while the private string and long converters throw
 * instead.
 */
package com.prinoza.baselibrary.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtils {

    /**
     * Default for format and parse, and also the fixed input pattern of stringFormat and
     * getTimeCompareSize; since it is a var, reassigning it changes all of them at once.
     */
    var datePattern = "yyyy-MM-dd HH:mm:ss"
    var FORMAT_LONG_NEW = "yyyy-MM-dd HH:mm"
    var FORMAT_SHORT = "yyyy-MM-dd"
    var FORMAT_MONTH_DAY = "MM-dd"
    var FORMAT_FULL = "yyyy-MM-dd HH:mm:ss.S" // 精确到毫
    var FORMAT_SHORT_CN_MINI = "MM月dd日 HH:mm"
    var FORMAT_SHORT_CN = "yyyy年MM月dd日"
    var FORMAT_LONG_CN = "yyyy年MM月dd日  HH时mm分ss秒"
    var FORMAT_FULL_CN = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒"
    var FORMAT_SPEFULL_CN = "yyyy年MM月dd日  HH:mm"
    var FORMAT_SHORT_SPE = "yyyyMMdd"
    var FORMAT_SHORT_SPE_ = "HH:mm"
    /**
     * Read by getDefTimeZone on every call; an ID that TimeZone does not recognise makes
     * getTimeZone fall back to GMT.
     */
    var TIMEZONE = "Asia/Shanghai"

    fun getNow(): String {
        return format(Date())
    }

    fun getNow(format: String): String {
        return format(Date(), format)
    }

    fun getDefTimeZone(): TimeZone {
        return TimeZone.getTimeZone(TIMEZONE)
    }

    @JvmOverloads
    fun format(date: Date?, pattern: String = datePattern): String {
        var returnValue = ""
        if (date != null) {
            val df = SimpleDateFormat(pattern)
            df.timeZone = getDefTimeZone()
            returnValue = df.format(date)
        }
        return returnValue
    }

    @JvmOverloads
    fun parse(strDate: String, pattern: String = datePattern): Date? {
        val df = SimpleDateFormat(pattern)
        df.timeZone = getDefTimeZone()
        try {
            return df.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    fun convertTimeToString(time: Long, format: String): String {
        val format = SimpleDateFormat(format)
        format.timeZone = getDefTimeZone()
        return format.format(time)
    }

    /**
     * Mutates and returns the same Calendar that was passed in; lenient set turns day 0 into the
     * last day of the previous month.
     */
    fun getBeforeDay(cl: Calendar): Calendar {
        var cl = cl
        cl.set(Calendar.DATE, cl.get(Calendar.DATE) - 1) // 得到前一天
        return cl
    }

    fun getToDay(cl: Calendar): Calendar {
        var cl = cl
        // Setting DATE to its own value leaves the date unchanged, so the caller's Calendar comes
        // back as given.
        cl.set(Calendar.DATE, cl.get(Calendar.DATE)) // 得到当天
        return cl
    }

    fun getToDay(): String {
        return format(Date(System.currentTimeMillis()), FORMAT_SHORT)
    }

    fun getAfterDay(cl: Calendar): Calendar {
        var cl = cl
        // Day 32 of a 31-day month normalises to day 1 of the next month when the Calendar is next
        // read.
        cl.set(Calendar.DATE, cl.get(Calendar.DATE) + 1) // 得到后一天
        return cl
    }


    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; at most one branch matches,
     * and any other value gives "".
     */
    fun getWeek(c: Calendar): String {
        var week = ""

        if (c[Calendar.DAY_OF_WEEK] == 1) {
            week += "周天"
        }
        if (c[Calendar.DAY_OF_WEEK] == 2) {
            week += "周一"
        }
        if (c[Calendar.DAY_OF_WEEK] == 3) {
            week += "周二"
        }
        if (c[Calendar.DAY_OF_WEEK] == 4) {
            week += "周三"
        }
        if (c[Calendar.DAY_OF_WEEK] == 5) {
            week += "周四"
        }
        if (c[Calendar.DAY_OF_WEEK] == 6) {
            week += "周五"
        }
        if (c[Calendar.DAY_OF_WEEK] == 7) {
            week += "周六"
        }
        return week
    }

    fun dateToString(date: Date, formatType: String): String {
        val format = SimpleDateFormat(formatType)
        format.timeZone = getDefTimeZone()
        return format.format(date)
    }

    @Throws(ParseException::class)
    fun longToString(currentTime: Long, formatType: String): String {
        val date = longToDate(currentTime, formatType) // long类型转成Date类型
        return dateToString(date, formatType) // date类型转成String
    }


    @Throws(ParseException::class)
    private fun stringToDate(strTime: String, formatType: String): Date {
        val format = SimpleDateFormat(formatType)
        format.timeZone = getDefTimeZone()
        return format.parse(strTime)
    }

    @Throws(ParseException::class)
    private fun longToDate(currentTime: Long, formatType: String): Date {
        // Formatting and then reparsing drops every field absent from formatType, so with
        // "yyyy-MM-dd" the time becomes midnight of that day in TIMEZONE.
        val dateString = dateToString(Date(currentTime), formatType)
        return stringToDate(dateString, formatType)
    }

    fun stringToLong(strTime: String, formatType: String): Long {
        var date: Date? = null
        try {
            date = stringToDate(strTime, formatType) // String类型转成date类型
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // 0 doubles as the failure value, so it cannot be told apart from an input at the epoch
        // start.
        return if (date == null) {
            0
        } else {
            dateToLong(date) // date类型转成long类型
        }
    }

    fun dateToLong(date: Date): Long {
        return date.time
    }


    fun stringFormat(strTime: String, formatType: String = FORMAT_SHORT): String {
        var date: Date? = null
        try {
            // Input must match datePattern whatever formatType is; only the output uses
            // formatType, so a full timestamp becomes just its yyyy-MM-dd part by default.
            date = stringToDate(strTime, datePattern) // String类型转成date类型
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (date == null) {
            ""
        } else {
            format(date, formatType) // date类型转成String
        }
    }


    fun getCurTime(): Long{
        // The Calendar's zone does not affect timeInMillis, which is plain epoch milliseconds.
        val calendar = Calendar.getInstance(getDefTimeZone())
        return calendar.timeInMillis
    }

    /**
     * 比较两个时间的大小
     */
    fun getTimeCompareSize(startTime: String, endTime: String): Int {
        val df = SimpleDateFormat(datePattern)
        try {
            val date1 = df.parse(startTime)
            val time1 = date1.time
            val date2 = df.parse(endTime)

            //java中统一使用的是一个 long类型的 不管是Date 还是Calendar 都是从 1970开年 1 月 1 日 0 点0分0 秒到现在的毫秒数

            val time2 = date2.time
            // 1 means end is before start, 2 means equal and 3 means end is after; 0 is returned
            // only when either string fails to parse.
            if (time2 < time1) {
                return 1
            } else if (time2 == time1) {
                return 2
            } else if (time2 > time1) {
                return 3
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }
}

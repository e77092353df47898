/*
 * Splits a millisecond duration into day, hour, minute and second parts by repeated integer
 * division, then zero-pads them into a display string or a list. Leftover milliseconds below one
 * second are dropped. The static wrappers at the end expose two of the functions to Java under
 * distinct names.
 */
package com.veldavio.studyinnicesch.utils

/**
 * 天、时、分
 */
fun Long.formatTime(): String {
    // Example: 90061000 ms gives day 1, then 3661000 ms leaves hour 1, then 61000 ms leaves minute
    // 1 and second 1, so the result is "1天01:01:01". Truncating division keeps every part at or
    // below zero for negative input, so that prints "00:00:00".
    val day = this / (3600 * 24 * 1000);
    val temLong = this - day * (3600 * 24 * 1000);
    val hour = temLong / (3600 * 1000);
    val temLong2 = temLong - hour * (3600 * 1000);
    val min = temLong2 / (60 * 1000);
    val temlong3 = temLong2 - min * (60 * 1000);
    val second = temlong3 / 1000;
    val builder = StringBuilder()
    if (day > 0) {
        builder.append("${day}天")
    } else {
        builder.append("")
    }
    if (hour > 0) {
        if (hour > 9) {
            builder.append("${hour}:")
        } else {
            builder.append("0${hour}:")
        }
    } else {
        builder.append("00:")
    }
    if (min > 0) {
        if (min > 9) {
            builder.append("${min}:")
        } else {
            builder.append("0${min}:")
        }
    } else {
        builder.append("00:")
    }
    if (second > 0) {
        if (second > 9) {
            builder.append("$second")
        } else {
            builder.append("0$second")
        }
    } else {
        builder.append("00")
    }
    return builder.toString()
}

/**
 * 天、时、分
 */
fun Long.formatOutTime(): String {
    // Unlike formatTime, a zero hour and a zero second are dropped entirely, while minutes always
    // print. So 5000 ms becomes "00:05" and 65000 ms becomes "01:05".
    val day = this / (3600 * 24 * 1000);
    val temLong = this - day * (3600 * 24 * 1000);
    val hour = temLong / (3600 * 1000);
    val temLong2 = temLong - hour * (3600 * 1000);
    val min = temLong2 / (60 * 1000);
    val temlong3 = temLong2 - min * (60 * 1000);
    val second = temlong3 / 1000;
    val builder = StringBuilder()
    if (day > 0) {
        builder.append("${day}天")
    } else {
        builder.append("")
    }
    if (hour > 0) {
        if (hour > 9) {
            builder.append("${hour}:")
        } else {
            builder.append("0${hour}:")
        }
    } else {
        builder.append("")
    }
    if (min > 0) {
        if (min > 9) {
            builder.append("${min}:")
        } else {
            builder.append("0${min}:")
        }
    } else {
        builder.append("00:")
    }
    if (second > 0) {
        if (second > 9) {
            builder.append("$second")
        } else {
            builder.append("0$second")
        }
    } else {
        builder.append("")
    }
    return builder.toString()
}

/**
 * 天、时、分
 */
fun Long.formatTimes(): List<String> {
    // Returns four strings in the order day, hour, minute, second, each padded to at least two
    // digits. Example: 90061000 ms gives ["01","01","01","01"]. Days above 99 keep all their
    // digits.
    val day = this / (3600 * 24 * 1000);
    val temLong = this - day * (3600 * 24 * 1000);
    val hour = temLong / (3600 * 1000);
    val temLong2 = temLong - hour * (3600 * 1000);
    val min = temLong2 / (60 * 1000);
    val temlong3 = temLong2 - min * (60 * 1000);
    val second = temlong3 / 1000;
    val times = mutableListOf<String>()
    if (day > 0) {
        if (day > 9) {
            times.add("${day}")
        } else {
            times.add("0${day}")
        }
    } else {
        times.add("00")
    }
    if (hour > 0) {
        if (hour > 9) {
            times.add("${hour}")
        } else {
            times.add("0${hour}")
        }
    } else {
        times.add("00")
    }
    if (min > 0) {
        if (min > 9) {
            times.add("${min}")
        } else {
            times.add("0${min}")
        }
    } else {
        times.add("00")
    }
    if (second > 0) {
        if (second > 9) {
            times.add("$second")
        } else {
            times.add("0$second")
        }
    } else {
        times.add("00")
    }
    return times
}

/**
 * 时、分、秒（天固定为00，小时不按天折算）
 */
fun Long.formatNoDayTimes(): List<String> {
    // Subtracting zero leaves the value unchanged, so hours count the whole duration and can pass
    // 23. Example: 90061000 ms gives ["00","25","01","01"].
    val temLong = this - 0 * (3600 * 24 * 1000);
    val hour = temLong / (3600 * 1000);
    val temLong2 = temLong - hour * (3600 * 1000);
    val min = temLong2 / (60 * 1000);
    val temlong3 = temLong2 - min * (60 * 1000);
    val second = temlong3 / 1000;
    val times = mutableListOf<String>()
    times.add("00")
    if (hour > 0) {
        if (hour > 9) {
            times.add("${hour}")
        } else {
            times.add("0${hour}")
        }
    } else {
        times.add("00")
    }
    if (min > 0) {
        if (min > 9) {
            times.add("${min}")
        } else {
            times.add("0${min}")
        }
    } else {
        times.add("00")
    }
    if (second > 0) {
        if (second > 9) {
            times.add("$second")
        } else {
            times.add("0$second")
        }
    } else {
        times.add("00")
    }
    return times
}

// Static forms: the same functions called with the receiver as first argument
@JvmName("formatTimeOf")
fun formatTime(receiver: Long): String = receiver.formatTime()

@JvmName("formatOutTimeOf")
fun formatOutTime(receiver: Long): String = receiver.formatOutTime()

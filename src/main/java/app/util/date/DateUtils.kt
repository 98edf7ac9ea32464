/*
 * Formats, parses and compares epoch-millisecond timestamps and Date values in the device's
 * default time zone and locale, and turns durations into clock-style strings. The DateUtils object
 * holds the pattern constants, a few implementations of its own, and forwarding members that call
 * the top-level functions below. Most top-level aliases and extensions route back to
 * formatMillisByPattern, formatDateWithPattern or DateUtils members. Nearly every call builds a
 * new SimpleDateFormat or Calendar. defaultFormat is the one instance shared across calls, reached
 * through formatDefaultDateTime and the dateFormat getter.
 */
package app.util.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {
    /**
     * Single formatter for the full date-time pattern, read by formatDefaultDateTime and returned
     * by dateFormat. It uses the default locale and the time zone that were in effect when the
     * object was initialised.
     */
    val defaultFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    val shortDateTimePattern = "MM-dd HH:mm"
    val datePattern = "yyyy-MM-dd"

    /** 解析字符串为 epoch millis，解析失败返回 -1L */
    fun parseMillis(str: String, pattern: String): Long {
        return try {
            // parse reads from the start of the string and can stop before its end, so text
            // trailing a full match is ignored. Only ParseException is mapped to -1, so an invalid
            // pattern still makes the SimpleDateFormat constructor throw IllegalArgumentException.
            SimpleDateFormat(pattern).parse(str).time
        } catch (e: ParseException) {
            e.printStackTrace()
            -1L
        }
    }

    fun formatDate(pattern: String, date: Date): String {
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * Both instants become calendar dates in the system zone before counting, so the time of day
     * does not matter: 23:30 on one day and 00:10 on the next give 1. The result is signed and is
     * negative when endMillis falls on an earlier date.
     */
    fun daysBetween(startMillis: Long, endMillis: Long): Long {
        val startLocalDate = Instant.ofEpochMilli(startMillis).atZone(ZoneId.systemDefault()).toLocalDate()
        val endLocalDate = Instant.ofEpochMilli(endMillis).atZone(ZoneId.systemDefault()).toLocalDate()

        return ChronoUnit.DAYS.between(startLocalDate, endLocalDate)
    }

    /** 将毫秒转为 "HhMm" 格式（不使用秒） */
    fun formatHoursMinutes(millis: Long): String {
        // Hours are not wrapped at 24, and seconds are dropped rather than rounded. 5,430,000 ms
        // gives hour 1, remainder 1,830,000 and minute 30, so "1h30m"; 5,459,999 ms still gives
        // "1h30m".
        val hour = millis / (1000 * 60 * 60)
        val remainder = millis % (1000 * 60 * 60)
        val minute = remainder / (1000 * 60)
        return "${hour}h${minute}m"
    }

    /** 将毫秒转为 "HH:MM:SS" */
    fun formatHoursMinutesSeconds(millis: Long): String {
        // Splits the value into whole hours, then minutes and seconds from the remainder, each
        // padded to at least two digits. 3,725,000 ms gives 1, 2 and 5, so "01:02:05". Hours past
        // 99 keep all their digits, and sub-second parts are truncated.
        val hour = millis / (1000 * 60 * 60)
        val remainder = millis % (1000 * 60 * 60)
        val minute = remainder / (1000 * 60)
        val seconds = (remainder % (1000 * 60)) / 1000
        return "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
    }

    /** 将毫秒转为 "MM:SS"（分:秒） */
    fun formatMinutesSeconds(millis: Long): String {
        // Minutes are not wrapped at 60, so 3,725,000 ms gives 62 minutes. The modulo by 3,600,000
        // leaves the seconds unchanged because an hour is a whole number of minutes: 3,725,000 %
        // 3,600,000 = 125,000, then % 60,000 = 5,000, then / 1000 = 5, giving "62:05".
        val minutes = millis / 1000 / 60
        val seconds = millis % 3600000 % 60000 / 1000
        return "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
    }

    /** 使用提供的 pattern 格式化毫秒 */
    fun formatMillis(millis: Long, pattern: String): String {
        val date = Date(millis)
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * 计算从 birthDay 到 now 的年龄（年）
     * 比较月/日判断生日是否已过
     *
     * @param now     当前日期（Date）
     */
    fun ageInYears(birthDay: Date, now: Date): Int {
        // One Calendar in the default zone is reused. It is first loaded with now so its year,
        // month and day can be read, then overwritten with birthDay. The now fields must therefore
        // be read before it is reset.
        val currentDate = Calendar.getInstance()
        currentDate.timeInMillis = now.time

        // Equal instants pass this check and give age 0; only a birthDay strictly after now
        // throws.
        if (now.before(birthDay)) {
            throw IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!")
        }

        // 现在
        val yearNow = currentDate.get(Calendar.YEAR)
        val monthNow = currentDate.get(Calendar.MONTH)
        val dayOfMonthNow = currentDate.get(Calendar.DAY_OF_MONTH)

        // 出生日
        currentDate.timeInMillis = birthDay.time
        val yearBirth = currentDate.get(Calendar.YEAR)
        val monthBirth = currentDate.get(Calendar.MONTH)
        val dayOfMonthBirth = currentDate.get(Calendar.DAY_OF_MONTH)

        // 变为周岁
        var age = yearNow - yearBirth

        // 生日未到，周岁 -1
        if (monthNow <= monthBirth) {
            // A later month keeps the full year difference, an earlier month subtracts one, and in
            // the birth month the day decides. Example: with a birthday on the 20th, checking on
            // the 19th of the same month 24 years later gives 24, then 23; checking on the 20th
            // keeps 24.
            if (monthNow != monthBirth) {
                age--
            } else {
                if (dayOfMonthNow < dayOfMonthBirth)
                    age--
            }
        }

        return age
    }

    // Static-style access to the top-level helpers below, and the patterns callers pass.
    const val DATE_PATTERN = "yyyy-MM-dd"
    const val IS_ALL_DATE = "yyyy-MM-dd"
    const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    const val TIME_PATTERN = "HH:mm"
    /**
     * Returns the shared defaultFormat itself, not a copy, so changes made through it, such as
     * setting a time zone, also affect formatDefaultDateTime.
     */
    val dateFormat: SimpleDateFormat get() = defaultFormat

    /**
     * The package-qualified name is required because, inside the object, an unqualified isSameDay
     * resolves to this member and would call itself without end. The same holds for each
     * forwarding member below that shares its name with a top-level function.
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean = app.util.date.isSameDay(timestamp1, timestamp2)
    fun isToday(timestamp: Long): Boolean = app.util.date.isToday(timestamp)
    fun formatMillisByPattern(millis: Long, pattern: String): String = app.util.date.formatMillisByPattern(millis, pattern)
    fun format(millis: Long, pattern: String): String = app.util.date.formatMillisByPattern(millis, pattern)
    fun fm(millis: Long, pattern: String): String = app.util.date.formatMillisByPattern(millis, pattern)
    fun formatDateByPattern(millis: Long, pattern: String): String = app.util.date.formatMillisByPattern(millis, pattern)
    fun formatTimestamp(timestamp: Long, pattern: String): String = app.util.date.formatTimestamp(timestamp, pattern)
    fun formatDateWithPattern(pattern: String, date: Date): String = app.util.date.formatDateWithPattern(pattern, date)
    fun formatIsoDate(date: Date): String = app.util.date.formatIsoDate(date)
    fun formatDurationByType(type: Int, durationMillis: Long): String = app.util.date.formatDurationByType(type, durationMillis)
    /**
     * Uses this object's formatHoursMinutesSeconds, not formatDurationByType, so the output is
     * always hours, minutes and seconds padded to two digits.
     */
    fun formatDuration(millis: Long): String = formatHoursMinutesSeconds(millis)
    /**
     * Both this name and formatChartLabel return the locale's short weekday name from the same
     * function.
     */
    fun formatWeekDay(date: Date): String = weekdayShortName(date)
    fun formatChartLabel(date: Date): String = weekdayShortName(date)
    fun startOfDay(date: Long?): Long = app.util.date.startOfDay(date)
    fun startOfDayMillis(date: Long?): Long = app.util.date.startOfDay(date)
    fun getDayStart(date: Long?): Long = app.util.date.startOfDay(date)
    fun endOfDay(date: Long?): Long = app.util.date.endOfDay(date)
    fun setTimeOfDay(hour: Int, minute: Int, originalTimestamp: Long): Long = app.util.date.setTimeOfDay(hour, minute, originalTimestamp)
    fun getHourOfDay(timestamp: Long): Int = app.util.date.getHourOfDay(timestamp)
    fun getHourOfDayFromDate(date: Date): Int = app.util.date.getHourOfDayFromDate(date)
    fun getMinuteOfHour(timestamp: Long): Int = app.util.date.getMinuteOfHour(timestamp)
    fun daysBetweenIgnoringTime(startMillis: Long, endMillis: Long): Long = app.util.date.daysBetweenIgnoringTime(startMillis, endMillis)
    fun getYear(date: Long): Int = app.util.date.getYear(date)
    fun getCalendar(): Calendar = app.util.date.getCalendar()
    fun weekRange(timestamp: Long): Pair<Long, Long> = app.util.date.weekRange(timestamp)
    /**
     * Delegates to ageInYears, so it throws IllegalArgumentException when end is before start, and
     * it counts full years by month and day.
     */
    fun yearsBetween(start: Date, end: Date): Int = ageInYears(start, end)

    /** Day the app was first installed, as epoch millis. */
    fun getStartTime(context: android.content.Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
}

/**
 * 获取当前时间的 Calendar 实例
 */
fun getCalendar(): Calendar {
    // Each call returns a fresh instance set to the current time in the default zone and locale,
    // so callers may change it freely.
    return Calendar.getInstance()
}

/**
 * Unlike DateUtils.daysBetween, the result is never negative, because the difference is taken as
 * an absolute value. Both calendars are first truncated to local midnight. Rounding the division
 * absorbs days of 23 or 25 hours: a gap across a one-hour clock shift is 23 hours, or 0.958 days,
 * which rounds to 1.
 */
fun daysBetweenIgnoringTime(startMillis: Long, endMillis: Long): Long {

    val startDate = getCalendar().apply { timeInMillis = startMillis }
    val endDate = getCalendar().apply { timeInMillis = endMillis }

    // --- 关键步骤：将时间部分归零 ---

    // 忽略 startDate 的时间
    startDate.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    // 忽略 endDate 的时间
    endDate.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    // --- 计算天数差 ---

    val diffInMillis = endDate.timeInMillis - startDate.timeInMillis

    // 每天的毫秒数
    val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L

    // 计算天数差
    return Math.round(Math.abs(diffInMillis).toDouble() / MILLIS_PER_DAY)
}

/**
 * 将毫秒数格式化为 MM:SS 或 HH:MM:SS 格式。
 *
 * @param type 类型，为 3 时输出 HH:MM:SS，否则输出 MM:SS。
 * @param durationMillis 持续时间（毫秒）。
 * @return 格式化后的时间字符串。
 */
fun formatDurationByType(type: Int, durationMillis: Long): String {
    // Any type other than 3 gives MM:SS, where minutes are not wrapped at 60. For 3,725,000 ms,
    // type 3 gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3600 - 120 = 5 seconds, so "01:02:05";
    // any other type gives "62:05".
    return if (type == 3) {
        // HH:MM:SS
        val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)

        // The default locale decides which digit characters %02d produces.
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        // MM:SS
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) - TimeUnit.MINUTES.toSeconds(minutes)

        String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}

fun formatTimestamp(timestamp: Long, pattern: String): String {
    return formatDateWithPattern(pattern, Date(timestamp))
}

fun formatDateWithPattern(pattern: String, date: Date): String {
    return SimpleDateFormat(pattern).format(date)
}

/**
 * Locale.ENGLISH keeps the digits ASCII whatever the device locale; the time zone is still the
 * default one.
 */
fun formatIsoDate(date: Date): String {
    // "yyyy-MM-dd" 是一个标准的ISO日期格式
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    return sdf.format(date)
}

/**
 * 获取指定时间戳的小时值 (0-23)。
 */
fun getHourOfDay(timestamp: Long): Int {
    // Read in the default time zone, so the same timestamp can give different hours on devices set
    // to different zones.
    val date = Date(timestamp)
    return getHourOfDayFromDate(date)
}

/**
 * 获取 Date 对象的小时值 (0-23)。
 */
fun getHourOfDayFromDate(date: Date): Int {
    val c = getCalendar()
    c.time = date
    return c.get(Calendar.HOUR_OF_DAY)
}

/**
 * 获取指定时间戳的分钟值 (0-59)。
 */
fun getMinuteOfHour(timestamp: Long): Int {
    val date = Date(timestamp)
    val c = getCalendar()
    c.time = date
    return c.get(Calendar.MINUTE)
}




/**
 * 调整时间：将时、分设为指定值，秒和毫秒归零。
 * @param hour 要设置的小时 (0-23)
 * @param minute 要设置的分钟 (0-59)
 * @param originalTimestamp 原始时间戳，用于提供日期
 * @return 新的时间戳 (毫秒)
 */
fun setTimeOfDay(hour: Int, minute: Int, originalTimestamp: Long): Long {
    // The calendar is lenient by default, so out-of-range values roll over: hour 25 becomes 01:00
    // on the following day, and minute 60 moves into the next hour. The date kept is the one
    // originalTimestamp has in the default zone.
    val c = Calendar.getInstance()
    // 重置所有字段
    c.clear()

    // 使用原始时间作为基准，保留日期
    c.timeInMillis = originalTimestamp

    // 设置新的小时和分钟
    c.set(Calendar.HOUR_OF_DAY, hour)
    c.set(Calendar.MINUTE, minute)
    c.set(Calendar.SECOND, 0)
    c.set(Calendar.MILLISECOND, 0)

    return c.timeInMillis
}

/**
 * A null date means the current time. The result is the last millisecond of that local day, an
 * inclusive bound, whereas isToday uses the next midnight as an exclusive bound.
 */
fun endOfDay(date: Long?): Long {
    val c = Calendar.getInstance()
    if (date != null) c.timeInMillis = date
    c[Calendar.HOUR_OF_DAY] = 23
    c[Calendar.MINUTE] = 59
    c[Calendar.SECOND] = 59
    c[Calendar.MILLISECOND] = 999
    return c.timeInMillis
}

/**
 * A null date means the current time. Together with endOfDay it bounds one local day, from
 * 00:00:00.000 to 23:59:59.999.
 */
fun startOfDay(date: Long?): Long {
    val c = Calendar.getInstance()
    if (date != null) c.timeInMillis = date
    // set to 00:00:00.000
    c[Calendar.HOUR_OF_DAY] = 0
    c[Calendar.MINUTE] = 0
    c[Calendar.SECOND] = 0
    c[Calendar.MILLISECOND] = 0
    return c.timeInMillis
}

// --- 时间处理工具函数 ---

/**
 * 从 Date 获取星期几的短名称 (e.g., "Mon")
 */
fun weekdayShortName(date: Date): String {
    // Explicitly use the default locale's date format symbols
    val sdf = SimpleDateFormat("EEE", Locale.getDefault())
    // The output depends on the default locale, so it only fits display and cannot be compared
    // across locales.
    return sdf.format(date)
}

/**
 * 给定任意时间戳，返回本周第一天 00:00:00.000 到 本周最后一天 23:59:59.999 的毫秒时间范围
 */
fun weekRange(timestamp: Long): Pair<Long, Long> {
    // Setting DAY_OF_WEEK to firstDayOfWeek moves within the same week, possibly backward. With a
    // Monday-first locale a Wednesday timestamp yields Monday 00:00:00.000 to Sunday 23:59:59.999,
    // while a Sunday-first locale yields Sunday to Saturday.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp

    // 将日历设置到本周第一天 (取决于 Locale 设置，通常是周日或周一)
    calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)

    // 设置为该日的开始时间 (00:00:00.000)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val start = calendar.timeInMillis

    // 跳到下周第一天的开始时间
    calendar.add(Calendar.WEEK_OF_YEAR, 1)

    // 减去 1 毫秒，得到本周最后一天的结束时间 (e.g., 23:59:59.999)
    calendar.add(Calendar.MILLISECOND, -1)
    // Adding one week and then subtracting one millisecond gives the inclusive end of the week's
    // last day. The span is a calendar week, so a week containing a daylight-saving change is an
    // hour shorter or longer than seven 24-hour days.
    val end = calendar.timeInMillis

    return start to end
}

/**
 * Returns the calendar year in the default zone, so an instant just after midnight at New Year can
 * give different years in different zones.
 */
fun getYear(date: Long): Int {
    val date = Date(date)
    val c = getCalendar()
    c.time = date
    return c.get(Calendar.YEAR)
}

/**
 * 判断两个时间戳是否在同一天。
 * 采用日历（Calendar）进行纪元、年份和一年中第几天的比较。
 *
 * @param timestamp1 第一个时间戳 (毫秒)
 * @param timestamp2 第二个时间戳 (毫秒)
 * @return true 如果两个时间戳在同一天，否则返回 false
 */
fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
    // 使用 Date 包装时间戳，让 Calendar 处理时区和本地化
    val date1 = Date(timestamp1)
    val date2 = Date(timestamp2)

    // Both calendars use the default zone, so 23:59 and 00:01 on the next local day have different
    // DAY_OF_YEAR values and return false, even though they are two minutes apart.
    val c1 = Calendar.getInstance().apply { time = date1 }
    val c2 = Calendar.getInstance().apply { time = date2 }

    // 比较纪元、年份和一年中的某一天
    return c1.get(Calendar.ERA) == c2.get(Calendar.ERA) && // 纪元是否相同 (AD/BC)
            c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
}

/**
 * 判断给定的时间戳是否是“今天”。
 * * @param timestamp 待检查的时间戳（毫秒）。
 * @return Boolean True 如果时间戳落在今天 00:00:00.000 和 23:59:59.999 之间。
 */
fun isToday(timestamp: Long): Boolean {
    // Calendar.getInstance starts at the current time, so clearing only the time fields reaches
    // today's local midnight.
    val todayCalendar = Calendar.getInstance()
    // 1. 将今天的时间设置为 00:00:00.000
    todayCalendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // The end is found by adding one calendar day, so days of 23 or 25 hours are covered.
    val startOfDay = todayCalendar.timeInMillis

    // 2. 计算结束时间，即第二天 00:00:00.000
    todayCalendar.add(Calendar.DAY_OF_MONTH, 1)
    val endOfDay = todayCalendar.timeInMillis // 增加一个日历日

    // 3. 检查时间戳是否在 [startOfDay, endOfDay) 之间
    return timestamp in startOfDay..<endOfDay
}

/**
 * 根据毫秒时间戳和指定的格式（Format Pattern）格式化时间。
 * * @param millis 要格式化的毫秒时间戳。
 * @param pattern 日期时间格式字符串，例如 "EEE, MMM d, ''yy" 或 "yyyy-MM-dd"。
 * @return 格式化后的时间字符串。
 */
fun formatMillisByPattern(millis: Long, pattern: String): String {
    // Builds a new formatter for each call in the default locale and zone; an invalid pattern
    // makes the constructor throw IllegalArgumentException.
    val format = SimpleDateFormat(pattern)
    return format.format(Date(millis))
}

/**
 * 将毫秒时间戳格式化为字符串 (yyyy-MM-dd HH:mm:ss)。
 *
 * @param millis 毫秒时间戳
 * @return 格式化后的时间字符串
 */
fun formatDefaultDateTime(millis: Long): String {
    // Uses the shared DateUtils.defaultFormat instead of building a new formatter.
    return DateUtils.defaultFormat.format(Date(millis))
}

/**
 * Same value as DateUtils.DATE_PATTERN.
 */
const val DATE_FORMAT = "yyyy-MM-dd"

/**
 * This extension form of formatMillisByPattern does not clash with the top-level
 * formatDate(String, Date), because their parameter types differ on the JVM.
 */
fun Long.formatDate(pattern: String): String = formatMillisByPattern(this, pattern)

fun formatDate(pattern: String, date: Date): String = formatDateWithPattern(pattern, date)

fun getDateString(pattern: String, date: Date): String = formatDateWithPattern(pattern, date)

fun formatMillis(millis: Long, pattern: String): String = formatMillisByPattern(millis, pattern)

/**
 * The JVM name is needed because this extension compiles to a static formatMillis(long, String),
 * the same signature as the top-level formatMillis above. The two JvmName annotations that follow
 * avoid the same clash with formatTimestamp and formatDefaultDateTime.
 */
@JvmName("formatMillisExt")
fun Long.formatMillis(pattern: String): String = formatMillisByPattern(this, pattern)

@JvmName("formatTimestampExt")
fun Long.formatTimestamp(pattern: String): String = formatMillisByPattern(this, pattern)

@JvmName("formatDefaultDateTimeExt")
fun Long.formatDefaultDateTime(): String = formatDefaultDateTime(this)

/**
 * Minutes are not wrapped at 60, as in DateUtils.formatMinutesSeconds.
 */
fun Long.formatMinutesSeconds(): String = DateUtils.formatMinutesSeconds(this)

fun formatHoursMinutesSeconds(millis: Long): String = DateUtils.formatHoursMinutesSeconds(millis)

fun formatDuration(millis: Long): String = DateUtils.formatHoursMinutesSeconds(millis)

/** Parses the receiver with [pattern]; -1 when it does not match. */
fun String.parseMillis(pattern: String): Long = DateUtils.parseMillis(this, pattern)

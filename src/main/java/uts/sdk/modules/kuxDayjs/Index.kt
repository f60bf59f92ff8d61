/*
 * Wraps an io.dcloud.uts Date in KuxDayjs to format it, shift it, measure differences and compare;
 * dayjs() builds one from nothing (now), another KuxDayjs, a millisecond number or a string parsed
 * by DateUtil. add and subtract return a new KuxDayjs rather than changing this one. Year and
 * month shifts move calendar fields and clamp the day to the target month's length, while other
 * units go through unitMs. diff reuses add to count whole months.
 */
package uts.sdk.modules.kuxDayjs

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSError
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * 日期对象：dayjs() 当前时间，dayjs("2024-01-02 10:00:00") 解析字符串，dayjs(毫秒时间戳)
 */
open class KuxDayjs(private val date: Date) {
    /** 毫秒时间戳 */
    open fun valueOf(): Number = date.getTime()

    /** 秒级时间戳（向下取整） */
    open fun unix(): Number = Math.floor(date.getTime() / 1000)

    /**
     * 格式化：YYYY 年，MM/M 月，DD/D 日，HH/H 时，mm/m 分，ss/s 秒，SSS 毫秒
     */
    open fun format(template: String = "YYYY-MM-DDTHH:mm:ss"): String {
        fun pad(n: Number, width: Int) = n.toString(10).padStart(width, '0')
        // getMonth is 0-based, so January becomes 1 for display.
        val month = date.getMonth().toInt() + 1
        // Alternatives are tried left to right at each position, so "MM" wins over "M" and "mm"
        // over "m"; other characters, such as the "T" in the default template, are copied
        // unchanged.
        return Regex("YYYY|MM|M|DD|D|HH|H|mm|m|ss|s|SSS").replace(template) {
            when (it.value) {
                "YYYY" -> date.getFullYear().toString(10)
                "MM" -> pad(month, 2)
                "M" -> month.toString()
                "DD" -> pad(date.getDate(), 2)
                "D" -> date.getDate().toString(10)
                "HH" -> pad(date.getHours(), 2)
                "H" -> date.getHours().toString(10)
                "mm" -> pad(date.getMinutes(), 2)
                "m" -> date.getMinutes().toString(10)
                "ss" -> pad(date.getSeconds(), 2)
                "s" -> date.getSeconds().toString(10)
                else -> pad(date.getMilliseconds(), 3)
            }
        }
    }

    /** 减去一段时间：year、month、week、day、hour、minute、second、millisecond */
    open fun subtract(value: Number, unit: String): KuxDayjs = add(value * -1, unit)

    /** 加上一段时间 */
    open fun add(value: Number, unit: String): KuxDayjs {
        // Calendar units drop any fraction of value, but the millisecond branch below uses value
        // as given.
        val n = value.toInt()
        val y = date.getFullYear().toInt()
        val mo = date.getMonth().toInt()
        val d = date.getDate().toInt()
        val h = date.getHours()
        val mi = date.getMinutes()
        val s = date.getSeconds()
        val ms = date.getMilliseconds()
        // A year shift from 2024-02-29 gives 2025-02-28, because the day is clamped to that
        // month's length.
        return when (unit) {
            "year" -> KuxDayjs(Date(y + n, mo, minOf(d, daysInMonth(y + n, mo)), h, mi, s, ms))
            "month" -> {
                // Counting in months lets / and % carry over the year; 2024-01-31 plus 1 gives
                // total 24289, which is February 2024, and the day is clamped to 29.
                val total = y * 12 + mo + n
                KuxDayjs(Date(total / 12, total % 12, minOf(d, daysInMonth(total / 12, total % 12)), h, mi, s, ms))
            }
            "week" -> KuxDayjs(Date(y, mo, d + n * 7, h, mi, s, ms))
            "day" -> KuxDayjs(Date(y, mo, d + n, h, mi, s, ms))
            else -> KuxDayjs(Date(date.getTime() + value * unitMs(unit)))
        }
    }

    /**
     * 与另一个时间的差（本对象减去 other），按单位向零取整
     */
    open fun diff(other: Any, unit: String = "millisecond"): Number {
        val that = dayjs(other)
        val result: Number = when (unit) {
            "year", "month" -> {
                val months = (date.getFullYear().toInt() - that.date.getFullYear().toInt()) * 12 +
                    (date.getMonth().toInt() - that.date.getMonth().toInt())
                // If shifting the other date by the calendar-month count overshoots this date, the
                // last month is not whole; for 2024-03-15 against 2024-01-20, the anchor is 03-20,
                // so the result is 1.
                val anchor = that.add(months, "month").valueOf().toLong()
                val whole = if (valueOf().toLong() >= that.valueOf().toLong()) { if (anchor > valueOf().toLong()) months - 1 else months }
                    else { if (anchor < valueOf().toLong()) months + 1 else months }
                // Int division truncates toward zero, so 23 months gives 1 year and -23 gives -1.
                if (unit == "year") whole / 12 else whole
            }
            else -> (valueOf().toLong() - that.valueOf().toLong()) / unitMs(unit)
        }
        return result
    }

    open fun isBefore(other: Any): Boolean = valueOf().toLong() < dayjs(other).valueOf().toLong()
    open fun isAfter(other: Any): Boolean = valueOf().toLong() > dayjs(other).valueOf().toLong()

    /**
     * Unknown units, including year and month here, throw a UTSError.
     */
    private fun unitMs(unit: String): Long = when (unit) {
        "week" -> 604_800_000L
        "day" -> 86_400_000L
        "hour" -> 3_600_000L
        "minute" -> 60_000L
        "second" -> 1000L
        "millisecond" -> 1L
        else -> throw UTSError("dayjs: unknown unit " + unit)
    }

    /**
     * YearMonth takes months 1 to 12, while this class keeps them 0-based.
     */
    private fun daysInMonth(year: Int, month: Int): Int = java.time.YearMonth.of(year, month + 1).lengthOfMonth()

    /**
     * Returns the wrapped Date itself, so dayjs(KuxDayjs) shares it.
     */
    internal fun toDate(): Date = date
}

/**
 * 创建日期对象：无参数为当前时间；字符串按 DateUtil 解析；数字为毫秒时间戳
 */
fun dayjs(date: Any? = null): KuxDayjs = when (date) {
    null -> KuxDayjs(Date())
    is KuxDayjs -> KuxDayjs(date.toDate())
    is Number -> KuxDayjs(Date(date))
    is String -> DateUtil().getDate(date).let {
        // Date takes a 0-based month, hence it.month - 1.
        KuxDayjs(Date(it.year, it.month - 1, it.date, it.hour, it.minute, it.second, it.millisecond))
    }
    else -> throw UTSError("dayjs: unsupported date " + date)
}

/*
 * Tests the dayjs wrapper and DateUtil with fixed dates. It covers formatting, moving a date by
 * years and months, unix seconds, diff truncated toward zero with before and after checks, and
 * reading timestamps and date strings into calendar fields, a lunar day and +08:00 wall-clock
 * time.
 */
package uts.sdk.modules.kuxDayjs

import io.dcloud.uts.Date
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class DayjsTest {
    @Test
    fun `parses, formats and moves dates as the pages use them`() {
        val d = dayjs("2024-03-31 10:20:30")
        assertEquals("2024-03-31 10:20", d.format("YYYY-MM-DD HH:mm"))
        // an 18-year-old's birthday, as the register page proposes it
        assertEquals("2006-03-31", d.subtract(18, "year").format("YYYY-MM-DD"))
        // a month back from the 31st lands on the last day of February (leap year)
        assertEquals("2024-02-29 10:20:30", d.subtract(1, "month").format("YYYY-MM-DD HH:mm:ss"))
        // unix() is whole seconds, so it equals valueOf() in milliseconds divided by 1000.
        assertEquals(d.valueOf().toLong() / 1000, d.unix().toLong())
        assertEquals(d.valueOf().toLong(), dayjs(d.valueOf()).valueOf().toLong())
    }

    @Test
    fun `diff counts whole units toward zero and compares`() {
        val later = dayjs("2024-01-02 10:05:59")
        // 10:05:59 minus 10:00:00 is 5 minutes 59 seconds, which counts as 5.
        assertEquals(5, later.diff("2024-01-02 10:00:00", "minute").toInt())
        // Reversed, the difference is -5, not -6, because diff truncates toward zero.
        assertEquals(-5, dayjs("2024-01-02 10:00:00").diff("2024-01-02 10:05:59", "minute").toInt())
        assertEquals(1, later.diff(dayjs("2024-01-01 10:05:59"), "day").toInt())
        // The other date is one second short of a full year earlier, so the year diff is 0.
        assertEquals(0, later.diff("2023-01-02 10:06:00", "year").toInt())
        assertTrue(later.isAfter("2024-01-02 06:00:00"))
        assertFalse(later.isBefore("2024-01-02 06:00:00"))
    }

    @Test
    fun `date util reads timestamps and date strings with their lunar day`() {
        val util = DateUtil()
        // 2000 is a leap year: 951782400000 ms is 2000-02-29 00:00:00 UTC
        val info = util.parseTimestamp(951782400000L + 3_723_004L)
        assertEquals(listOf(2000, 2, 29, 1, 2, 3, 4), listOf(info.year, info.month, info.day, info.hours, info.minutes, info.seconds, info.milliseconds).map { it.toInt() })
        // 2100 is not: 2100-03-01 follows 2100-02-28
        val march = util.parseTimestamp(4107542400000L)
        assertEquals(listOf(2100, 3, 1), listOf(march.year, march.month, march.day).map { it.toInt() })

        val spring = util.getDate("2024/2/10 08:30")
        assertEquals("2024-2-10", spring.fullDate)
        assertEquals(listOf(8, 30, 7), listOf(spring.hour, spring.minute, spring.day).map { it.toInt() })
        assertEquals("初一", spring.lunar)
        // an offset is turned into +08:00's wall clock: west of UTC, and with minutes
        assertEquals(listOf(13, 0), util.getDate("2024-02-10T00:00:00-05:00").let { listOf(it.hour, it.minute) }.map { it.toInt() })
        // Midnight at +05:30 is 18:30 UTC on the previous day, which is 02:30 at +08:00.
        assertEquals(listOf(2, 30), util.getDate("2024-02-10T00:00:00+05:30").let { listOf(it.hour, it.minute) }.map { it.toInt() })
        val today = Date()
        assertTrue(util.getDate(dayjs().format("YYYY-MM-DD")).isToday)
        // A string that cannot be parsed falls back to the current date, so its year is this year.
        assertEquals(today.getFullYear().toInt(), util.getDate("not a date").year.toInt())
    }
}

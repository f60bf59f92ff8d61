/*
 * Turns times into calendar fields in two ways. parseTimestamp splits milliseconds since
 * 1970-01-01 into UTC date and clock parts by subtracting whole years and then whole months,
 * without any Date object. getDate parses text with the shared dateRegex, builds a Date (or keeps
 * the current time if nothing matches), reads the fields back and adds lunar data from the Lunar
 * instance.
 */
package uts.sdk.modules.kuxDayjs

import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp

open class DateUtil {
    /**
     * One Lunar instance per DateUtil, reached through getlunar, which getDate also calls.
     */
    private var lunar = Lunar()
    open fun getlunar(year: Number, month: Number, date: Number): LunarInfoType { return this.lunar.solar2lunar(year, month, date) }
    /**
     * No time zone is applied. Example: 31_539_600_000 gives days 365 and restMs 3_600_000. 1970
     * has 365 days, so days becomes 0 and year 1971. January is picked with date 0, so the result
     * is 1971-01-01 01:00:00.000.
     */
    open fun parseTimestamp(timestamp: Number): DateInfo {
        //定义各时间单位对应的毫秒数常量
        val msPerSecond: Number = 1000;
        val msPerMinute: Number = 60 * msPerSecond;//一分钟
        val msPerHour: Number = 60 * msPerMinute;//一小时
        val msPerDay: Number = 24 * msPerHour;//一天
        // 1. 计算从1970-01-01到目标日期经过的天数
        var days = Math.floor(timestamp / msPerDay);// 向下取整
        // 2. 计算目标时间戳在目标天中已经过的毫秒数
        var restMs = timestamp - days * msPerDay
        // 3. 计算目标日期的年
        var year: Number = 1970
        var month: Number = 0
        while(true){
            // Gregorian rule: 2000 is leap (divisible by 400), but 1900 is not (divisible by 100
            // only).
            val isLeap = (numberEquals(year % 4, 0) && !numberEquals(year % 100, 0)) || numberEquals(year % 400, 0); // 是否是闰年
            val daysInYear = if (isLeap) 366 else 365; // 一年中的天数  
            if(days < daysInYear) break // 如果剩余天数小于一年的天数，则停止循环  
            days -= daysInYear;//减去当前年份的天数  
            year++;
        }

        // February's length uses the year the loop stopped on, and days now counts from January 1
        // of that year.
        val monthDays: UTSArray<Number> = //每个月的天数
        _uA(
            31, //一月
            (if ((numberEquals(year % 4, 0) && !numberEquals(year % 100, 0)) || numberEquals(year % 400, 0)) 29 else 28), //二月 
            31, //三月
            30, //四月  
            31, //五月  
            30, //六月  
            31, //七月  
            31, //八月  
            30, //九月  
            31, //十月  
            30, //十一月 
            31  //十二月
        )
        var date: Number = 0
        run mufangff@{ 
            // Each month's length is subtracted until the remainder fits. index0 is the zero-based
            // month and the remainder is the zero-based day. For example, days 40 passes January
            // (31) and stops in February with date 9.
            done1383@ for ((index0, item) in monthDays.withIndex()) {
                if (days < item) {
                    month = index0
                    date = days
                    return@mufangff
                }
                days -= item
            }
        }
        month = month + 1 //月份从0开始，所以要加1
        date = date + 1 //日期从0开始，所以要加1
        // restMs is always below one day, so the % 24 and % 60 here never change the result.
        val hour = Math.floor(restMs / msPerHour) % 24;
        restMs -= hour * msPerHour
        val minute = Math.floor(restMs / msPerMinute) % 60;
        restMs -= minute * msPerMinute

        val second = Math.floor(restMs / msPerSecond) % 60;
        val millisecond = restMs % msPerSecond;

        return DateInfo(
            year,
            month,
            date,
            hour,
            minute,
            second,
            millisecond
        );
    }
    open fun getDate(date: String): DateType {
        // Groups 1-3 hold the date, 4-5 the hour and minute, 6 the seconds, 7 up to three
        // millisecond digits, and 8 either Z or a ±hh:mm offset.
        val m = date.match(DateUtil.dateRegex);
        // If the string doesn't match, the result describes the current time.
        var local: Date = Date()
        if (m != null && m[1] != null && m[2] != null && m[3] != null && m.length > 0) {
            val year = parseInt(m[1]!!, 10);
            val month = parseInt(m[2]!!, 10);
            val day = parseInt(m[3]!!, 10);
            var hour: Number = 0;
            if (m.length >= 5 && m[4] != null) {
                hour = parseInt(m[4]!!, 10);
            }
            var minute: Number = 0;
            if (m.length >= 6 && m[5] != null) {
                minute = parseInt(m[5]!!, 10);
            }
            var second: Number = 0;
            if (m.length >= 7 && m[6] != null) {
                second = parseInt(m[6]!!, 10);
            }
            var millisecond: Number = 0;
            if (m.length >= 8 && m[7] != null) {
                millisecond = parseInt(m[7]!!, 10);
            }
            var tz: String? = null;
            if (m.length >= 9 && m[8] != null) {
                tz = m[8]!!;
            }
            // 创建本地时间
            local = Date(year, month - 1, day, hour, minute, second, millisecond);
            // A Z suffix, or no suffix, leaves the built local time unchanged.
            if (tz != null && tz != "Z") {
                val flag: Int = if (tz.split("")[0] == "+") 1 else -1;
                // The hour part of the offset; the total below is taken relative to +08:00, so
                // "+08:00" gives no shift.
                val hours: Number = parseInt(tz.substring(1, 3), 10);
                val _minutes: Number = parseInt(tz.substring(4, 6), 10);
                // Example: -05:00 gives flag -1, so totalMinutes is 480 + 300 = 780 and the time
                // moves forward 13 hours.
                val totalMinutes = 8 * 60 - (hours * 60 + _minutes) * flag;//总共的分钟, flag 东区为正，西区为负
                val msOffset = totalMinutes * 60_000;
                local = Date(local.getTime() + msOffset);
            }
        }


        val fullYear = local.getFullYear()

        val fullMonth = local.getMonth() + 1;


        val fullDateDate = local.getDate()


        val hours = local.getHours()

        val minutes = local.getMinutes()

        val seconds = local.getSeconds()

        val milliseconds = local.getMilliseconds()

        //完整日期
        val fullDate: String = fullYear + "-" + fullMonth.toString(10) + "-" + fullDateDate.toString(10);
        //返回农历时间
        val lunarDay = this.getlunar(fullYear, fullMonth, fullDateDate);

        // day maps getDay's 0 (Sunday) to 6 onto 1 to 7. fullDate has no zero padding, so March 5
        // appears as month 3 and day 5.
        return DateType(
            fullDate,
            fullYear,
            fullMonth,
            fullDateDate,
            hours,
            minutes,
            seconds,
            milliseconds,
            local.getDay() + 1, //星期 
            this.getlunar(fullYear, fullMonth, fullDateDate).isToday,
            lunarDay.iDayCn// 农历日期
        );
    }
    companion object {
        /**
         * Anchored at both ends, so any trailing text makes the match fail. The separators may be
         * - or /, and the time may follow a space or T.
         */
        private val dateRegex = UTSRegExp("^(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2})(?:\\.(\\d{1,3}))?)?)?(?:[ ]?(Z|[+-]\\d{2}:\\d{2}))?$", "");
    }
}

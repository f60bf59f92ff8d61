package uts.sdk.modules.kuxDayjs

import com.nlf.calendar.Solar
import io.dcloud.uts.Date
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.numberEquals

/**
 * 农历部分信息
 * @property month 农历月份，如 正月
 * @property date 农历日期，如 初一
 */
open class LunarType (@JsonNotNull
open var month: String,
@JsonNotNull
open var date: String,
): UTSObject(){
}

/**
 * 农历完整信息（solar2lunar 的结果）
 * @property lYear 农历年
 * @property lMonth 农历月，闰月为负数
 * @property lDay 农历日
 * @property iMonthCn 农历月份中文
 * @property iDayCn 农历日期中文
 * @property isToday 是否今天
 */
open class LunarInfoType (@JsonNotNull
open var lYear: Number,
@JsonNotNull
open var lMonth: Number,
@JsonNotNull
open var lDay: Number,
@JsonNotNull
open var iMonthCn: String,
@JsonNotNull
open var iDayCn: String,
@JsonNotNull
open var isToday: Boolean = false,
): UTSObject(){
}

typealias InfoType = LunarInfoType

/**
 * 公历转农历，换算交给 lunar 日历库
 */
open class Lunar {
    open fun solar2lunar(year: Number, month: Number, date: Number): LunarInfoType {
        // Solar.fromYmd takes a 1-based month, the same numbering as this method's arguments.
        val lunar = Solar.fromYmd(year.toInt(), month.toInt(), date.toInt()).getLunar()
        val now = Date()
        // getMonth is 0-based, so 1 is added before comparing with the 1-based month; the time of
        // day plays no part.
        val isToday = numberEquals(now.getFullYear(), year) && numberEquals(now.getMonth().toInt() + 1, month) && numberEquals(now.getDate(), date)
        // Only the month name gets "月" appended; the day name is used as the library gives it.
        return LunarInfoType(lunar.getYear(), lunar.getMonth(), lunar.getDay(), lunar.getMonthInChinese() + "月", lunar.getDayInChinese(), isToday)
    }
}

package uts.sdk.modules.kuxDayjs

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 返回的时间类型
 * @property fullDate 完整日期表示该日期，精确到天
 * @property year 年
 * @property month 月 1-12
 * @property date 日期 1-31
 * @property hour 小时 0-23
 * @property minute 分钟 0-59
 * @property second 秒数 0-59
 * @property millisecond 毫秒 0-999
 * @property day 星期 日=>1 ,...六=>7
 * @property isToday 这个日期是否是今天
 * @property lunar 农历日期
 */
open class DateType (@JsonNotNull
open var fullDate: String, 
@JsonNotNull
open var year: Number, 
@JsonNotNull
open var month: Number, 
@JsonNotNull
open var date: Number, 
@JsonNotNull
open var hour: Number, 
@JsonNotNull
open var minute: Number, 
@JsonNotNull
open var second: Number, 
@JsonNotNull
open var millisecond: Number, 
@JsonNotNull
open var day: Number, 
@JsonNotNull
open var isToday: Boolean = false, 
@JsonNotNull
open var lunar: String, 
): UTSObject(){
}

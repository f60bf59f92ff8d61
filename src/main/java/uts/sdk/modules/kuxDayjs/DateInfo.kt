package uts.sdk.modules.kuxDayjs

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 返回的时间信息类型
 * @property year 年
 * @property month 月 1-12
 * @property day 日期 1-31
 * @property hours 小时 0-23
 * @property minutes 分钟 0-59
 * @property seconds 秒数 0-59
 * @property milliseconds 毫秒 0-999
 */
open class DateInfo (@JsonNotNull
open var year: Number, 
@JsonNotNull
open var month: Number, 
@JsonNotNull
open var day: Number, 
@JsonNotNull
open var hours: Number, 
@JsonNotNull
open var minutes: Number, 
@JsonNotNull
open var seconds: Number, 
@JsonNotNull
open var milliseconds: Number, 
): UTSObject(){
}

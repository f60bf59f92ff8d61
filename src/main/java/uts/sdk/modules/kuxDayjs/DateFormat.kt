package uts.sdk.modules.kuxDayjs

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 状态接口
 * @property year 年
 * @property month 月
 * @property date 日期
 * @property render 渲染内容
 * @property lunar 农历部分信息
 * @property fullLunar 农历完整信息
 * @property diffDays 与当前时间相差的天数
 * @property isToday 今天
 * @property fullDate 返回完整的时间
 */
open class DateFormat (@JsonNotNull
open var year: Number, 
@JsonNotNull
open var month: Number, 
@JsonNotNull
open var date: Number, 
@JsonNotNull
open var render: Any, 
@JsonNotNull
open var lunar: LunarType, 
@JsonNotNull
open var fullLunar: InfoType, 
@JsonNotNull
open var diffDays: Number, 
@JsonNotNull
open var isToday: Boolean = false, 
@JsonNotNull
open var fullDate: String, 
): UTSObject(){
}

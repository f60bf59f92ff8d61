// Stand-in for the uni-app x runtime: console, Date and the UTSAndroid helpers.
package io.dcloud.uts

import io.dcloud.uts.gson.reflect.TypeToken
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

object console {
    /** Where console lines go; the host's driver and tests may redirect it. */
    @Volatile
    var sink: (level: String, line: String) -> Unit = { level, line ->
        if (level == "error") System.err.println(line) else println(line)
    }

    private fun text(args: Array<out Any?>) = args.joinToString(" ") {
        when (it) {
            null, is String, is Number, is Boolean -> jsString(it)
            is Throwable -> it.toString()
            else -> try { JSON.stringify(it) } catch (e: Throwable) { it.toString() }
        }
    }

    fun log(vararg args: Any?) = sink("log", text(args))
    fun error(vararg args: Any?) = sink("error", text(args))
}

/** A JavaScript Date in this machine's time zone; months count from 0. */
open class Date {
    private var time: Double

    constructor() { time = System.currentTimeMillis().toDouble() }
    constructor(ms: Number) { time = ms.toDouble() }
    constructor(text: String) { time = parseDate(text) }
    /**
     * Years 0 to 99 stay as given here, unlike JavaScript's Date constructor, which maps them to
     * 1900 to 1999.
     */
    constructor(year: Number, month: Number, date: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, ms: Number = 0) {
        val start = LocalDateTime.of(year.toInt(), 1, 1, 0, 0)
            .plusMonths(month.toLong()).plusDays(date.toLong() - 1).plusHours(hours.toLong())
            .plusMinutes(minutes.toLong()).plusSeconds(seconds.toLong())
        time = (start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + ms.toLong()).toDouble()
    }

    private fun local(): ZonedDateTime = Instant.ofEpochMilli(time.toLong()).atZone(ZoneId.systemDefault())

    fun getTime(): Number = jsNumber(time)
    fun getFullYear(): Number = local().year
    fun getMonth(): Number = local().monthValue - 1
    fun getDate(): Number = local().dayOfMonth
    fun getDay(): Number = local().dayOfWeek.value % 7
    fun getHours(): Number = local().hour
    fun getMinutes(): Number = local().minute
    fun getSeconds(): Number = local().second
    fun getMilliseconds(): Number = local().nano / 1_000_000

    companion object {
        fun now(): Number = System.currentTimeMillis()

        /** "YYYY-MM-DD", "YYYY/MM/DD" with an optional time in local time, or an ISO instant. */
        private fun parseDate(text: String): Double {
            // A dashed date with no time is read in local time here, unlike JavaScript, which
            // reads that form as UTC.
            val m = Regex("^(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2})(?:\\.(\\d{1,3}))?)?)?$").find(text.trim())
            if (m != null) {
                val g = m.groupValues.mapIndexed { i, it -> if (i == 0 || it.isEmpty()) 0 else it.toInt() }
                return Date(g[1], g[2] - 1, g[3], g[4], g[5], g[6], g[7]).time
            }
            return try { Instant.parse(text.trim()).toEpochMilli().toDouble() } catch (e: Exception) { Double.NaN }
        }
    }
}

object UTSAndroid {
    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    inline fun <reified T> getGenericType(): java.lang.reflect.Type = object : TypeToken<T>() {}.type
    inline fun <reified T> getGenericClassName(): String = object : TypeToken<T>() {}.rawType.name
}

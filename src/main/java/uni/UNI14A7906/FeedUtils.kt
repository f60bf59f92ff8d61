package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.kuxDayjs.dayjs

/** Paging back to the first page, with more to load and the same page size. */
fun resetPageOption(pageOption: PageOptionType): PageOptionType {
    return PageOptionType(page = 1, size = pageOption.size, more = true)
}

/**
 * A past time ("YYYY-MM-DD HH:mm:ss") as people say it: "刚刚", "5分钟前", "3小时前", "2天前" while
 * fewer than maxDays days (suffix "前"), else the date ("MM-DD" this year, else "YYYY-MM-DD").
 */
fun friendlyDateTime(time: String, maxDays: Number, suffix: String): String {
    val then = dayjs(time)
    // Counts whole seconds elapsed. A time in the future gives a negative value and reads as "刚刚".
    val seconds = dayjs().diff(then, "second")
    if (seconds < 60) {
        return "刚刚"
    }
    if (seconds < 3600) {
        // For example, 150 seconds gives floor(2.5) = 2, which becomes "2分钟前" with suffix "前".
        return Math.floor(seconds / 60).toString() + "分钟" + suffix
    }
    if (seconds < 86400) {
        return Math.floor(seconds / 3600).toString() + "小时" + suffix
    }
    // Days count elapsed time, not calendar dates, so 30 hours is 1 day.
    val days = Math.floor(seconds / 86400)
    if (days < maxDays) {
        return days.toString() + "天" + suffix
    }
    if (then.format("YYYY") == dayjs().format("YYYY")) {
        return then.format("MM-DD")
    }
    return then.format("YYYY-MM-DD")
}

/** A message time for a list: "HH:mm" today, "昨天" yesterday, else the date. */
fun toFriendlyTime(time: String): String {
    val then = dayjs(time)
    val today = dayjs().format("YYYY-MM-DD")
    if (then.format("YYYY-MM-DD") == today) {
        return then.format("HH:mm")
    }
    // Compares calendar dates, so a time at 23:59 yesterday shows as "昨天" one minute later.
    if (then.format("YYYY-MM-DD") == dayjs().subtract(1, "day").format("YYYY-MM-DD")) {
        return "昨天"
    }
    if (then.format("YYYY") == dayjs().format("YYYY")) {
        return then.format("MM-DD")
    }
    return then.format("YYYY-MM-DD")
}

/** A whole number from min to max, both included. */
fun getRandomInt(min: Number, max: Number): Number {
    // nextDouble lies in [0,1). With min 1 and max 6, the scaled value 0..5.99 floors to 0..5, and
    // adding 1 gives 1..6.
    return Math.floor(kotlin.random.Random.nextDouble() * (max - min + 1)) + min
}

/** Keeps a tap on an inner element from reaching the handlers of the elements around it. */
val handleStopPropagation = fun(event: UniEvent) {
    event.stopPropagation()
}

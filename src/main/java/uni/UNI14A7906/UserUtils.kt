package uni.UNI14A7906

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/** Full years since a YYYY-MM-DD birthday, counted as of today (the birthday itself counts). */
val getAgeByBirthday = fun(birthday: String): Number {
    val parts = birthday.split("-")
    if (parts.size < 3) {
        return 0
    }
    // A part that is not a whole number gives 0, as a string with fewer than three parts does.
    val year = parts[0].toIntOrNull() ?: return 0
    val month = parts[1].toIntOrNull() ?: return 0
    val day = parts[2].toIntOrNull() ?: return 0
    val now = Date()
    val nowYear = now.getFullYear().toInt()
    val nowMonth = now.getMonth().toInt() + 1
    val nowDay = now.getDate().toInt()
    var age = nowYear - year
    // A birthday not yet reached this year takes a year off: born month 6 day 15, on month 6 day
    // 14 the age is one less than the year difference.
    if (nowMonth < month || (nowMonth == month && nowDay < day)) {
        age -= 1
    }
    // A birthday in the future gives 0, not a negative age.
    return if (age < 0) 0 else age
}

// The first day of each sign's second month: a date before it belongs to the previous sign.
private val astroStartDays: UTSArray<Number> = _uA(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
/**
 * Thirteen names: index 12 is for month 12 days on or after the 22nd, which wrap round to the
 * first sign.
 */
private val astroNames: UTSArray<String> = _uA("摩羯", "水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "摩羯")

/** The star sign (without "座") of a YYYY-MM-DD birthday, from its month and day. */
val getAstroMonthAndDate = fun(birthday: String): String {
    val parts = birthday.split("-")
    if (parts.size < 3) {
        return ""
    }
    val month = parts[1].toIntOrNull() ?: return ""
    val day = parts[2].toIntOrNull() ?: return ""
    if (month < 1 || month > 12) {
        return ""
    }
    // Month 1 day 19 is below 20, so index 0 (摩羯); day 20 gives index 1 (水瓶).
    return astroNames[if (day < astroStartDays[month - 1].toInt()) month - 1 else month]
}

/** A nickname may not hold @ < > / or control characters. */
fun isValidNickname(nickname: String): Boolean {
    // The character class also holds a backslash, from the escaped pair before \p{Cntrl}.
    return !Regex("[@<>/\\\\\\p{Cntrl}]").containsMatchIn(nickname)
}

/** The date picker's year column: the last 100 years, up to this year, oldest first. */
fun generalYearOptions(): UTSArray<Number> {
    val thisYear = Date().getFullYear().toInt()
    val years = UTSArray<Number>()
    // Both ends are included, so there are 101 years.
    for (year in thisYear - 100..thisYear) {
        years.push(year)
    }
    return years
}

/** The date picker's month column: 1 to 12. */
fun generalMonthOptions(): UTSArray<Number> {
    val months = UTSArray<Number>()
    for (month in 1..12) {
        months.push(month)
    }
    return months
}

/** "YYYY-MM-DD ..." as "YYYY/MM/DD ...", the form every platform's Date parses. */
fun fixIosDateFormat(date: String): String {
    // Every "-" is replaced, not only the date's two.
    return date.replace("-", "/")
}

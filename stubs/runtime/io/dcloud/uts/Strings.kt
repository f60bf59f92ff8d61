// Stand-in for the uni-app x runtime: JavaScript string helpers and UTSRegExp on java.util.regex.
package io.dcloud.uts

import java.util.regex.Pattern

open class UTSRegExp(val source: String, val flags: String) {
    val global: Boolean get() = flags.contains('g')
    val pattern: Pattern = Pattern.compile(
        source,
        (if (flags.contains('i')) Pattern.CASE_INSENSITIVE else 0) or
            (if (flags.contains('m')) Pattern.MULTILINE else 0) or
            (if (flags.contains('s')) Pattern.DOTALL else 0)
    )

    fun test(string: String): Boolean = pattern.matcher(string).find()
}

fun String.split(separator: String): UTSArray<String> =
    if (separator.isEmpty()) UTSArray(this.map { it.toString() })
    else UTSArray(this.split(separator, ignoreCase = false, limit = 0))

/**
 * Capture groups are left out of the result here, unlike JavaScript, which puts them in.
 */
fun String.split(separator: UTSRegExp): UTSArray<String> =
    UTSArray(separator.pattern.split(this, -1).toList())

fun String.substring(start: Number, end: Number? = null): String {
    val len = this.length
    var a = start.toDouble().let { if (it.isNaN()) 0 else it.coerceIn(0.0, len.toDouble()).toInt() }
    var b = (end ?: len).toDouble().let { if (it.isNaN()) 0 else it.coerceIn(0.0, len.toDouble()).toInt() }
    if (a > b) a = b.also { b = a }
    return this.subSequence(a, b).toString()
}

/**
 * The replacement uses java.util.regex syntax, so "$&" throws here instead of inserting the match.
 */
fun String.replace(regex: UTSRegExp, replacement: String): String {
    val m = regex.pattern.matcher(this)
    return if (regex.global) m.replaceAll(replacement) else m.replaceFirst(replacement)
}

fun String.indexOf(searchString: String, position: Number = 0): Number =
    (this as java.lang.String).indexOf(searchString, position.toInt())

fun String.charAt(index: Number): String {
    val i = index.toInt()
    return if (i < 0 || i >= this.length) "" else this[i].toString()
}

fun String.charCodeAt(index: Number): Number? {
    val i = index.toInt()
    return if (i < 0 || i >= this.length) null else this[i].code
}

/** Without the g flag: the match and its groups; with it: every match; null when nothing matches. */
fun String.match(regex: UTSRegExp): UTSArray<String?>? {
    val m = regex.pattern.matcher(this)
    val out = UTSArray<String?>()
    if (regex.global) {
        while (m.find()) out.add(m.group())
    } else if (m.find()) {
        for (i in 0..m.groupCount()) out.add(m.group(i))
    }
    return if (out.isEmpty()) null else out
}

// Stand-in for the uni-app x runtime: JavaScript number semantics on kotlin.Number (operators,
// equality, formatting, parsing) and the Math object.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

/** A JavaScript number as the narrowest of Int, Long (up to 2^53) or Double. */
fun jsNumber(d: Double): Number {
    if (d.isNaN() || d.isInfinite() || d != Math_floor(d) || (d == 0.0 && 1.0 / d < 0)) return d
    if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) return d.toInt()
    if (kotlin.math.abs(d) <= 9007199254740992.0) return d.toLong()
    return d
}

private fun Math_floor(d: Double) = kotlin.math.floor(d)

private fun isIntegral(n: Number) = n is Int || n is Long || n is Short || n is Byte

private fun intOp(a: Number, b: Number, op: (Long, Long) -> Long, dop: (Double, Double) -> Double): Number =
    if (isIntegral(a) && isIntegral(b)) {
        val r = op(a.toLong(), b.toLong())
        if (r >= Int.MIN_VALUE && r <= Int.MAX_VALUE) r.toInt() else jsNumber(dop(a.toDouble(), b.toDouble()))
    } else jsNumber(dop(a.toDouble(), b.toDouble()))

operator fun Number.plus(other: Number): Number = intOp(this, other, Long::plus, Double::plus)
operator fun Number.plus(other: String): String = this.toString(10) + other
operator fun Number.minus(other: Number): Number = intOp(this, other, Long::minus, Double::minus)
operator fun Number.times(other: Number): Number = intOp(this, other, Long::times, Double::times)
operator fun Number.div(other: Number): Number = jsNumber(this.toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number =
    if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L) jsNumber((this.toLong() % other.toLong()).toDouble())
    else jsNumber(this.toDouble() % other.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number = jsNumber(-this.toDouble())
operator fun Number.compareTo(other: Number): Int = this.toDouble().compareTo(other.toDouble())

/** JavaScript `==` for numbers of any Kotlin type; other values compare with equals. */
fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

fun Number.toString(radix: Number): String {
    val d = this.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    val n = jsNumber(d)
    if (n is Double) {
        // A fraction in a radix other than 10 is dropped here, so 0.5 in radix 2 gives "0", unlike
        // JavaScript, which gives "0.1".
        if (radix.toInt() != 10) return java.lang.Long.toString(d.toLong(), radix.toInt())
        return BigDecimal(n.toString()).stripTrailingZeros().toPlainString()
    }
    return java.lang.Long.toString(n.toLong(), radix.toInt())
}

@JvmName("toStringRadix")
fun toString(value: Number, radix: Number): String = value.toString(radix)

/** `v.toString(radix)` where v is typed number|null: a number in that radix, anything else as JavaScript's String(v). */
fun toString_number_nullable(value: Any?, radix: Number): String =
    if (value is Number) value.toString(radix) else value?.toString() ?: "null"

/**
 * NaN and Infinity make BigDecimal throw here, unlike JavaScript, which gives "NaN" or "Infinity".
 */
fun Number.toFixed(digits: Number = 0): String =
    BigDecimal(this.toDouble()).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()

fun Number.valueOf(): Number = this

fun parseInt(string: String?, radix: Number = 10): Number {
    val s = (string ?: return Double.NaN).trim()
    val m = Regex(if (radix.toInt() == 16) "^[+-]?(0[xX])?[0-9a-fA-F]+" else "^[+-]?[0-9a-zA-Z]+").find(s) ?: return Double.NaN
    // The 0x prefix is dropped for every radix here, so "0x10" gives 10, where JavaScript gives 16
    // without a radix and 0 with radix 10.
    var t = m.value.replace(Regex("^([+-]?)0[xX]"), "$1")
    val r = radix.toInt()
    val valid = t.takeWhile { it == '+' || it == '-' }.length.let { sign ->
        sign + t.drop(sign).takeWhile { Character.digit(it, r) >= 0 }.length
    }
    t = t.take(valid)
    if (t.isEmpty() || t == "+" || t == "-") return Double.NaN
    return jsNumber(java.math.BigInteger(t, r).toDouble())
}

fun parseFloat(string: String?): Number {
    val m = Regex("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").find((string ?: "").trim()) ?: return Double.NaN
    return jsNumber(m.value.toDouble())
}

fun isNaN(value: Number?): Boolean = value == null || value.toDouble().isNaN()

object Math {
    fun floor(x: Number): Number = jsNumber(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = jsNumber(kotlin.math.ceil(x.toDouble()))
    fun abs(x: Number): Number = jsNumber(kotlin.math.abs(x.toDouble()))
    fun pow(x: Number, y: Number): Number = jsNumber(java.lang.Math.pow(x.toDouble(), y.toDouble()))
}

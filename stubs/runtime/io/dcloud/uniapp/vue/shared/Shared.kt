// Stand-in for the uni-app x runtime: Vue's shared helpers for templates (style and class
// normalisation, text display, JavaScript truthiness).
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.jsString

/** A style as one map: maps, JSON objects, "a: b; c: d" text and lists of these, later ones winning. */
fun _nS(style: Any?): Any {
    val out = Map<String, Any?>()
    when (style) {
        is UTSJSONObject -> out.putAll(style.toMap())
        is kotlin.collections.Map<*, *> -> style.forEach { (k, v) -> out[k.toString()] = v }
        is List<*> -> style.forEach { @Suppress("UNCHECKED_CAST") out.putAll(_nS(it) as Map<String, Any?>) }
        is String -> style.split(";").forEach { rule ->
            val i = rule.indexOf(':')
            if (i > 0) out[rule.substring(0, i).trim()] = rule.substring(i + 1).trim()
        }
    }
    return out
}

/** A class list as one string: lists join, maps give their keys whose values are true. */
fun _nC(value: Any?): String = when (value) {
    is String -> value.trim()
    is List<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> ""
}

/** How a template shows a value: null as "", objects as JSON. */
fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String, is Number, is Boolean -> jsString(value)
    else -> JSON.stringify(value)
}

/** JavaScript truthiness. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}

// Stand-in for the uni-app x runtime (UTS language helpers): the object rest of a destructuring
// `const { a, b, ...rest } = obj`, as the compiler emits it.
package io.dcloud.uts

/** A new object with the keys of source except the excluded ones. */
fun _object_without_properties_loose(source: Any?, excluded: UTSArray<String>): UTSJSONObject {
    val rest = UTSJSONObject()
    if (source == null) return rest
    val all = UTSJSONObject.assign(UTSJSONObject(), source)
    all.keys().forEach { key -> if (!excluded.contains(key)) rest[key] = all[key] }
    return rest
}

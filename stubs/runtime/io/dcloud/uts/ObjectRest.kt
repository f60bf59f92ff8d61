// Stand-in for the uni-app x runtime: the object rest helper the UTS compiler emits for
// `const { a, b, ...rest } = obj`.
package io.dcloud.uts

/** obj's keys less [keys], as a new object (obj itself is left as it is). */
fun _object_without_properties_loose(obj: Any, keys: UTSArray<String>): UTSJSONObject {
    val all = UTSJSONObject.assign(UTSJSONObject(), obj)
    return UTSJSONObject(all.toMap().filterKeys { it !in keys })
}

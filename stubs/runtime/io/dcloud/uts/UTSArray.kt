// Stand-in for the uni-app x runtime: UTSArray (a JavaScript array on ArrayList), the Map class
// (a JavaScript Map on LinkedHashMap) and the literal builders the compiled code uses. An array
// tells whoever watches it (the Vue stand-in) after each change.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(elements: Collection<E>) : super(elements)

    /** Told after every change; the Vue stand-in hangs what depends on this array here. */
    @Transient
    @JvmField
    var `$changed`: (() -> Unit)? = null

    private fun <R> changed(result: R): R { `$changed`?.invoke(); return result }
    override fun add(element: E): Boolean = changed(super.add(element))
    override fun add(index: Int, element: E) = changed(super.add(index, element))
    override fun addAll(elements: Collection<E>): Boolean = changed(super.addAll(elements))
    override fun addAll(index: Int, elements: Collection<E>): Boolean = changed(super.addAll(index, elements))
    override fun set(index: Int, element: E): E = changed(super.set(index, element))
    override fun removeAt(index: Int): E = changed(super.removeAt(index))
    override fun remove(element: E): Boolean = changed(super.remove(element))
    override fun removeAll(elements: Collection<E>): Boolean = changed(super.removeAll(elements.toSet()))
    override fun retainAll(elements: Collection<E>): Boolean = changed(super.retainAll(elements.toSet()))
    override fun clear() = changed(super.clear())

    /**
     * Setting a length only shrinks the array, removing one item and sending one change notice per
     * dropped item; a larger value leaves the array as it is, whereas a JavaScript array would
     * grow.
     */
    var length: Number
        get() = size
        set(value) { while (size > value.toInt()) removeAt(size - 1) }

    operator fun get(index: Number): E = super.get(index.toInt())
    operator fun set(index: Number, element: E): E = super.set(index.toInt(), element)

    fun push(vararg items: E): Number { addAll(items); return size }
    fun unshift(vararg items: E): Number { addAll(0, items.toList()); return size }
    fun shift(): E? = if (isEmpty()) null else removeAt(0)

    fun concat(vararg arrays: List<E>): UTSArray<E> {
        val out = UTSArray<E>(this)
        arrays.forEach { out.addAll(it) }
        return out
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        fun clamp(i: Number) = i.toInt().let { if (it < 0) maxOf(0, size + it) else minOf(it, size) }
        val a = clamp(start)
        val b = clamp(end ?: size)
        return if (a >= b) UTSArray() else UTSArray(subList(a, b))
    }

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = start.toInt().let { if (it < 0) maxOf(0, size + it) else minOf(it, size) }
        val n = (deleteCount ?: (size - s)).toInt().coerceIn(0, size - s)
        val removed = UTSArray<E>(subList(s, s + n))
        repeat(n) { removeAt(s) }
        addAll(s, items.toList())
        return removed
    }

    /**
     * A null element comes out as "null" here, while JavaScript's join writes null and undefined
     * as empty text.
     */
    fun join(separator: String = ","): String = joinToString(separator) { jsString(it) }
    fun reverse(): UTSArray<E> { this.asReversed().toList().let { clear(); addAll(it) }; return this }

    fun find(predicate: (E) -> Boolean): E? = firstOrNull(predicate)
    fun findIndex(predicate: (E) -> Boolean): Number = indexOfFirst(predicate)
    fun filter(predicate: (E) -> Boolean): UTSArray<E> = UTSArray(toList().filter(predicate))
    fun filter(predicate: (E, Number) -> Boolean): UTSArray<E> =
        UTSArray(toList().filterIndexed { i, e -> predicate(e, i) })
    fun <R> map(transform: (E) -> R): UTSArray<R> = UTSArray(toList().map(transform))
    fun <R> map(transform: (E, Number) -> R): UTSArray<R> = UTSArray(toList().mapIndexed { i, e -> transform(e, i) })
    fun forEach(action: (E) -> Unit) = toList().forEach(action)
    fun forEach(action: (E, Number) -> Unit) = toList().forEachIndexed { i, e -> action(e, i) }

    companion object {
        fun isArray(value: Any?): Boolean = value is UTSArray<*>
    }
}

/** How JavaScript shows a value inside a string (join, console): numbers without a stray ".0". */
fun jsString(value: Any?): String = when (value) {
    null -> "null"
    is String -> value
    is Number -> value.toString(10)
    else -> value.toString()
}

/** What a for-of loop walks over. */
fun <T> resolveUTSValueIterator(value: Iterable<T>): Iterable<T> = value

fun <T> _uA(vararg elements: T): UTSArray<T> = UTSArray(elements.toList())
fun <T> utsArrayOf(vararg elements: T): UTSArray<T> = UTSArray(elements.toList())

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(entries: kotlin.collections.Map<K, V>) : super(entries)

    operator fun set(key: K, value: V) { put(key, value) }
    fun delete(key: K): Boolean = containsKey(key).also { remove(key) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { m -> pairs.forEach { m.put(it.first, it.second) } }

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().also { o -> pairs.forEach { o[it.first] = it.second } }

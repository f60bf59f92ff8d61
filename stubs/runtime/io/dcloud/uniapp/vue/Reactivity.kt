// Stand-in for the uni-app x runtime: Vue's reactivity, kept plain. An effect (a render, a
// watcher, a computed) records the refs, reactive-object keys, props and arrays it reads; a change
// to one of them re-runs it, or queues it for the end of the current UI task (Scheduler).
package io.dcloud.uniapp.vue

import io.dcloud.uts.UIThread
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import kotlin.reflect.KProperty

/** The effects that read one value; invoking it tells them the value changed. */
internal class Dep : LinkedHashSet<ReactiveEffect>(), () -> Unit {
    override fun invoke() = Reactivity.trigger(this)
}

internal class ReactiveEffect(private val fn: () -> Any?, val scheduler: (() -> Unit)? = null) {
    val deps = ArrayList<Dep>()
    var active = true

    fun run(): Any? {
        if (!active) return fn()
        cleanup()
        val prev = Reactivity.active
        Reactivity.active = this
        try {
            return fn()
        } finally {
            Reactivity.active = prev
        }
    }

    private fun cleanup() { deps.forEach { it.remove(this) }; deps.clear() }

    fun stop() { active = false; cleanup() }
}

internal object Reactivity {
    var active: ReactiveEffect? = null

    fun track(dep: Dep?) {
        val e = active ?: return
        if (dep != null && dep.add(e)) e.deps.add(dep)
    }

    fun trigger(dep: Dep?) {
        for (e in dep?.toList() ?: return) {
            if (e === active || !e.active) continue
            if (e.scheduler != null) e.scheduler.invoke() else e.run()
        }
    }

    /** JavaScript's Object.is for the values the app keeps: numbers by value, objects by identity. */
    fun changed(a: Any?, b: Any?): Boolean = when {
        // Differs from Object.is, which Vue uses here: NaN always counts as changed, and 0 against
        // -0 does not, where Object.is gives the reverse.
        a is Number && b is Number -> a.toDouble() != b.toDouble()
        a is String || a is Boolean -> a != b
        else -> a !== b
    }

    /** The value as an effect sees it: arrays are tracked whole, data objects come wrapped. */
    @Suppress("UNCHECKED_CAST")
    fun <T> reactive(value: T): T {
        if (value is UTSArray<*>) track((value.`$changed` as? Dep) ?: Dep().also { value.`$changed` = it })
        if (value !is UTSReactiveObject || value is IUTSReactive<*>) return value
        // A data object missing a required field (parsed from partial JSON) cannot be wrapped: it stays plain.
        val proxy = value.`$proxy` ?: runCatching { value.__v_create(false, false, false) }.getOrNull()?.also { value.`$proxy` = it }
        return (proxy ?: value) as T
    }

    fun depOf(target: Any, key: Any): Dep? =
        (target as? UTSReactiveObject)?.let { t -> (t.`$deps` ?: HashMap<Any, Dep>().also { t.`$deps` = it }).getOrPut(key) { Dep() } }
}

/** Runs queued watchers and re-renders after the current UI task, parents before children. */
internal object Scheduler {
    private val pre = LinkedHashSet<() -> Unit>()
    private val updates = LinkedHashSet<ComponentInternalInstance>()
    private val post = ArrayList<() -> Unit>()
    /** Re-renders every instance of the pages on screen after each task (catches deep changes), except those whose last render failed. */
    var everyTask: () -> List<ComponentInternalInstance> = { emptyList() }

    init {
        UIThread.afterTask = { flush(true) }
    }

    fun queuePre(job: () -> Unit) { pre.add(job) }
    fun queueUpdate(ins: ComponentInternalInstance) { updates.add(ins) }
    fun queuePost(job: () -> Unit) { post.add(job) }

    fun flush(all: Boolean = false) {
        var rounds = 0
        if (all) {
            // A computed over data changed deep inside (a field of an object in a ref, an element
            // of an array) did not see the change; it is computed again when next read.
            ComputedRef.live.forEach { it.stale() }
            updates.addAll(everyTask().filter { !it.failed })
        }
        // Stops after 100 rounds and leaves the rest queued for the next flush, without the
        // recursive-update warning of Vue's development build.
        while ((pre.isNotEmpty() || updates.isNotEmpty() || post.isNotEmpty()) && rounds++ < 100) {
            while (pre.isNotEmpty()) pre.first().also { pre.remove(it) }.invoke()
            while (updates.isNotEmpty()) {
                val next = updates.minBy { it.depth }
                updates.remove(next)
                if (!next.isUnmounted) try {
                    next.update?.run()
                    next.failed = false
                } catch (e: Exception) {
                    next.failed = true
                    console.error("Render error in $next: " + (e.message ?: e.toString()))
                }
                while (pre.isNotEmpty()) pre.first().also { pre.remove(it) }.invoke()
            }
            val jobs = post.toList()
            post.clear()
            jobs.forEach { it() }
        }
    }
}

open class Ref<T>(value: T) {
    internal val dep = Dep()
    internal var raw: Any? = toRaw(value)

    @Suppress("UNCHECKED_CAST")
    open var value: T
        get() { Reactivity.track(dep); return Reactivity.reactive(raw) as T }
        set(v) {
            val nv = toRaw(v)
            if (Reactivity.changed(raw, nv)) { raw = nv; Reactivity.trigger(dep) }
        }

    override fun toString(): String = io.dcloud.uts.jsString(raw)
}

class ComputedRef<T>(getter: () -> T) : Ref<T>(null as T) {
    private var dirty = true
    /** Read again when next read, without counting as a change its watchers have seen. */
    private var stale = false
    private val effect = ReactiveEffect(getter) { if (!dirty) { dirty = true; Reactivity.trigger(dep) } }

    init {
        activeInstance?.effects?.add(effect)
        live.add(this)
    }

    internal fun stale() { stale = true }

    internal companion object {
        /** Every computed still in use (weakly held), made stale after each UI task. */
        val live: MutableSet<ComputedRef<*>> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())
    }

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            Reactivity.track(dep)
            if (dirty || stale || !effect.active) { raw = effect.run(); dirty = false; stale = false }
            return raw as T
        }
        set(v) { console.error("computed value is readonly") }
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun <T> unref(ref: Ref<T>): T = ref.value

/** A ref's value; anything else is its own value. */
@Suppress("UNCHECKED_CAST")
fun <T> unref(value: T): T = if (value is Ref<*>) value.value as T else value

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(value: T): T = if (value is IUTSReactive<*>) value.__v_raw as T else value

inline fun <reified T> UTSArray<T>.toTypedArray(): Array<T> = (this as Collection<T>).toTypedArray()

/** Sets key on target: the ref's value when the key holds a ref. */
@Suppress("UNCHECKED_CAST")
fun setRefValue(target: Any, key: String, value: Any?) {
    val map = target as MutableMap<String, Any?>
    val old = map[key]
    if (old is Ref<*> && value !is Ref<*>) (old as Ref<Any?>).value = value else map[key] = value
}

/** v-model's write-back: sets the ref's value; anything else is left alone. */
@Suppress("UNCHECKED_CAST")
fun trySetRefValue(ref: Any, value: Any?) {
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
}

open class WatchOptions(
    open var deep: Boolean? = null,
    open var once: Boolean? = null,
    open var immediate: Boolean? = null,
)

private val NONE = Any()

private fun <T> doWatch(source: Ref<T>, options: WatchOptions?, cb: (T, T?) -> Unit): () -> Unit {
    val deep = options?.deep == true
    var old: Any? = NONE
    lateinit var effect: ReactiveEffect
    @Suppress("UNCHECKED_CAST")
    val job = fun() {
        if (!effect.active) return
        val nv = effect.run()
        if (deep || Reactivity.changed(old, nv)) {
            val o = old
            old = nv
            if (options?.once == true) effect.stop()
            cb(nv as T, (if (o === NONE) null else o) as T?)
        }
    }
    effect = ReactiveEffect({ source.value.also { if (deep) traverse(it, HashSet()) } }) { Scheduler.queuePre(job) }
    activeInstance?.effects?.add(effect)
    if (options?.immediate == true) job() else old = effect.run()
    return { effect.stop() }
}

/** Reads everything inside a value, so a deep watcher depends on all of it. */
private fun traverse(v: Any?, seen: MutableSet<Any>) {
    if (v == null || v is String || v is Number || v is Boolean || !seen.add(System.identityHashCode(v))) return
    when (v) {
        is UTSArray<*> -> v.forEach { traverse(Reactivity.reactive(it), seen) }
        is IUTSReactive<*> -> v.javaClass.methods.filter { it.parameterCount == 0 && it.name.startsWith("get") && !it.name.startsWith("get__") && it.declaringClass == v.javaClass }
            .forEach { traverse(runCatching { it.invoke(v) }.getOrNull(), seen) }
    }
}

/**
 * Only a ref is taken as a source here; Vue also watches a getter, a reactive object or an array
 * of these.
 */
fun <T> watch(source: Ref<T>, cb: () -> Unit, options: WatchOptions? = null): () -> Unit = doWatch(source, options) { _, _ -> cb() }
fun <T> watch(source: Ref<T>, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit = doWatch(source, options) { n, _ -> cb(n) }
fun <T> watch(source: Ref<T>, cb: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
    @Suppress("UNCHECKED_CAST") doWatch(source, options) { n, o -> cb(n, o as T) }

fun watchEffect(effect: () -> Unit): () -> Unit {
    lateinit var e: ReactiveEffect
    e = ReactiveEffect(effect) { Scheduler.queuePre { if (e.active) e.run() } }
    activeInstance?.effects?.add(e)
    e.run()
    return { e.stop() }
}

/** Runs fn on the UI thread once the pending re-renders are done. */
fun nextTick(fn: () -> Unit) = UIThread.post { Scheduler.flush(); fn() }

/** Props and data of a component: each key is tracked, a ref held under a key reads as its value. */
open class ReactiveMap : io.dcloud.uts.Map<String, Any?>() {
    private val deps = HashMap<String, Dep>()

    override fun get(key: String): Any? {
        Reactivity.track(deps.getOrPut(key) { Dep() })
        val v = super.get(key)
        return if (v is Ref<*>) v.value else Reactivity.reactive(v)
    }

    @Suppress("UNCHECKED_CAST")
    override fun put(key: String, value: Any?): Any? {
        val old = super.get(key)
        if (old is Ref<*> && value !is Ref<*>) { (old as Ref<Any?>).value = value; return old }
        super.put(key, value)
        if (Reactivity.changed(old, value)) Reactivity.trigger(deps[key])
        return old
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = get(property.name) as T

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) { put(property.name, value) }
}

/**
 * The app's data types: a plain object whose reactive view is the generated *ReactiveObject. Like
 * every typed object it is a UTSObject (fields read by name), so it fits where the app keeps a
 * UTSObject (e.g. the more-action store's data). A reactive view reads fields by name from the
 * object it wraps.
 */
abstract class UTSReactiveObject : io.dcloud.uts.UTSObject() {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject

    override operator fun get(key: String): Any? {
        val raw = (this as? IUTSReactive<*>)?.__v_raw
        return if (raw is io.dcloud.uts.UTSObject && raw !== this) raw[key] else super.get(key)
    }

    @Transient
    @JvmField
    internal var `$deps`: HashMap<Any, Dep>? = null

    @Transient
    @JvmField
    internal var `$proxy`: UTSReactiveObject? = null
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean

    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>

    fun __v_canSet(key: String): Boolean {
        if (__v_isReadonly) console.error("Set operation on key \"$key\" failed: target is readonly.")
        return !__v_isReadonly
    }

    fun toJSON(): Any? = DefaultImpls.toJSON(this)
    fun toLog(): Any? = DefaultImpls.toLog(this)
    fun toLogV2Simple(): Any? = DefaultImpls.toLogV2Simple(this)

    object DefaultImpls {
        fun toJSON(self: IUTSReactive<*>): Any? = self.__v_raw
        fun toLog(self: IUTSReactive<*>): Any? = self.__v_raw
        fun toLogV2Simple(self: IUTSReactive<*>): Any? = self.__v_raw
    }
}

/** A reactive object's getter: tracks target.key and hands nested data objects out wrapped. */
fun <T> _tRG(target: Any, key: Any, defaultValue: T, isReadonly: Boolean, isShallow: Boolean): T {
    if (!isReadonly) Reactivity.track(Reactivity.depOf(target, key))
    return if (isShallow) defaultValue else Reactivity.reactive(defaultValue)
}

/** A reactive object's setter: tells what read target.key that it changed. */
fun <A, B> _tRS(target: Any, key: Any, oldValue: A, value: B) {
    if (Reactivity.changed(oldValue, value)) Reactivity.trigger(Reactivity.depOf(target, key))
}

// Stand-in for the uni-app x runtime: Vue components. A registration (CreateVueComponent) names
// the app's component class, its options (props, emits, setup, ...) and how to construct it; an
// instance keeps its props, data, hooks, exposed members and the tree it last rendered.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

typealias KMap<K, V> = kotlin.collections.Map<K, V>

/** A component's options, as the registration hands them over; type is "page", "component" or "app". */
open class VueComponentOptions(
    open var type: String = "component",
    open var name: String = "",
    open var inheritAttrs: Boolean = true,
    open var inject: KMap<String, KMap<String, Any?>> = Map(),
    open var props: KMap<String, KMap<String, Any?>> = Map(),
    open var propsNeedCastKeys: UTSArray<String> = UTSArray(),
    open var emits: KMap<String, Any?> = Map(),
    open var components: KMap<String, CreateVueComponent> = Map(),
    open var styles: KMap<String, KMap<String, KMap<String, Any?>>> = Map(),
    open var setup: ((props: ComponentPublicInstance, ctx: SetupContext) -> Any?)? = null,
)

/**
 * A component registration: the app's class, its options (read once, on first use) and a
 * constructor, e.g. `CreateVueComponent(GenX::class.java, fun(): VueComponentOptions {...},
 * fun(instance, renderer): GenX { return GenX(instance) })`.
 */
open class CreateVueComponent(
    val type: Class<*>,
    options: () -> VueComponentOptions,
    val create: (instance: ComponentInternalInstance, renderer: String?) -> VueComponent,
) {
    val options: VueComponentOptions by lazy(options)
    override fun toString(): String = type.simpleName
}

open class SetupContext(open val expose: (exposed: KMap<String, Any?>) -> Unit)

open class GenericComponentInstance

class ComponentInternalInstance internal constructor(
    internal val def: CreateVueComponent,
    internal val parent: ComponentInternalInstance?,
    /** The page this instance belongs to (null for the app). */
    val page: UniPage?,
) : GenericComponentInstance() {
    var proxy: VueComponent? = null
    val renderCache = UTSArray<Any?>()
    internal val options get() = def.options
    internal val depth: Int = (parent?.depth ?: 0) + 1
    internal val props = ReactiveMap()
    internal val data = ReactiveMap()
    internal var attrs: KMap<String, Any?> = Map()
    internal var slots: KMap<String, Any?> = Map()
    internal val exposed = Map<String, Any?>()
    internal val hooks = HashMap<String, MutableList<Function<*>>>()
    internal val effects = ArrayList<ReactiveEffect>()
    internal var vnode: VNode? = null
    internal var subTree: VNode? = null
    internal var parentEl: UniElement? = null
    internal var render: () -> Any? = { null }
    internal var update: ReactiveEffect? = null
    internal var isUnmounted = false
    internal var failed = false
    private val defaulted = HashSet<String>()

    /** Calls the listener the parent bound for event (`onChange` for "change"). */
    fun emit(event: String, vararg args: Any?) {
        val props = vnode?.props ?: return
        val handler = props[toHandlerKey(event)] ?: props[toHandlerKey(camelize(event))] ?: return
        invokeHandler(handler, args.toList())
    }

    internal fun addHook(name: String, fn: Function<*>) { hooks.getOrPut(name) { ArrayList() }.add(fn) }

    internal fun callHook(name: String, vararg args: Any?) {
        hooks[name]?.toList()?.forEach { invokeHandler(it, args.toList()) }
    }

    /** Resolves declared props from what the parent passed; the rest become attrs. */
    internal fun setRawProps(raw: KMap<String, Any?>?) {
        val given = raw ?: Map()
        val declared = options.props
        for ((key, spec) in declared) {
            val name = if (given.containsKey(key)) key else hyphenate(key)
            if (given.containsKey(name)) {
                defaulted.remove(key)
                props[key] = given[name]
            } else if (!defaulted.contains(key)) {
                defaulted.add(key)
                props[key] = defaultOf(key, spec)
            }
        }
        val listeners = options.emits.keys.flatMap { listOf(toHandlerKey(it), toHandlerKey(camelize(it))) }.toSet()
        attrs = Map<String, Any?>().also { a ->
            for ((k, v) in given) {
                if (k in declared || camelize(k) in declared || k in listeners || k in RESERVED) continue
                a[k] = v
            }
        }
    }

    private fun defaultOf(key: String, spec: KMap<String, Any?>): Any? {
        val types = spec["type"].let { if (it is List<*>) it else listOf(it) }
        if (spec.containsKey("default")) {
            val d = spec["default"]
            return if (d is Function0<*> && types.none { it == "Function" }) d() else d
        }
        if (types.firstOrNull() == "Boolean") return false
        if (key !in options.propsNeedCastKeys) return null
        return when (types.firstOrNull()) {
            "String" -> ""
            "Number" -> 0
            "Array" -> UTSArray<Any?>()
            "Object" -> UTSJSONObject()
            else -> null
        }
    }

    override fun toString(): String = def.toString()

    companion object {
        private val RESERVED = setOf("key", "ref", "ref_key", "ref_for")
    }
}

interface ComponentPublicInstance {
    fun `$callMethod`(methodName: String, vararg args: Any?): Any?
}

abstract class VueComponent(__ins: GenericComponentInstance) : ComponentPublicInstance {
    val `$`: ComponentInternalInstance = __ins as ComponentInternalInstance
    val `$props`: ReactiveMap get() = `$`.props
    val `$data`: ReactiveMap get() = `$`.data
    val `$slots`: KMap<String, Any?> get() = `$`.slots
    val `$exposed`: Map<String, Any?> get() = `$`.exposed

    /** The first element this component rendered. */
    val `$el`: UniElement? get() = `$`.subTree?.firstElement()

    init {
        `$`.proxy = this
    }

    /** An options-style component's render; setup-style components return theirs from setup. */
    open fun `$render`(): Any? = null

    /** An options-style component's data. */
    open fun data(): Map<String, Any?> = Map()

    /** Calls a member the component exposed, or else one of its methods. */
    override fun `$callMethod`(methodName: String, vararg args: Any?): Any? {
        `$`.exposed[methodName]?.let { return invokeHandler(unref(it), args.toList()) }
        val m = javaClass.methods.firstOrNull { it.name == methodName && it.parameterCount == args.size }
            ?: return console.error("\$callMethod: no method $methodName on ${`$`}")
        return m.invoke(this, *args)
    }
}

internal var activeInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = activeInstance

internal fun <T> withInstance(ins: ComponentInternalInstance?, block: () -> T): T {
    val prev = activeInstance
    activeInstance = ins
    try {
        return block()
    } finally {
        activeInstance = prev
    }
}

fun onMounted(hook: () -> Unit) { activeInstance?.addHook("mounted", hook) }
fun onBeforeMount(hook: () -> Unit) { activeInstance?.addHook("beforeMount", hook) }
fun onBeforeUnmount(hook: () -> Unit) { activeInstance?.addHook("beforeUnmount", hook) }

/** Calls a handler with as many of args as it takes (0 to 3). */
@Suppress("UNCHECKED_CAST")
internal fun invokeHandler(fn: Any?, args: List<Any?>): Any? {
    fun a(i: Int) = args.getOrNull(i)
    return when (fn) {
        is Function0<*> -> fn()
        is Function1<*, *> -> (fn as (Any?) -> Any?)(a(0))
        is Function2<*, *, *> -> (fn as (Any?, Any?) -> Any?)(a(0), a(1))
        is Function3<*, *, *, *> -> (fn as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
        is List<*> -> fn.forEach { invokeHandler(it, args) }
        else -> null
    }
}

internal fun camelize(s: String) = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }
internal fun hyphenate(s: String) = Regex("\\B([A-Z])").replace(s, "-$1").lowercase()
internal fun toHandlerKey(event: String) = if (event.isEmpty()) "" else "on" + event[0].uppercase() + event.substring(1)

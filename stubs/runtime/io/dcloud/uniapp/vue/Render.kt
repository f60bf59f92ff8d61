// Stand-in for the uni-app x runtime: the render helpers the compiled templates call and a plain
// patcher. Nothing is drawn: a render builds a VNode tree, and patching it keeps the elements and
// child component instances of the previous render (matched by key, else by position), updates
// their props, mounts what is new and unmounts what is gone.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.runtime.UniSwiperElement
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.jsString
import java.util.Collections
import java.util.IdentityHashMap

open class VNode internal constructor(val type: Any, val props: KMap<String, Any?>?, val children: Any?) {
    internal val key: Any? = props?.get("key")
    internal var el: UniElement? = null
    internal var component: ComponentInternalInstance? = null
    internal var hidden = false
    internal var kids: List<VNode> = emptyList()

    internal fun firstElement(): UniElement? =
        el ?: component?.subTree?.firstElement() ?: kids.firstNotNullOfOrNull { it.firstElement() }
}

object Fragment

internal object Comment
internal object Text

/** An element (a tag such as "view"), or a Fragment. */
fun _cE(type: Any, props: KMap<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

/** A component (a registration) or a built-in component (a tag); children are its slots. */
fun _cV(type: Any, props: KMap<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

/** The placeholder of a v-if that is false. */
fun _cC(text: String, flag: Boolean): VNode = VNode(Comment, null, text)

fun resolveEasyComponent(name: String, component: CreateVueComponent): CreateVueComponent = component

/** Built-in components (switch, picker-view, ...) are elements here. */
fun resolveComponent(name: String): Any = name

object RenderHelpers {
    fun <T> renderList(source: List<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> =
        UTSArray<Any?>().also { out -> source?.toList()?.forEachIndexed { i, item -> out.add(renderItem(item, i, i, null)) } }

    fun renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> =
        UTSArray<Any?>().also { out -> for (i in 0 until source.toInt()) out.add(renderItem(i + 1, i, i, null)) }
}

fun renderSlot(slots: KMap<String, Any?>, name: String): VNode = VNode(Fragment, null, invokeHandler(slots[name], emptyList()))

/**
 * The function is returned as it is; Vue's withCtx also makes the owning instance current while
 * the slot renders.
 */
fun withSlotCtx(fn: () -> Any?): () -> Any? = fn

object vShow

/** Applies directives; v-show hides the element when its value is false. */
fun withDirectives(vnode: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    // Only v-show takes effect; other directives in the list are ignored, where Vue calls their
    // hooks.
    for (d in directives) if (d.firstOrNull() === vShow) vnode.hidden = !isTrue(d.getOrNull(1))
    return vnode
}

/** The style sheets of a component, merged (the app's shared ones first). */
@Suppress("UNCHECKED_CAST")
fun <V> _nCS(styles: UTSArray<out KMap<String, KMap<String, KMap<String, V>>>>, parentStyles: UTSArray<out KMap<String, KMap<String, KMap<String, V>>>>? = null): Map<String, Map<String, Map<String, V>>> {
    val out = Map<String, Map<String, Map<String, V>>>()
    for (sheet in (parentStyles ?: UTSArray()) + styles) for ((k, v) in sheet) out[k] = Map(v as KMap<String, Map<String, V>>)
    return out
}

fun _nP(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> = props

/** One rule's style, under the "" (any state) selector. */
fun <V> _pS(style: KMap<String, V>): Map<String, Map<String, V>> = Map<String, Map<String, V>>().also { it[""] = Map(style) }

internal fun <T> untracked(block: () -> T): T {
    val prev = Reactivity.active
    Reactivity.active = null
    try {
        return block()
    } finally {
        Reactivity.active = prev
    }
}

private fun normalize(children: Any?, out: MutableList<VNode> = ArrayList()): List<VNode> {
    when (children) {
        null -> {}
        is VNode -> out.add(children)
        is List<*> -> children.forEach { normalize(it, out) }
        is KMap<*, *> -> normalize(invokeHandler(children["default"], emptyList()), out)
        else -> out.add(VNode(Text, null, jsString(children)))
    }
    return out
}

internal fun patch(n1: VNode?, n2: VNode, parentEl: UniElement?, owner: ComponentInternalInstance?, page: UniPage?) {
    if (n1 != null && (n1.type != n2.type || n1.key != n2.key)) {
        unmount(n1)
        return patch(null, n2, parentEl, owner, page)
    }
    val oldKids = n1?.kids
    when (val type = n2.type) {
        Comment, Text -> {}
        Fragment -> {
            n2.kids = normalize(n2.children)
            patchChildren(oldKids, n2.kids, parentEl, owner, page)
        }
        is CreateVueComponent -> if (n1 == null) mountComponent(n2, parentEl, owner, page) else updateComponent(n1, n2, parentEl)
        else -> {
            val el = n1?.el ?: when (type) {
                "view" -> UniViewElementImpl()
                "swiper" -> UniSwiperElement()
                else -> UniElement(type.toString())
            }
            n2.el = el
            el.vnode = n2
            el.parentElement = parentEl
            el.uniPage = page
            n2.kids = if (n2.children is String) emptyList() else normalize(n2.children)
            patchChildren(oldKids, n2.kids, el, owner, page)
            // a refresher the app turns on (refresher-triggered from false to true) refreshes as
            // if the user had pulled it, unless a refresh already runs; it runs until the app turns
            // refresher-triggered off
            val triggered = n2.props?.get("refresher-triggered") == true
            val wasTriggered = n1?.props?.get("refresher-triggered") == true
            if (wasTriggered && !triggered) el.refreshing = false
            if (n1 != null && triggered && !wasTriggered && !el.refreshing) {
                el.refreshing = true
                Scheduler.queuePost {
                    val handler = el.vnode?.props?.get("onRefresherrefresh") ?: return@queuePost
                    invokeHandler(handler, listOf(UniEvent("refresherrefresh").also { it.target = el; it.currentTarget = el }))
                }
            }
        }
    }
    setRef(n1, n2, n2.component?.proxy ?: n2.el)
}

private fun patchChildren(old: List<VNode>?, new: List<VNode>, parentEl: UniElement?, owner: ComponentInternalInstance?, page: UniPage?) {
    val keyed = HashMap<Pair<Any, Any>, VNode>()
    val unkeyed = ArrayList<VNode>()
    old?.forEach { if (it.key != null) keyed[it.type to it.key] = it else unkeyed.add(it) }
    val used = Collections.newSetFromMap(IdentityHashMap<VNode, Boolean>())
    var next = 0
    for (child in new) {
        val match = if (child.key != null) keyed.remove(child.type to child.key) else unkeyed.getOrNull(next++)
        if (match != null) used.add(match)
        patch(match, child, parentEl, owner, page)
    }
    old?.forEach { if (it !in used) unmount(it) }
}

/** Points the vnode's ref at its element or component; a function ref is called when it is new. */
@Suppress("UNCHECKED_CAST")
private fun setRef(old: VNode?, vnode: VNode, value: Any?) {
    when (val r = vnode.props?.get("ref")) {
        is Ref<*> -> if (vnode.props["ref_for"] == true) {
            (r.raw as? UTSArray<Any?>)?.let { if (value != null && !it.contains(value)) it.add(value) }
        } else if (r.raw !== value) {
            (r as Ref<Any?>).value = value
        }
        is Function<*> -> if (value != null && (old == null || old.props?.get("ref") !== r)) invokeHandler(r, listOf(value))
    }
}

internal fun unmount(vnode: VNode) {
    val ins = vnode.component
    if (ins != null) {
        untracked { ins.callHook("beforeUnmount") }
        ins.subTree?.let(::unmount)
        ins.update?.stop()
        ins.effects.forEach { it.stop() }
        ins.isUnmounted = true
    } else {
        vnode.kids.forEach(::unmount)
    }
    // Only a Ref is cleared on unmount; a function ref is never called with null, which Vue does
    // on unmount.
    val r = vnode.props?.get("ref")
    @Suppress("UNCHECKED_CAST")
    if (r is Ref<*> && r.raw != null && (r.raw === vnode.el || r.raw === ins?.proxy)) (r as Ref<Any?>).value = null
}

/** Creates a component instance, runs its setup (or data/$render) and renders it. */
internal fun mountComponent(vnode: VNode, parentEl: UniElement?, owner: ComponentInternalInstance?, page: UniPage?, beforeRender: ((ComponentInternalInstance) -> Unit)? = null): ComponentInternalInstance {
    val def = vnode.type as CreateVueComponent
    val ins = ComponentInternalInstance(def, owner, page)
    vnode.component = ins
    ins.vnode = vnode
    ins.parentEl = parentEl
    untracked {
        ins.setRawProps(vnode.props)
        @Suppress("UNCHECKED_CAST")
        ins.slots = (vnode.children as? KMap<String, Any?>) ?: Map()
        withInstance(ins) {
            val proxy = def.create(ins, "")
            for ((k, v) in proxy.data()) ins.data[k] = v
            val result = def.options.setup?.invoke(proxy, SetupContext { ins.exposed.putAll(it) })
            ins.render = if (result is Function0<*>) result else { { proxy.`$render`() } }
        }
        beforeRender?.invoke(ins)
        ins.callHook("beforeMount")
    }
    ins.update = ReactiveEffect({ renderComponent(ins) }) { Scheduler.queueUpdate(ins) }
    ins.update!!.run()
    Scheduler.queuePost { if (!ins.isUnmounted) ins.callHook("mounted") }
    return ins
}

private fun updateComponent(n1: VNode, n2: VNode, parentEl: UniElement?) {
    val ins = n1.component ?: return
    n2.component = ins
    ins.vnode = n2
    ins.parentEl = parentEl
    untracked { ins.setRawProps(n2.props) }
    @Suppress("UNCHECKED_CAST")
    (n2.children as? KMap<String, Any?>)?.let { ins.slots = it }
    if (n2.children != null || ins.attrs.isNotEmpty()) Scheduler.queueUpdate(ins)
}

private fun renderComponent(ins: ComponentInternalInstance) {
    var tree = withInstance(ins) { ins.render() } as? VNode ?: VNode(Comment, null, null)
    if (ins.options.inheritAttrs && ins.attrs.isNotEmpty() && (tree.type is String || tree.type is CreateVueComponent)) {
        tree = VNode(tree.type, mergeProps(tree.props, ins.attrs), tree.children).also { it.hidden = tree.hidden }
    }
    patch(ins.subTree, tree, ins.parentEl, ins, ins.page)
    ins.subTree = tree
}

/** A component's attrs falling through to its root: classes and styles add up, listeners both run. */
private fun mergeProps(own: KMap<String, Any?>?, attrs: KMap<String, Any?>): KMap<String, Any?> {
    val out = Map<String, Any?>(own ?: Map())
    for ((k, v) in attrs) {
        val mine = out[k]
        out[k] = when {
            mine == null -> v
            k == "class" -> _nC(UTSArray<Any?>(listOf(mine, v)))
            k == "style" -> _nS(UTSArray<Any?>(listOf(mine, v)))
            k.startsWith("on") && mine is Function<*> -> listOf(mine, v)
            else -> v
        }
    }
    return out
}

/** Every component instance under vnode, parents first. */
internal fun forEachInstance(vnode: VNode?, fn: (ComponentInternalInstance) -> Unit) {
    if (vnode == null) return
    val ins = vnode.component
    if (ins != null) {
        fn(ins)
        forEachInstance(ins.subTree, fn)
    } else {
        vnode.kids.forEach { forEachInstance(it, fn) }
    }
}

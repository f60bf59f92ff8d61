// Stand-in for the uni-app x runtime: elements, pages and events. Nothing is laid out: an element
// is as wide as its style says, else as wide as its parent (the window is 393 wide), and as high as
// its style says, else 0. Events are plain objects the driver hands to the app's handlers.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UniCallbackWrapper
import io.dcloud.uts.parseFloat

open class CSSStyleDeclaration {
    internal val values = Map<String, Any?>()
    fun setProperty(name: String, value: Any?) { values[name] = value }
}

/** A view's drawing surface. Nothing is painted: the texts drawn stay on the element, for the driver to show, until the next reset. */
open class DrawableContext {
    internal val texts = ArrayList<String>()
    fun reset() = texts.clear()
    fun setFont(font: String) {}
    fun setTextAlign(align: String) {}
    fun setLineWidth(width: Number) {}
    fun setFillStyle(color: String) {}
    fun fillText(text: String, x: Number, y: Number) { texts.add(text) }
    fun update() {}
}

open class DOMRect(open var x: Number = 0, open var y: Number = 0, open var width: Number = 0, open var height: Number = 0)

open class UniElement(open val tagName: String) {
    val style = CSSStyleDeclaration()
    var uniPage: UniPage? = null
    internal var vnode: VNode? = null
    internal var parentElement: UniElement? = null
    /** What the user typed into an input. */
    internal var value: String? = null
    /** A pull-to-refresh runs: the user pulled, or the app turned refresher-triggered on. */
    internal var refreshing = false
    internal val listeners = HashMap<String, MutableList<UniCallbackWrapper>>()
    /** The drawing surface, made when the app first draws on the view. */
    internal var drawn: DrawableContext? = null
    val drawableContext: DrawableContext? get() = drawn ?: DrawableContext().also { drawn = it }

    private fun size(name: String): Number? {
        val v = style.values[name] ?: (_nS(vnode?.props?.get("style")) as Map<*, *>)[name] ?: return null
        return (v as? Number) ?: v.toString().let { if (it.endsWith("px") || it.matches(Regex("[0-9.]+"))) parseFloat(it) else null }
    }

    val offsetWidth: Number get() = size("width") ?: parentElement?.offsetWidth ?: 393
    val offsetHeight: Number get() = size("height") ?: 0
    /**
     * Always 0 in this stub; in uni-app x it is the element's laid-out left offset.
     */
    val offsetLeft: Number get() = 0

    fun getBoundingClientRect(): DOMRect = DOMRect(offsetLeft, 0, offsetWidth, offsetHeight)
    fun getBoundingClientRectAsync(): UTSPromise<DOMRect>? = UTSPromise.resolve(getBoundingClientRect())

    fun addEventListener(type: String, callback: (UniPointerEvent) -> Unit): UniCallbackWrapper =
        UniCallbackWrapper(callback).also { listeners.getOrPut(type) { ArrayList() }.add(it) }

    fun removeEventListener(type: String, callbackWrapper: UniCallbackWrapper) { listeners[type]?.remove(callbackWrapper) }

    /** There is no Android view behind a stand-in element. */
    fun getAndroidView(): Any? = null
}

open class UniViewElementImpl : UniElement("view")
open class UniSwiperElement : UniElement("swiper")

/** A page on the stack (or a dialog page over one). */
open class UniPage internal constructor(internal val route: String, internal val query: String, internal val isDialog: Boolean) {
    /** The page component's root vnode. */
    internal var root: VNode? = null
    internal val dialogPages = UTSArray<UniPage>()
    internal var title: String? = null

    fun `$getDialogPages`(): UTSArray<UniPage> = UTSArray(dialogPages)

    override fun toString(): String = if (query.isEmpty()) route else "$route?$query"
}

open class UniEvent(open val type: String) {
    open var target: UniElement? = null
    open var currentTarget: UniElement? = null
    open val cancelable: Boolean = true
    internal var stopped = false
    fun stopPropagation() { stopped = true }
    /**
     * Does nothing in this stub; in uni-app x it cancels the event's default action.
     */
    fun preventDefault() {}
}

open class UniPointerEvent(type: String) : UniEvent(type)
/** A finger on the screen, where it is. */
open class UniTouch(open val clientX: Number, open val clientY: Number)
open class UniTouchEvent(type: String, open val touches: UTSArray<UniTouch> = UTSArray()) : UniEvent(type)

open class UniInputEventDetail(open val value: String)
open class UniInputEvent(type: String, open val detail: UniInputEventDetail) : UniEvent(type)

open class UniInputKeyboardHeightChangeEventDetail(open val height: Number, open val duration: Number)
open class UniInputKeyboardHeightChangeEvent(type: String, open val detail: UniInputKeyboardHeightChangeEventDetail) : UniEvent(type)

open class UniScrollEventDetail(open val scrollTop: Number)
open class UniScrollEvent(type: String, open val detail: UniScrollEventDetail) : UniEvent(type)

open class UniSwiperChangeEventDetail(open val current: Number)
open class UniSwiperChangeEvent(type: String, open val detail: UniSwiperChangeEventDetail) : UniEvent(type)

open class UniSwiperTransitionEventDetail(open val dx: Number, open val current: Number)
open class UniSwiperTransitionEvent(type: String, open val detail: UniSwiperTransitionEventDetail) : UniEvent(type)

open class UniSwiperAnimationFinishEventDetail(open val current: Number)
open class UniSwiperAnimationFinishEvent(type: String, open val detail: UniSwiperAnimationFinishEventDetail) : UniEvent(type)

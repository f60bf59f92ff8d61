// Stand-in for the uni-app x runtime: the launcher (`mvn -q exec:java@app`) and its driver. The
// launcher starts the app through its own main (uni.UNI14A7906.IndexKt) and reads driver commands
// from standard input, one a line; tests use the same Driver from Kotlin. Toasts, navigation,
// modals and console lines are printed as they happen.
package io.dcloud.uniapp.launcher

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.framework.AppHost
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.UniSwitchChangeEventDetail
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEventDetail
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEventDetail
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.runtime.UniSwiperTransitionEvent
import io.dcloud.uniapp.runtime.UniSwiperTransitionEventDetail
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uniapp.vue.patch
import io.dcloud.uniapp.vue.toHandlerKey
import io.dcloud.uts.Map
import io.dcloud.uts.UIThread
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat
import kotlin.system.exitProcess

/** Drives the app as a person would; every command first waits for the UI thread to be idle. */
class Driver private constructor(private val echo: Boolean) {
    /** Every line printed so far: toasts, navigation, modals, console output. */
    val log: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    init {
        console.sink = { level, line ->
            log.add(line)
            if (echo) (if (level == "error") System.err else System.out).println(line)
        }
    }

    private class Node(val el: UniElement, val depth: Int, val line: String, val text: String)

    companion object {
        /** Starts the app through its main(app); fails plainly while the app's start is not written. */
        fun launch(echo: Boolean = false): Driver {
            val main = try {
                Class.forName("uni.UNI14A7906.IndexKt").methods.firstOrNull { it.name == "main" && it.parameterCount == 1 }
            } catch (e: ClassNotFoundException) {
                null
            } ?: throw IllegalStateException("The app's start is not written yet: uni.UNI14A7906.IndexKt has no main(app).")
            val driver = Driver(echo)
            UIThread.call { main.invoke(null, object : IApp {}) }
            return driver
        }

        /** Shows one component, as the only page, with these props. */
        fun mount(component: CreateVueComponent, props: Map<String, Any?> = Map(), echo: Boolean = false): Driver {
            val driver = Driver(echo)
            UIThread.call { AppHost.mountAlone(UniPage("test/${component.type.simpleName}", "", false), component, props) }
            return driver
        }
    }

    /** Gives the mounted component new props; it renders again with them. */
    fun setProps(props: Map<String, Any?>) {
        UIThread.waitIdle()
        UIThread.call {
            val page = AppHost.screen() ?: error("nothing is mounted")
            val old = page.root!!
            val root = _cV(old.type, props)
            patch(old, root, null, null, page)
            page.root = root
        }
    }

    private fun nodes(): List<Node> {
        val out = ArrayList<Node>()
        fun walk(v: VNode, depth: Int) {
            if (v.hidden) return
            // an element the app hid through its style (style.setProperty("display", "none")) is not seen
            if (v.el?.style?.values?.get("display") == "none") return
            v.component?.let { ins -> ins.subTree?.let { walk(it, depth) }; return }
            val el = v.el ?: return v.kids.forEach { walk(it, depth) }
            // an element's own text: its string child, or the strings among its children (a text
            // holding a word and an icon), or what the app drew on it
            val text = (v.children as? String)?.trim()
                ?: v.kids.filter { it.type == io.dcloud.uniapp.vue.Text }.map { (it.children as String).trim() }.filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { null }
                ?: el.drawn?.texts?.joinToString(" ")
                // a rich-text's text is its nodes' (an HTML string) without the tags
                ?: (if (el.tagName == "rich-text") (v.props?.get("nodes") as? String)?.replace(Regex("<[^>]*>"), "")?.trim() else null)
                ?: ""
            val input = el.tagName == "input" || el.tagName == "textarea"
            val events = (v.props?.keys?.filter { it.length > 2 && it.startsWith("on") && it[2].isUpperCase() }
                ?.map { it[2].lowercase() + it.substring(3) } ?: emptyList()) + el.listeners.filterValues { it.isNotEmpty() }.keys
            if (text.isEmpty() && events.isEmpty() && !input) return v.kids.forEach { walk(it, depth) }
            val line = StringBuilder(el.tagName)
            if (text.isNotEmpty()) line.append(" ").append(quote(text))
            if (input) {
                line.append(" value=").append(quote(inputValue(el)))
                (v.props?.get("placeholder") as? String)?.let { line.append(" placeholder=").append(quote(it)) }
            }
            if (events.isNotEmpty()) line.append(" [").append(events.distinct().joinToString(", ")).append("]")
            out.add(Node(el, depth, line.toString(), text))
            v.kids.forEach { walk(it, depth + 1) }
        }
        AppHost.screen()?.root?.let { walk(it, 0) }
        return out
    }

    private fun quote(s: String) = "\"" + s.replace("\n", "\\n") + "\""

    private fun inputValue(el: UniElement): String {
        val props = el.vnode?.props
        val v = props?.get("modelValue") ?: el.value ?: props?.get("value")
        return v?.let { io.dcloud.uts.jsString(it) } ?: ""
    }

    /** The page on screen as an indented, numbered tree of what can be seen or used. */
    fun show(): String {
        UIThread.waitIdle()
        return UIThread.call {
            val page = AppHost.screen() ?: return@call "(no page)"
            val out = StringBuilder(if (page.isDialog) "dialog " else "page ").append(page)
            AppHost.stack.lastOrNull()?.title?.let { out.append(" \"").append(it).append("\"") }
            nodes().forEachIndexed { i, n -> out.append("\n").append("  ".repeat(n.depth + 1)).append(i + 1).append(" ").append(n.line) }
            val top = AppHost.stack.lastOrNull()
            if (top != null && AppHost.isTab(top.route)) {
                out.append("\ntabbar: ").append(__uniConfig.tabBar.joinToString(" | ") {
                    (if (it.pagePath.trimStart('/') == top.route) "*" else "") + it.text
                })
            }
            Screen.dialog?.let { out.append("\nopen: ").append(it.text).append("  (answer it)") }
            out.toString()
        }
    }

    private fun node(target: String, list: List<Node>): Node? =
        target.toIntOrNull()?.let { list.getOrNull(it - 1) }
            ?: list.firstOrNull { it.text == target } ?: list.firstOrNull { target.isNotEmpty() && it.text.contains(target) }

    /** Taps node N, or the first one showing text (a tab bar label switches tabs). */
    fun tap(target: String) {
        UIThread.waitIdle()
        UIThread.call {
            val n = node(target, nodes())
            if (n != null) return@call dispatch(n.el, UniPointerEvent("click"))
            val tab = __uniConfig.tabBar.firstOrNull { it.text == target } ?: throw IllegalArgumentException("nothing to tap: $target")
            AppHost.switchTab(tab.pagePath)
        }
    }

    /** Types text into input N, or into the input whose placeholder starts the line. */
    fun input(target: String, text: String) {
        UIThread.waitIdle()
        UIThread.call {
            val inputs = nodes()
            val n = target.toIntOrNull()?.let { inputs.getOrNull(it - 1) }
                ?: inputs.firstOrNull { it.el.vnode?.props?.get("placeholder") == target }
                ?: throw IllegalArgumentException("no input: $target")
            n.el.value = text
            dispatch(n.el, UniInputEvent("input", UniInputEventDetail(text)))
        }
    }

    /** Fires event on node N; value fills the event's detail. */
    fun fire(target: Int, event: String, value: String? = null) {
        UIThread.waitIdle()
        UIThread.call {
            val el = nodes().getOrNull(target - 1)?.el ?: throw IllegalArgumentException("no node $target")
            if (event == "refresherrefresh") {
                // a user's pull: the list reports the pull, then its release; the refresh runs until the app ends it
                el.refreshing = true
                dispatch(el, event(el, "refresherpulling", null))
            }
            dispatch(el, event(el, event, value))
        }
    }

    private fun event(el: UniElement, name: String, value: String?): UniEvent {
        val num = value?.let { parseFloat(it) } ?: 0
        // Touch events carry an empty touches list here, unlike real ones, which list the fingers
        // on the screen.
        return when (name) {
            "click" -> UniPointerEvent(name)
            "touchstart", "touchmove", "touchend", "touchcancel" -> UniTouchEvent(name)
            "scroll", "scrolltolower", "scrolltoupper" -> UniScrollEvent(name, UniScrollEventDetail(num))
            "transition" -> UniSwiperTransitionEvent(name, UniSwiperTransitionEventDetail(num, 0))
            "animationfinish" -> UniSwiperAnimationFinishEvent(name, UniSwiperAnimationFinishEventDetail(num))
            "keyboardheightchange" -> UniInputKeyboardHeightChangeEvent(name, UniInputKeyboardHeightChangeEventDetail(num, 0))
            "change" -> when (el.tagName) {
                "switch" -> UniSwitchChangeEvent(name, UniSwitchChangeEventDetail(value == "true"))
                "swiper" -> UniSwiperChangeEvent(name, UniSwiperChangeEventDetail(num))
                "picker-view" -> UniPickerViewChangeEvent(name, UniPickerViewChangeEventDetail(
                    UTSArray((value ?: "").split(",").filter { it.isNotBlank() }.map { parseFloat(it) })))
                else -> UniInputEvent(name, UniInputEventDetail(value ?: ""))
            }
            "input", "confirm", "blur", "focus" -> UniInputEvent(name, UniInputEventDetail(value ?: el.value ?: ""))
            else -> UniEvent(name)
        }
    }

    /** Calls the element's handlers; a click or touch then bubbles up until stopped. */
    private fun dispatch(el: UniElement, event: UniEvent) {
        event.target = el
        val bubbles = event is UniPointerEvent || event is UniTouchEvent
        var cur: UniElement? = el
        while (cur != null && !event.stopped) {
            event.currentTarget = cur
            cur.vnode?.props?.get(toHandlerKey(event.type))?.let { invokeHandler(it, listOf(event)) }
            cur.listeners[event.type]?.toList()?.forEach { invokeHandler(it.callback, listOf(event)) }
            cur = if (bubbles) cur.parentElement else null
        }
    }

    /** Opens the page at route as uni.navigateTo does: on a phone the system opens a page by its route (a link, a notification). */
    fun open(route: String) {
        UIThread.waitIdle()
        UIThread.call { AppHost.navigateTo(route) }
    }

    /** The device's back button. */
    fun back() {
        UIThread.waitIdle()
        UIThread.call { AppHost.back() }
    }

    /** Answers the open modal or action sheet: "confirm", "cancel" or an item index. */
    fun answer(answer: String) {
        UIThread.waitIdle()
        UIThread.call { Screen.dialog?.answer?.invoke(answer) ?: throw IllegalArgumentException("no modal or action sheet is open") }
    }

    /** The user leaves the app (e.g. for the phone's settings) and comes back to it. */
    fun leaveAndReturn() {
        UIThread.waitIdle()
        UIThread.call { AppHost.leaveAndReturn() }
    }

    fun pause(ms: Long) {
        Thread.sleep(ms)
        UIThread.waitIdle()
    }

    /** The page stack, bottom first, with the dialog pages over each page. */
    fun pages(): String {
        UIThread.waitIdle()
        return UIThread.call {
            AppHost.stack.mapIndexed { i, p -> "${i + 1} $p" + p.dialogPages.joinToString("") { "\n    dialog $it" } }.joinToString("\n")
        }
    }

    /** Runs one command line; returns what it shows (errors as "error: ..."). */
    fun run(line: String): String {
        val words = line.trim().split(Regex("\\s+"), limit = 2)
        val rest = words.getOrElse(1) { "" }
        return try {
            when (words[0]) {
                "" -> ""
                "show" -> show()
                "pages" -> pages()
                "tap" -> { tap(rest); "" }
                "input" -> { inputLine(rest); "" }
                "fire" -> rest.split(Regex("\\s+"), limit = 3).let { fire(it[0].toInt(), it[1], it.getOrNull(2)); "" }
                "open" -> { open(rest); "" }
                "back" -> { back(); "" }
                "answer" -> { answer(rest); "" }
                "wait" -> { pause(rest.toLong()); "" }
                else -> "error: unknown command ${words[0]} (show, tap, input, fire, open, back, answer, wait, pages, quit)"
            }
        } catch (e: Exception) {
            "error: " + ((e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e).let { it.message ?: it.toString() }
        }
    }

    /** "N text" or "placeholder text": the longest placeholder that starts the line wins. */
    private fun inputLine(rest: String) {
        val first = rest.substringBefore(' ')
        if (first.toIntOrNull() != null) return input(first, rest.substringAfter(' ', ""))
        val placeholders = UIThread.call { nodes().mapNotNull { it.el.vnode?.props?.get("placeholder") as? String } }
        val p = placeholders.filter { rest.startsWith(it) }.maxByOrNull { it.length } ?: throw IllegalArgumentException("no input with a placeholder starting: $rest")
        input(p, rest.substring(p.length).trim())
    }
}

fun main() {
    val driver = try {
        Driver.launch(echo = true)
    } catch (e: IllegalStateException) {
        println(e.message)
        exitProcess(1)
    }
    val transcript = System.console() == null
    while (true) {
        val line = readLine() ?: break
        if (line.trim() == "quit") break
        if (transcript) println("> $line")
        val out = driver.run(line)
        if (out.isNotEmpty()) println(out)
    }
    exitProcess(0)
}

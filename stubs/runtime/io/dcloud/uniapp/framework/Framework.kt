// Stand-in for the uni-app x runtime: the app frame. It keeps the page stack with its dialog pages
// and calls the app's and the pages' lifecycle hooks; navigation is printed as it happens. The
// app's main (uni.UNI14A7906.IndexKt, found by the launcher) starts it:
//     fun main(app: IApp) {
//         __uniRoutes.push(UniPageRoute("pages/community/community", GenPagesCommunityCommunityClass), ...)
//         __uniConfig.entryPagePath = "/pages/community/community"
//         __uniConfig.tabBar = _uA(UniTabBarItem("pages/community/community", "..."), ...)
//         createSSRApp(GenAppClass).mount(app, GenUniApp())
//     }
// and `fun getApp(): GenUniApp = getUniApp() as GenUniApp` hands out the app object.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.activeInstance
import io.dcloud.uniapp.vue.forEachInstance
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uniapp.vue.unmount
import io.dcloud.uniapp.vue.withInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import java.net.URLDecoder

abstract class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

abstract class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins)

/** The app object getApp() hands out (the app's GenUniApp). */
open class UniAppImpl

/** What the host hands to the app's main. */
interface IApp

/** One page of the app: its path (as "pages/x/x") and its registration. */
open class UniPageRoute(open val path: String, open val component: CreateVueComponent)

open class UniTabBarItem(open var pagePath: String, open var text: String)

open class UniConfig {
    /** The first page, e.g. "/pages/community/community". */
    open var entryPagePath: String = ""
    open var tabBar: UTSArray<UniTabBarItem> = UTSArray()
}

val __uniRoutes = UTSArray<UniPageRoute>()
val __uniConfig = UniConfig()

open class VueApp internal constructor(internal val component: CreateVueComponent) {
    /** Launches the app: onLaunch, onAppShow, then the entry page. */
    fun mount(app: IApp, uniApp: UniAppImpl) = AppHost.start(component, uniApp)
}

fun createSSRApp(component: CreateVueComponent): VueApp = VueApp(component)

fun getUniApp(): UniAppImpl = AppHost.uniApp ?: throw IllegalStateException("the app is not mounted")

fun getAppVm(): Any? = AppHost.app?.proxy

fun getCurrentPages(): UTSArray<UniPage> = UTSArray(AppHost.stack)

val UniPage.vm: VueComponent? get() = root?.component?.proxy

typealias OnLoadOptions = Map<String, String?>

const val CSS_VAR_STATUS_BAR_HEIGHT: String = "var(--status-bar-height)"

fun onLaunch(hook: (options: OnLaunchOptions) -> Unit, target: ComponentInternalInstance?) = target?.addHook("launch", hook)
fun onAppShow(hook: (options: OnShowOptions) -> Unit, target: ComponentInternalInstance?) = target?.addHook("appShow", hook)
fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance?) = target?.addHook("appHide", hook)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance?) = target?.addHook("lastPageBackPress", hook)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance?) = target?.addHook("exit", hook)
fun onError(hook: (error: Any) -> Unit, target: ComponentInternalInstance?) = target?.addHook("error", hook)

fun onLoad(hook: (options: OnLoadOptions) -> Unit) { activeInstance?.addHook("load", hook) }
fun onPageShow(hook: () -> Unit) { activeInstance?.addHook("pageShow", hook) }
fun onReady(hook: () -> Unit) { activeInstance?.addHook("ready", hook) }
fun onUnload(hook: () -> Unit) { activeInstance?.addHook("unload", hook) }

open class UniPickerViewChangeEventDetail(open val value: UTSArray<Number>)
open class UniPickerViewChangeEvent(type: String, open val detail: UniPickerViewChangeEventDetail) : UniEvent(type)

open class UniSwitchChangeEventDetail(open val value: Boolean)
open class UniSwitchChangeEvent(type: String, open val detail: UniSwitchChangeEventDetail) : UniEvent(type)

/** The host: the app instance, the page stack and the live tab pages. Runs on the UI thread. */
object AppHost {
    internal var app: ComponentInternalInstance? = null
    internal var uniApp: UniAppImpl? = null
    internal val stack = ArrayList<UniPage>()
    private val tabPages = HashMap<String, UniPage>()

    init {
        Scheduler.everyTask = { ArrayList<ComponentInternalInstance>().also { all -> visiblePages().forEach { p -> forEachInstance(p.root) { all.add(it) } } } }
    }

    internal fun start(def: CreateVueComponent, uniApp: UniAppImpl) {
        this.uniApp = uniApp
        val ins = ComponentInternalInstance(def, null, null)
        withInstance(ins) { def.create(ins, "") }
        app = ins
        val entry = __uniConfig.entryPagePath.ifEmpty { __uniRoutes.firstOrNull()?.path ?: "" }
        ins.callHook("launch", OnLaunchOptions(path = path(entry)))
        ins.callHook("appShow", OnShowOptions(path = path(entry)))
        push(entry, "launch")
    }

    /**
     * The phone leaves the app and comes back to it (e.g. from its system settings): the app hears
     * appHide and appShow, the pages on screen pageShow.
     */
    internal fun leaveAndReturn() {
        val pages = visiblePages()
        app?.callHook("appHide")
        app?.callHook("appShow", OnShowOptions(path = stack.lastOrNull()?.route ?: ""))
        pages.forEach { pageHook(it, "pageShow") }
    }

    /** The top page and the dialog pages over it: what is on screen. */
    internal fun visiblePages(): List<UniPage> = stack.lastOrNull()?.let { listOf(it) + it.dialogPages } ?: emptyList()

    /** What the user looks at: the top dialog page, else the top page. */
    internal fun screen(): UniPage? = visiblePages().lastOrNull()

    internal fun isTab(url: String) = __uniConfig.tabBar.any { path(it.pagePath) == path(url) }

    private fun path(url: String) = url.substringBefore('?').trimStart('/')

    private fun show(page: UniPage, how: String) { Screen.show(how, page.toString()) }

    /** Creates a page from its route (saying how it opens): setup, onLoad, onPageShow, render, onMounted, onReady. */
    internal fun open(url: String, dialog: Boolean, how: String): UniPage? {
        val route = __uniRoutes.firstOrNull { path(it.path) == path(url) }
        if (route == null) {
            Screen.show(how, "fail: no page at $url")
            return null
        }
        val page = UniPage(path(url), url.substringAfter('?', ""), dialog)
        show(page, how)
        return mount(page, route.component)
    }

    /** The page being mounted: while its setup and onLoad run, it is the current page. */
    internal var mounting: UniPage? = null

    internal fun mount(page: UniPage, component: CreateVueComponent, props: Map<String, Any?>? = null): UniPage {
        val root = _cV(component, props)
        page.root = root
        val outer = mounting
        mounting = page
        try {
            mountComponent(root, null, null, page) { ins ->
                ins.callHook("load", query(page.query))
                ins.callHook("pageShow")
            }
        } finally {
            mounting = outer
        }
        Scheduler.queuePost { pageHook(page, "ready") }
        return page
    }

    private fun query(q: String): OnLoadOptions = Map<String, String?>().also { m ->
        q.split('&').filter { it.isNotEmpty() }.forEach {
            m[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    internal fun pageHook(page: UniPage, name: String) = forEachInstance(page.root) { it.callHook(name) }

    private fun unload(page: UniPage) {
        page.dialogPages.toList().forEach { unload(it) }
        page.dialogPages.clear()
        pageHook(page, "unload")
        page.root?.let { unmount(it) }
        if (tabPages[page.route] === page) tabPages.remove(page.route)
    }

    /** Puts page on top of what is left of the stack and shows it. */
    private fun push(url: String, how: String) {
        val page = open(url, false, how) ?: return
        if (isTab(url)) tabPages[page.route] = page
        stack.add(page)
    }

    /**
     * Unlike uni-app x, where navigateTo and redirectTo fail on a tab bar page, a tab page is
     * pushed here like any other.
     */
    fun navigateTo(url: String) = push(url, "navigateTo")

    fun redirectTo(url: String) {
        stack.removeLastOrNull()?.let { if (!isTab(it.route)) unload(it) }
        push(url, "redirectTo")
    }

    private fun unloadAll() {
        stack.reversed().forEach { unload(it) }
        stack.clear()
        tabPages.values.toList().forEach { unload(it) }
    }

    fun reLaunch(url: String) {
        unloadAll()
        push(url, "reLaunch")
    }

    /** Replaces every page with one showing component with props (the driver's single mount). */
    internal fun mountAlone(page: UniPage, component: CreateVueComponent, props: Map<String, Any?>) {
        unloadAll()
        stack.add(mount(page, component, props))
    }

    /**
     * Unlike uni-app x, where switchTab opens only tab bar pages, a url outside the tab bar is
     * pushed here as a plain page.
     */
    fun switchTab(url: String) {
        stack.reversed().forEach { if (!isTab(it.route)) unload(it) }
        stack.clear()
        val page = tabPages[path(url)]
        if (page == null) return push(url, "switchTab")
        stack.add(page)
        show(page, "switchTab")
        pageHook(page, "pageShow")
    }

    /** Back one page; on the last page only the device's back key (key) reaches the app's lastPageBackPress, uni.navigateBack does nothing. */
    fun navigateBack(key: Boolean = false) {
        if (stack.size <= 1) {
            if (key) app?.callHook("lastPageBackPress")
            return
        }
        val top = stack.removeAt(stack.size - 1)
        val page = stack.last()
        show(page, "navigateBack")
        if (!isTab(top.route)) unload(top)
        pageHook(page, "pageShow")
    }

    /** The device's back button: the top dialog page closes first. */
    fun back() {
        val dialog = stack.lastOrNull()?.dialogPages?.lastOrNull()
        if (dialog != null) closeDialog(dialog) else navigateBack(true)
    }

    fun openDialog(url: String): UniPage? {
        val parent = stack.lastOrNull() ?: return null
        val page = open(url, true, "openDialogPage") ?: return null
        parent.dialogPages.add(page)
        return page
    }

    /** Closes one dialog page, or all of the top page's when dialog is null. */
    fun closeDialog(dialog: UniPage?): Boolean {
        val parent = stack.lastOrNull() ?: return false
        val closing = if (dialog == null) parent.dialogPages.toList() else listOf(dialog).filter { it in parent.dialogPages }
        if (closing.isEmpty()) return false
        closing.forEach {
            show(it, "closeDialogPage")
            parent.dialogPages.remove(it)
            unload(it)
        }
        return true
    }

    internal fun roots(): List<VNode> = visiblePages().mapNotNull { it.root }
}

// Stand-in for the uni-app x runtime: uni's page APIs (navigation, dialog pages, the title, the tab
// bar, getElementById) over the host's page stack, and uni's global event bus ($emit/$on/...).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.AppHost
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.extapi.CloseDialogPageFail
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageSuccess
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.invokeHandler

/**
 * Only the url is used here, and no success, fail or complete callback is ever called, unlike
 * uni-app, whose navigation APIs report their outcome through those callbacks.
 */
val navigateTo: (options: NavigateToOptions) -> Unit = { AppHost.navigateTo(it.url) }
val redirectTo: (options: RedirectToOptions) -> Unit = { AppHost.redirectTo(it.url) }
val reLaunch: (options: ReLaunchOptions) -> Unit = { AppHost.reLaunch(it.url) }
val switchTab: (options: SwitchTabOptions) -> Unit = { AppHost.switchTab(it.url) }
/**
 * The options are ignored, so this always goes back exactly one page, unlike uni.navigateBack,
 * which goes back by its delta option.
 */
val navigateBack: (options: NavigateBackOptions?) -> Unit = { AppHost.navigateBack() }

val openDialogPage: (options: OpenDialogPageOptions) -> UniPage? = { options ->
    val page = AppHost.openDialog(options.url)
    if (page != null) options.success?.invoke(OpenDialogPageSuccess("openDialogPage:ok"))
    else options.fail?.invoke(OpenDialogPageFail("openDialogPage:fail page `${options.url}` is not found"))
    page
}

val closeDialogPage: (options: CloseDialogPageOptions?) -> Unit = { options ->
    if (!AppHost.closeDialog(options?.dialogPage)) options?.fail?.invoke(CloseDialogPageFail("closeDialogPage:fail dialogPage is not found"))
}

val setNavigationBarTitle: (options: SetNavigationBarTitleOptions) -> Unit = { options ->
    (AppHost.mounting ?: AppHost.stack.lastOrNull())?.title = options.title
    Screen.show("title", options.title)
}

val setTabBarItem: (options: SetTabBarItemOptions) -> Unit = { options ->
    val item = __uniConfig.tabBar.getOrNull(options.index.toInt())
    if (item != null && options.text != null) item.text = options.text!!
}

/** The element with this id on screen. */
val getElementById: (id: String) -> UniElement? = { id -> AppHost.roots().firstNotNullOfOrNull { findById(it, id) } }

private fun findById(vnode: VNode, id: String): UniElement? {
    if (vnode.el != null && vnode.props?.get("id") == id) return vnode.el
    return vnode.component?.subTree?.let { findById(it, id) } ?: vnode.kids.firstNotNullOfOrNull { findById(it, id) }
}

private val listeners = HashMap<String, MutableList<Pair<Function<*>, Boolean>>>()

/** Calls every listener of eventName with args; $once listeners are dropped after their call. */
fun `$emit`(eventName: String, vararg args: Any?) {
    val list = listeners[eventName] ?: return
    for (entry in list.toList()) {
        if (entry.second) list.remove(entry)
        invokeHandler(entry.first, args.toList())
    }
}

val `$on`: (eventName: String, callback: Function<*>) -> Unit = { name, cb -> listeners.getOrPut(name) { ArrayList() }.add(cb to false) }
val `$once`: (eventName: String, callback: Function<*>) -> Unit = { name, cb -> listeners.getOrPut(name) { ArrayList() }.add(cb to true) }

/** Removes callback from eventName, or every listener of it when callback is null. */
val `$off`: (eventName: String, callback: Function<*>?) -> Unit = { name, cb ->
    if (cb == null) listeners.remove(name) else listeners[name]?.removeAll { it.first === cb }
}

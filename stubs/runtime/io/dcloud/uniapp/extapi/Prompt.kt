// Stand-in for the uni-app x runtime: uni.showToast, uni.showLoading and uni.hideLoading. Nothing
// is drawn: the host prints what a person would see (through console's sink) and remembers it.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object Screen {
    /** The title of the loading indicator on screen, or null. */
    @Volatile
    var loading: String? = null
    /** Every toast title shown, oldest first. */
    val toasts: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf<String>())

    /** A modal or action sheet waiting for its answer: "confirm", "cancel" or an item index. */
    class Dialog(val text: String, val answer: (String) -> Unit)

    /** The open modal or action sheet, or null. */
    @Volatile
    var dialog: Dialog? = null

    fun show(kind: String, text: String) = console.sink("screen", "[$kind] $text")
}

val showToast: (options: ShowToastOptions) -> Unit = { options ->
    Screen.toasts.add(options.title)
    Screen.show("toast", options.title)
}

val showLoading: (options: ShowLoadingOptions) -> Unit = { options ->
    Screen.loading = options.title
    Screen.show("loading", options.title)
}

val hideLoading: () -> Unit = {
    if (Screen.loading != null) {
        Screen.loading = null
        Screen.show("loading", "hidden")
    }
}

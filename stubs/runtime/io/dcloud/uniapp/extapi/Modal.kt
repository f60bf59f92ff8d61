// Stand-in for the uni-app x runtime: uni.showModal and uni.showActionSheet. Nothing is drawn: the
// modal or sheet is printed and becomes Screen.dialog until the driver answers "confirm", "cancel"
// or an item index; the app's callback then runs on the UI thread.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UIThread
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import java.util.concurrent.atomic.AtomicBoolean

/** Prints and opens a dialog; handle turns an answer into the UI-thread work, or null if invalid. */
private fun openDialog(kind: String, text: String, hint: String, handle: (String) -> (() -> Unit)?) {
    Screen.show(kind, text)
    val answered = AtomicBoolean(false)
    var self: Screen.Dialog? = null
    self = Screen.Dialog(text) { answer ->
        val action = handle(answer.trim())
        if (action == null) Screen.show(kind, hint)
        else if (answered.compareAndSet(false, true)) {
            synchronized(Screen) { if (Screen.dialog === self) Screen.dialog = null }
            UIThread.post(action)
        }
    }
    Screen.dialog = self
}

val showModal: (options: ShowModalOptions) -> Unit = { options ->
    val buttons = (if (options.showCancel != false) "[cancel: ${options.cancelText ?: "取消"}] " else "") +
        "[confirm: ${options.confirmText ?: "确定"}]"
    val text = listOfNotNull(options.title, options.content).filter { it.isNotEmpty() }.joinToString(" | ") + "  " + buttons
    openDialog("modal", text, "answer confirm or cancel") { answer ->
        if (answer != "confirm" && answer != "cancel") null
        else { { options.success?.invoke(UniShowModalResult(answer == "confirm", answer == "cancel")) } }
    }
}

val showActionSheet: (options: ShowActionSheetOptions) -> Unit = { options ->
    val items = options.itemList.mapIndexed { i, item -> "$i: $item" }.joinToString("  ")
    val text = (options.title?.takeIf { it.isNotEmpty() }?.let { "$it | " } ?: "") + items + "  [cancel]"
    openDialog("action sheet", text, "answer an item index or cancel") { answer ->
        val index = answer.toIntOrNull()
        when {
            answer == "cancel" -> { { options.fail?.invoke(ShowActionSheetFail(1, "showActionSheet:fail cancel")) } }
            index != null && index in 0 until options.itemList.size -> { { options.success?.invoke(ShowActionSheetSuccess(index)) } }
            else -> null
        }
    }
}

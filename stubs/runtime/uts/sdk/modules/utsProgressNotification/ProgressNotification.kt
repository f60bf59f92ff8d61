// Stand-in for the uni_module utsProgressNotification (a progress notification in the phone's
// notification bar). Nothing is shown: each call prints what the notification would say (progress
// only when it crosses a tenth), and the latest notification's onClick is kept in `shown` so a
// driver or test can tap it.
package uts.sdk.modules.utsProgressNotification

import io.dcloud.uniapp.extapi.Screen

open class CreateNotificationProgressOptions(
    open var title: String,
    open var content: String,
    open var progress: Number,
    open var onClick: () -> Unit,
)

open class FinishNotificationProgressOptions(
    open var title: String,
    open var content: String,
    open var onClick: () -> Unit,
)

object ProgressNotification {
    /** The notification on screen as (title, onClick), or null. */
    @Volatile
    var shown: Pair<String, () -> Unit>? = null
    private var lastTenth = -1

    internal fun progress(options: CreateNotificationProgressOptions) {
        shown = options.title to options.onClick
        val tenth = options.progress.toInt() / 10
        if (tenth != lastTenth) Screen.show("notification", "${options.title} ${options.content}")
        lastTenth = tenth
    }

    internal fun finish(title: String, content: String, onClick: (() -> Unit)?) {
        shown = onClick?.let { title to it }
        lastTenth = -1
        Screen.show("notification", if (onClick == null) "removed" else "$title $content")
    }
}

fun createNotificationProgress(options: CreateNotificationProgressOptions) = ProgressNotification.progress(options)

fun finishNotificationProgress(options: FinishNotificationProgressOptions) =
    ProgressNotification.finish(options.title, options.content, options.onClick)

fun cancelNotificationProgress() = ProgressNotification.finish("", "", null)

package uni.UNI14A7906

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.minus

/**
 * The open dialog page with the given route (e.g. "pages/login/login") on the top page, the last
 * one opened if several match; with no name, the topmost dialog. Null when there is none.
 */
fun getCurrentDialogByName(name: String?): UniPage? {
    val pages = getCurrentPages()
    if (pages.length == 0) {
        return null
    }
    val dialogPages = pages[pages.length - 1].`$getDialogPages`()
    // Walks from the last dialog backwards, so the most recently opened match wins.
    for (i in (dialogPages.length.toInt() - 1) downTo 0) {
        val dialog = dialogPages[i]
        // A leading slash in name is dropped before comparing. For example, "/pages/login/login"
        // matches route "pages/login/login".
        if (name == null || dialog.route == name.trimStart('/')) {
            return dialog
        }
    }
    return null
}

/** Opens the new-user coin gift dialog. */
fun showNewCoinModal() {
    openDialogPage(OpenDialogPageOptions(url = "/pages/new-coin/new-coin", animationType = "fade-in"))
}

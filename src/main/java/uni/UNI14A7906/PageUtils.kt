package uni.UNI14A7906

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/** Opens the page at url (a path with an optional query). */
val goPage = fun(url: String) {
    navigateTo(NavigateToOptions(url = url))
}

/** Goes back delta pages. */
fun goBack(delta: Number = 1) {
    // A delta of 0 or less runs no iterations; fractions are truncated, e.g. 2.7 goes back 2
    // pages.
    for (i in 1..delta.toInt()) {
        navigateBack(null)
    }
}

/** Opens the login dialog. */
val toLogin = fun() {
    openDialogPage(OpenDialogPageOptions(url = "/pages/login/login", animationType = "fade-in"))
}

/** Shows a short message; position is "top", "center" or "bottom". */
fun showError(msg: String, position: String? = null) {
    // A null position leaves the toast at its default place.
    showToast(ShowToastOptions(title = msg, icon = "none", position = position))
}

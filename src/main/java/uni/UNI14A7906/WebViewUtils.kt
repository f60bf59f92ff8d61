package uni.UNI14A7906

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import java.net.URLEncoder

/** Opens url in the app's web-view page, with title as its title. */
val openWebView = fun(url: String, title: String) {
    // Both values are encoded so a url's own ?, & and = stay inside the one url parameter.
    val q = "url=" + URLEncoder.encode(url, "UTF-8") + "&title=" + URLEncoder.encode(title, "UTF-8")
    navigateTo(NavigateToOptions(url = "/pages/webview/webview?" + q))
}

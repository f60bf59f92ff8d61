package uni.UNI14A7906

import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.compareTo

/**
 * Goes back delta pages when there are that many beneath this one; a page opened on its own (no
 * page beneath) goes to the home page instead.
 */
val forwardBack = fun(delta: Number) {
    // With 3 pages open and delta 2 this goes back two pages. With 1 page open it relaunches the
    // home page.
    if (getCurrentPages().length > delta) {
        goBack(delta)
    } else {
        reLaunch(ReLaunchOptions(url = homePage))
    }
}

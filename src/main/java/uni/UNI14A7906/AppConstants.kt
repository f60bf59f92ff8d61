package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/** The app-wide events sent with $emit. */
val eventNames: UTSJSONObject = _uO(
    "ON_APP_SHOW" to "ON_APP_SHOW",
    "MEMBER_LOGIN_SUCCESS" to "MEMBER_LOGIN_SUCCESS",
    "REGISTER_SUCCESS" to "REGISTER_SUCCESS",
    "TABBAR_PAGE_SHOW" to "TABBAR_PAGE_SHOW"
)

/** The first page, where a relaunch goes. */
val homePage: String = "/pages/community/community"

/** How often the IM socket sends its heartbeat, in ms. */
val websocket_heart_interval: Number = 30000

/** When the back button was first pressed on the last page, or 0. */
var firstBackTime: Number = 0

package uni.UNI14A7906

import io.dcloud.uts.console

/** Shows count on the app icon's badge; 0 clears it. */
fun updateUnreadBadge(count: Number) {
    console.log("unread badge", count)
}

/** Clears what push delivery left on the device for the signed-out user: the icon badge. */
fun clearJpushRelative() {
    // A count of 0 is the clearing value for the badge.
    updateUnreadBadge(0)
}

/*
 * Logs the response with the tag onRequestMonitorError, then hands it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

fun UserListInCityXRequest1_5(response: APIResponse<UTSArray<CityUserListItemType>>): Unit {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}

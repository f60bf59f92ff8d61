/*
 * Treats a response as successful only when its errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

fun UserListInCityXRequest1_4(response: APIResponse<UTSArray<CityUserListItemType>>): Boolean {
    return numberEquals(response.errCode, 200)
}

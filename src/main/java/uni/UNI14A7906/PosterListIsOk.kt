/*
 * Treats a response as successful only when its errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal val PosterListIsOk = fun(response: APIResponse<UTSArray<PosterListItemType>>): Boolean {
    return numberEquals(response.errCode, 200)
}

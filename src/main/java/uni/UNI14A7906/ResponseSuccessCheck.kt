/*
 * Treats a response as successful only when its body errCode equals 200, whatever the HTTP status.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

object ResponseSuccessCheck : (APIResponse<UTSArray<FollowUserItemType>>) -> Boolean {

    override fun invoke(response: APIResponse<UTSArray<FollowUserItemType>>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}

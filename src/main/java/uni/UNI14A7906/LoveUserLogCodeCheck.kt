/*
 * Decides whether a list response counts as successful: the result is true only when errCode
 * numerically equals 200, so 500 gives false.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals


object LoveUserLogCodeCheck : Function1<APIResponse<UTSArray<LoveUserItemType>>, Boolean> {
    override fun invoke(response: APIResponse<UTSArray<LoveUserItemType>>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}

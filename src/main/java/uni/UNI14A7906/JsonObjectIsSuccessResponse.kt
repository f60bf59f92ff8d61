/*
 * Predicate that treats a response as successful only when its errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

internal object JsonObjectIsSuccessResponse: Function1<APIResponse<UTSJSONObject>, Boolean> {
    override fun invoke(response: APIResponse<UTSJSONObject>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}

/*
 * Treats an API response as successful only when its errCode compares equal to 200 through
 * numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

internal object AppConfigSuccessChecker : Function1<APIResponse<UTSJSONObject>, Boolean> {
    override fun invoke(response: APIResponse<UTSJSONObject>): Boolean = numberEquals(response.errCode, 200)
}

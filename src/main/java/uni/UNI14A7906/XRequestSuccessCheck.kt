/*
 * Predicate over an APIResponse of any data type that reads only its errCode, compared
 * numerically.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

internal object XRequestSuccessCheck : (APIResponse<*>) -> Boolean {
    /** errCode 为 200 时视为请求成功 */
    override operator fun invoke(response: APIResponse<*>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}

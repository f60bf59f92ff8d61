/*
 * Predicate that is true only when the response's errCode equals 200, compared with numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal object IsSuccessResponse : (APIResponse<Number>) -> Boolean {
    override fun invoke(response: APIResponse<Number>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}

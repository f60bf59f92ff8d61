/*
 * Returns true when the response errCode equals 200 as a number; for example, 401 gives false.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal object IsSuccessCode : (APIResponse<Boolean>) -> Boolean {
    override fun invoke(data: APIResponse<Boolean>): Boolean {
        return numberEquals(data.errCode, 200)
    }
}

/*
 * Treats a response as successful only when numberEquals finds its errCode equal to 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

val isSuccess: (response: APIResponse<Boolean>) -> Boolean = object: (APIResponse<Boolean>) -> Boolean {
    override fun invoke(response: APIResponse<Boolean>): Boolean {
        val res = numberEquals(response.errCode, 200);
        return res;
    }
}

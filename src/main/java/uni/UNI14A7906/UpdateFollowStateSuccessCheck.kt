/*
 * Treats a response as successful only when its body errCode equals 200, regardless of the HTTP
 * status.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

val UpdateFollowStateSuccessCheck: (APIResponse<Boolean>) -> Boolean = fun(response: APIResponse<Boolean>): Boolean {
	return numberEquals(response.errCode, 200);
}

/*
 * Treats a response as successful only when its errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

val XRequestSuccessCheck = fun(result: APIResponse): Boolean {
	return numberEquals(result.errCode, 200)
}

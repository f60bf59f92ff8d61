/*
 * Treats a config response as successful only when the errCode in its body equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal class ConfigResponseOk: Function1<APIResponse<ConcatConfigType>, Boolean> {
	override operator fun invoke(response: APIResponse<ConcatConfigType>): Boolean {
		return numberEquals(response.errCode, 200)
	}
}

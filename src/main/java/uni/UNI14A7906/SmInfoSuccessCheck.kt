/*
 * Treats a response as successful only when its body errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object SmInfoSuccessCheck: (APIResponse<MemberSmInfoType?>) -> Boolean {
	override operator fun invoke(res: APIResponse<MemberSmInfoType?>): Boolean {
		return numberEquals(res.errCode, 200)
	}
}

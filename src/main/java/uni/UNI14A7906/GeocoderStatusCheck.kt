/*
 * Treats a response as successful when the errCode in its body equals 200, whatever the HTTP
 * status.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object GeocoderStatusCheck : (APIResponse<AddressParseType>) -> Boolean {
	override fun invoke(response: APIResponse<AddressParseType>): Boolean {
		return numberEquals(response.errCode, 200)
	}
}

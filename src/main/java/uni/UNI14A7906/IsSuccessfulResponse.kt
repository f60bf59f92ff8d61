/*
 * Predicate that treats a message-list API response as successful only when errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

object IsSuccessfulResponse : Function1<APIResponse<UTSArray<MessageItemType>>, Boolean> {
	override fun invoke(response: APIResponse<UTSArray<MessageItemType>>): Boolean {
		return numberEquals(response.errCode, 200)
	}
}

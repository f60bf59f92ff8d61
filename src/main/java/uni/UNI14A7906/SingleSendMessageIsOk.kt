/*
 * Counts a response as ok only when its errCode equals 200, so 500 is not ok.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

val SingleSendMessageIsOk = { response: APIResponse<SendMessageResultType> ->
	numberEquals(response.errCode, 200)
}

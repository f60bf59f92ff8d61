package uni.UNI14A7906

import io.dcloud.uts.numberEquals

/**
 * Reports success only when errCode numerically equals 200.
 */
val IsSuccessResponse = fun(response: APIResponse<Number>): Boolean {
	return numberEquals(response.errCode, 200)
}

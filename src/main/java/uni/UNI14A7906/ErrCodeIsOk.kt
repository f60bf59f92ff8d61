/*
 * Yields true when the response's errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

var ErrCodeIsOk = { response: APIResponse<Boolean> ->
    numberEquals(response.errCode, 200);
}

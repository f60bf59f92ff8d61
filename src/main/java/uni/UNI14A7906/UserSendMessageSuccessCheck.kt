/*
 * Treats a response as successful only when the errCode in its body equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

val UserSendMessageSuccessCheck = fun(response: APIResponse<UTSJSONObject>): Boolean {
    return numberEquals(response.errCode, 200);
}

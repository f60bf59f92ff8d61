/*
 * A response counts as successful only when its errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

val AuthRegisterSuccessCheck = fun(response: APIResponse<LoginResultType>): Boolean {
    return numberEquals(response.errCode, 200)
}

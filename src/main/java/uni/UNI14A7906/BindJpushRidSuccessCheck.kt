/*
 * Treats an APIResponse as successful only when numberEquals finds its errCode equal to 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

val BindJpushRidSuccessCheck: (response: APIResponse<Boolean>) -> Boolean = { response ->
    numberEquals(response.errCode, 200)
}

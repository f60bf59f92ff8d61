/*
 * Treats a response body as successful only when its errCode, not the HTTP status, equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

open class PhoneCodeSuccessCheck : ((APIResponse<Number>) -> Boolean) {
    override fun invoke(data: APIResponse<Number>): Boolean {
        return numberEquals(data.errCode, 200);
    }
}

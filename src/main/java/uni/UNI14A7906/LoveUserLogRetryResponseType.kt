/*
 * Captures APIResponse<UTSArray<LoveUserItemType>> as the full generic type passed to the retry
 * listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class LoveUserLogRetryResponseType : TypeToken<APIResponse<UTSArray<LoveUserItemType>>>() {
}

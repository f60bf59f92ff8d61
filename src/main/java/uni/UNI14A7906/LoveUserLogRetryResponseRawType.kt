/*
 * Captures APIResponse<UTSArray<LoveUserItemType>>; the retry listener takes its raw class name.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class LoveUserLogRetryResponseRawType : TypeToken<APIResponse<UTSArray<LoveUserItemType>>>() {
}

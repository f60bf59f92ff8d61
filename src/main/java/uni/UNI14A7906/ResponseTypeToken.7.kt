/*
 * Type token that captures the full generic response type for parsing.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ResponseTypeToken : TypeToken<APIResponse<UTSArray<BlackListItemType>>>() {
}

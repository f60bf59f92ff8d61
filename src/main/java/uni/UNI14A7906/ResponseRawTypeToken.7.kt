/*
 * Type token whose raw type name is handed to the network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ResponseRawTypeToken : TypeToken<APIResponse<UTSArray<BlackListItemType>>>() {
}

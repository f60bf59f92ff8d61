/*
 * A type token supplying the raw class name to the retry request's listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class ServerMessageRetryRawType : TypeToken<APIResponse<UTSArray<MessageItemType__1>>>() {
}

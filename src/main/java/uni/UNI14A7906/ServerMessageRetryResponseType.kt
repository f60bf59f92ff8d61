/*
 * A type token supplying the full generic response type to the retry request's listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class ServerMessageRetryResponseType : TypeToken<APIResponse<UTSArray<MessageItemType__1>>>() {
}

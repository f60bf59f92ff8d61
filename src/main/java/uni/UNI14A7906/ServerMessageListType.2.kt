/*
 * A Gson type token that captures the full generic array-of-items type for reflection.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class ServerMessageListType : TypeToken<UTSArray<MessageItemType__1>>() {
}

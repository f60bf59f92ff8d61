/*
 * Gson type token that keeps the generic type UTSArray<MessageItemType> at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SingleChatMessagesTypeToken : TypeToken<UTSArray<MessageItemType>>() {
}

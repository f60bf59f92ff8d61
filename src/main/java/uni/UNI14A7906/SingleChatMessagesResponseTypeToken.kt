/*
 * Captures the same generic type at runtime; the sender uses its full Type for parsing.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SingleChatMessagesResponseTypeToken : TypeToken<APIResponse<UTSArray<MessageItemType>>>()

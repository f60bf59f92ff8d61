/*
 * Captures the full generic list type so JSON.parse can build typed message items.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class MessageListTypeToken : TypeToken<UTSArray<MessageItemType>>() {
}

/*
 * Type token keeping the UTSArray<MessageItemType> generic type available at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class MessageListTypeToken : TypeToken<UTSArray<MessageItemType>>()

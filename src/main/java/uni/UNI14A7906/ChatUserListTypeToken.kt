/*
 * Subclasses TypeToken so that UTSArray<ChatUserItemType> keeps its type argument at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class ChatUserListTypeToken : TypeToken<UTSArray<ChatUserItemType>>() {}

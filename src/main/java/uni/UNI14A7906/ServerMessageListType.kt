/*
 * Gson type token for parsing a list of MessageItemType__1.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class ServerMessageListType: TypeToken<UTSArray<MessageItemType__1>>()

/*
 * Gson type token whose raw type name ChatUserListAlt hands to the request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

val ChatUserListAltResponseRawType = object : TypeToken<APIResponse<UTSArray<ChatUserItemType>>>() {}

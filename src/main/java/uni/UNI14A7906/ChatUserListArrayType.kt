/*
 * Type token for UTSArray<ChatUserItemType>, which keeps the element type available at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

val ChatUserListArrayType = object : TypeToken<UTSArray<ChatUserItemType>>() {}

/*
 * Gson type token that captures CurrentChatUserType for generic conversion of the user-info data.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class GetChatUserInfoType : TypeToken<CurrentChatUserType>() {
}

/*
 * Captures the full generic type APIResponse<CurrentChatUserType> for the network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class ChatUserInfoFallbackTypeToken : TypeToken<APIResponse<CurrentChatUserType>>() {}

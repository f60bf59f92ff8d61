/*
 * Captures APIResponse<CurrentChatUserType> so its raw class name can be read.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class ChatUserInfoFallbackRawTypeToken : TypeToken<APIResponse<CurrentChatUserType>>() {}

/*
 * Captures the CurrentChatUserType type so it can be read at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class ChatUserInfoResponseToken : TypeToken<CurrentChatUserType>() {}

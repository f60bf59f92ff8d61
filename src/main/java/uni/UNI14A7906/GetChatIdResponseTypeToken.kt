/*
 * Captures the full generic type APIResponse<Number>, which is handed to the request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class GetChatIdResponseTypeToken : TypeToken<APIResponse<Number>>() {}

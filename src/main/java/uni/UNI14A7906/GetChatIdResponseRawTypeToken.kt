/*
 * Captures APIResponse<Number>; the request listener takes this token's raw class name.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class GetChatIdResponseRawTypeToken : TypeToken<APIResponse<Number>>() {}

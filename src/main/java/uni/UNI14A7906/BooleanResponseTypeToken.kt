/*
 * Gson type token that captures APIResponse<Boolean>, generic argument included, when it is
 * constructed.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BooleanResponseTypeToken : TypeToken<APIResponse<Boolean>>()

/*
 * Subclassing TypeToken keeps the generic argument at runtime, and the raw class name is passed to
 * the request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class LoginAuthByTelRequestBRawType : TypeToken<APIResponse<LoginResultType>>() {
}

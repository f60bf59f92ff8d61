/*
 * TypeToken subclass that captures the full generic type APIResponse<LoginResultType>, which is
 * passed to the request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class LoginAuthByTelRequestAResultType : TypeToken<APIResponse<LoginResultType>>() {
}

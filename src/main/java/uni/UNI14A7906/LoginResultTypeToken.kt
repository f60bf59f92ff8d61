/*
 * Type token that carries non-null LoginResultType for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class LoginResultTypeToken : TypeToken<LoginResultType>() {
}

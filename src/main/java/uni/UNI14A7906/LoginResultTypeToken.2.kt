/*
 * Captures LoginResultType as a runtime type token for the Gson reflection API.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class LoginResultTypeToken: TypeToken<LoginResultType>() {}

/*
 * Captures Boolean as a runtime type token for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class LogoutBooleanTypeToken: TypeToken<Boolean>()

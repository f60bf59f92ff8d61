/*
 * Captures LoginResultType as a runtime generic type for gson type-token lookups.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class AuthRegisterLoginResultToken: TypeToken<LoginResultType>()

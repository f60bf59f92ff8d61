/*
 * Subclasses TypeToken so that the Boolean type argument can be read at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class LogoutBooleanTypeToken : TypeToken<Boolean>()

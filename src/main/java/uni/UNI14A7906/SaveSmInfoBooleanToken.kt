/*
 * Captures the plain Boolean type as a reusable runtime type token.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class SaveSmInfoBooleanToken : TypeToken<Boolean>() {}

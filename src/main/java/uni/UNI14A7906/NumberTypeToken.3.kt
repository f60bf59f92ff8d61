/*
 * Captures Number as a runtime type token for Gson-style deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class NumberTypeToken : TypeToken<Number>() {}

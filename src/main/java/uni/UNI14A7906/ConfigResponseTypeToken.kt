/*
 * Captures ConcatConfigType as a Gson type token for deserializing config payloads.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class ConfigResponseTypeToken: TypeToken<ConcatConfigType>() {}

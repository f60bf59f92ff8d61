/*
 * A further Gson type-token class that captures ConcatConfigType as its own type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class ConfigTypeToken: TypeToken<ConcatConfigType>() {}

/*
 * Captures the Boolean type as a Gson TypeToken for generic conversions.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class UpdateAgeLimitBooleanType : TypeToken<Boolean>()

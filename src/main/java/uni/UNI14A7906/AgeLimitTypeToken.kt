/*
 * Keeps Boolean as a runtime type argument, as the TypeToken subclass pattern needs for generic
 * conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class AgeLimitTypeToken : TypeToken<Boolean>()

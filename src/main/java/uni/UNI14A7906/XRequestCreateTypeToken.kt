/*
 * Declares a TypeToken subclass that takes an open type parameter T.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class XRequestCreateTypeToken<T> : TypeToken<T>()

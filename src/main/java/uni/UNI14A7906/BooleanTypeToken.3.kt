/*
 * Captures the generic type Boolean at runtime through a TypeToken subclass.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class BooleanTypeToken : TypeToken<Boolean>() {
}

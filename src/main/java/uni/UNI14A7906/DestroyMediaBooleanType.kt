/*
 * Captures Boolean as a runtime type for typed response conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class DestroyMediaBooleanType : TypeToken<Boolean>() {
}

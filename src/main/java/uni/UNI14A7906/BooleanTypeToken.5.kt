/*
 * Subclassing TypeToken makes Boolean the type it reports at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal open class BooleanTypeToken: TypeToken<Boolean>() {
}

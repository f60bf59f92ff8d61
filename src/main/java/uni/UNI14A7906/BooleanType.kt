/*
 * Subclasses TypeToken so the Boolean type is kept at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BooleanType: TypeToken<Boolean>() {
}

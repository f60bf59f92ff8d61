/*
 * Empty TypeToken subclass that captures Number as a runtime type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class TypeOfNumber : TypeToken<Number>() {
}

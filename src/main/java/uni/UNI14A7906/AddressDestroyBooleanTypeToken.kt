/*
 * Captures Boolean as a reflective Type for AddressDestroyResponseConverter.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class AddressDestroyBooleanTypeToken : TypeToken<Boolean>() {
}

/*
 * TypeToken subclass that captures Boolean for generic response conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class AddressDestroyBooleanType: TypeToken<Boolean>(){
}

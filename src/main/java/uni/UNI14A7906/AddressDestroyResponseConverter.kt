/*
 * Converts an APIResponse's data field to Boolean using the given type. A null type throws at the
 * assertion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

class AddressDestroyResponseConverter(private val genericType: Type?) : (APIResponse<*>) -> Boolean? {
    override fun invoke(response: APIResponse<*>): Boolean? {
        return UTSObject.toGenericType<Boolean>(response.data, genericType!!)
    }
}

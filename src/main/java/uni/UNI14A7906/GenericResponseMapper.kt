/*
 * Converts a response's data field into the genericType given at construction by calling
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericResponseMapper(private val genericType: Type?) : Function1<APIResponse<*>, Any?> {
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}

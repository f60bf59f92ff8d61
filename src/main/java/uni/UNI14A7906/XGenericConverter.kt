/*
 * Converts an APIResponse's data into the generic type supplied at construction.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

internal class XGenericConverter(private val genericType: Type?) : Function1<APIResponse<Number>, Any?> {
    override fun invoke(response: APIResponse<Number>): Any? {
        // genericType must not be null here.
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}

/*
 * Converts a response's data field to the generic type given at construction by calling
 * UTSObject.toGenericType. A null genericTypeT makes the !! throw a NullPointerException.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class CoinLogListXRequestToGeneric(
    private val genericTypeT: Type?
) : (APIResponse<*>) -> Any?{
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericTypeT!!)
    }
}

/*
 * Converts a response's data field into the generic type given at construction, using
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class ServerMessageGenericConverter(private val genericTypeT: Type?) : (APIResponse<*>) -> Any? {
    override operator fun invoke(response: APIResponse<*>): Any? {
        // A null genericTypeT fails here with a NullPointerException before any conversion
        // happens.
        val result: kotlin.Any? = UTSObject.toGenericType(response.data, genericTypeT!!)
        return result
    }
}

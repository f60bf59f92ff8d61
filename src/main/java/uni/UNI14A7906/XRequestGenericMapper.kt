/*
 * Converts a response's data payload into the type supplied at construction, using
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class XRequestGenericMapper(private val genericType: Type?) : (APIResponse<Any>) -> Any? {
    override operator fun invoke(response: APIResponse<Any>): Any? {
        // A null genericType throws a NullPointerException here instead of converting.
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}

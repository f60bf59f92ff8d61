/*
 * Converts a response's data into the generic type stored at construction; that type must be
 * non-null, or invoking throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

internal class AnyResponseGenericTypeMapper(private val genericTypeT: Type?) : Function1<APIResponse<*>, Any?> {
    override fun invoke(response: APIResponse<*>): Any? = UTSObject.toGenericType(response.data, genericTypeT!!)
}

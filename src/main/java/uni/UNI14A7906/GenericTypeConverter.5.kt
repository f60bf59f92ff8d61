/*
 * Converts a response's data to the supplied Type; genericType must be non-null because invoke
 * asserts it with !!.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericTypeConverter(private val genericType: Type?): (APIResponse<Any?>) -> Any? {
    override fun invoke(response: APIResponse<Any?>): Any? {
        val data = UTSObject.toGenericType(response.data, genericType!!);
        return data;
    }
}

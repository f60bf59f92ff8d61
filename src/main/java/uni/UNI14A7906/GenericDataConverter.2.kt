/*
 * Converts only the data field of an API response to the generic type fixed at construction and
 * returns that value.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

open class GenericDataConverter (
    private val genericType: Type,
) : ((APIResponse<*>) -> Any?) {
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericType);
    }
}

/*
 * Turns a response's data into the generic type given at construction.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

open class MyRecommendListGenericConverter(
    private var genericType: Type?
) : (APIResponse<Any?>) -> Any? {
    override fun invoke(response: APIResponse<Any?>): Any? {
        // genericType must be non-null here, or the !! throws before any conversion.
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}

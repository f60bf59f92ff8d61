/*
 * Converts an APIResponse's data into the generic type given at construction, using
 * UTSObject.toGenericType. genericType must be non-null when invoke runs, or the !! throws
 * NullPointerException.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

class BindJpushRidConverter(private val genericType: Type?) : (APIResponse<Any?>) -> Any? {
    override fun invoke(response: APIResponse<Any?>): Any? {
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}

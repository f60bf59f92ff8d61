/*
 * Builds a converter that turns a response's data field into the requested generic type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

val AuthRegisterDataConverter = fun(genericType: Type): (response: APIResponse<Any?>) -> Any? {
    return fun(response: APIResponse<Any?>): Any? {
        return UTSObject.toGenericType(response.data, genericType)
    }
}

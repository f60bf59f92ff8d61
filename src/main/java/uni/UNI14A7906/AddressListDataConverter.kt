/*
 * Returns a converter that casts response data to genericType; a null genericType throws when the
 * converter runs.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

val AddressListDataConverter = fun(genericType: Type?): (response: APIResponse<*>) -> Any? {
    return fun(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}

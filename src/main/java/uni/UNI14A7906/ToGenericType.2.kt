/*
 * Builds a converter that turns a response's data into genericType through
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal val ToGenericType = fun(genericType: Type?): (APIResponse<*>) -> Any? {
    return fun(response: APIResponse<*>): Any? {
        // genericType must be non-null by the time this runs; a null makes !! throw
        // NullPointerException.
        return UTSObject.toGenericType(response.`data`, genericType!!);
    }
}

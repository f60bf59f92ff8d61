/*
 * Takes a target type and returns a function that converts an APIResponse's data field to that
 * type; genericTypeT must be non-null, or the !! throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

val ChatUserListDataConverter = fun (genericTypeT: Type?): (APIResponse<*>) -> Any? {
    return fun (response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericTypeT!!)
    }
}

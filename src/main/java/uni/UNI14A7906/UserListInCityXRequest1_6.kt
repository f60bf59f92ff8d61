/*
 * Function object that converts a response's data field to the type held in genericTypeT using
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class UserListInCityXRequest1_6<T>(
  val genericTypeT: Type?,
): Function1<APIResponse<T>, Any?> {
        override operator fun invoke(response: APIResponse<T>): Any? {
            val processData: Any? = response.`data`
            // genericTypeT must be set, because the !! throws a NullPointerException when it is
            // null.
            return UTSObject.toGenericType(processData, genericTypeT!!)
        }
}

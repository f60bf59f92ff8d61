/*
 * Builds a converter that turns a response's untyped data into genericType; a null genericType
 * makes the !! throw.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

fun FollowUserListDataConverter(genericType: Type?) = { response: APIResponse<*> ->
    val data: Any? = UTSObject.toGenericType(response.data, genericType!!)
    data
}

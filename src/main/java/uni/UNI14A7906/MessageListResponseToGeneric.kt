/*
 * Converts an APIResponse's data field to genericTypeT; a null genericTypeT throws
 * NullPointerException.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class MessageListResponseToGeneric(private val genericTypeT: Type?): (APIResponse<*>) -> Any?{
  override fun invoke(response: APIResponse<*>): Any? {
    return UTSObject.toGenericType(response.data, genericTypeT!!);
  }
}

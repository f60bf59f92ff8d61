/*
 * Converts a response's data field to genericType; a null genericType throws through the non-null
 * assertion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class SingleSendMessageDataConverter (  private val genericType: Type?) : (APIResponse<*>) -> Any? {
	override operator fun invoke(response: APIResponse<*>): Any? {
		return UTSObject.toGenericType(response.data, genericType!!)
	}
}

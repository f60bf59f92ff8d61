/*
 * Converts an APIResponse's data into genericType; a null genericType throws when invoked.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericResponseConverter(
	val genericType: Type?
) : (APIResponse<*>) -> Any? {
	override fun invoke(response: APIResponse<*>): Any? {
		return UTSObject.toGenericType(response.data, genericType!!)
	}
}
